/*
 * RecyclerView adapter for one row of the player menu. Each Model_MenuData name is shown in a
 * fixed-width TextView, and the row is padded with ten invisible, unfocusable cells. Cell width is
 * computed in onCreateViewHolder from the parent's measured width. Each real cell gets a
 * MenuClickListener that hands its position and the item's tag to the registered
 * MenuItemClickListener. Positions listed in selectedPositions are drawn selected.
 */
package app.player.menu;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltato.vod.newyys.R;
import com.ev.player.happy.model.Model_MenuData;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {
    public Handler handler;
    public MenuItemClickListener itemClickListener;
    public MenuItemFocusListener itemFocusListener;
    public MenuItemLongFocusListener itemLongFocusListener;
    public List<Model_MenuData> items;
    /**
     * Null means no cell is drawn selected; onBindViewHolder checks for null before calling
     * contains.
     */
    public List<Integer> selectedPositions;

    public int parentWidth;
    public int itemWidth;

    public void setOnItemClickListener(MenuItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemFocusListener(MenuItemFocusListener itemFocusListener) {
        this.itemFocusListener = itemFocusListener;
    }

    public void setOnItemLongFocusListener(MenuItemLongFocusListener itemLongFocusListener) {
        this.itemLongFocusListener = itemLongFocusListener;
    }

    public MenuAdapter(List<Model_MenuData> items) {
        this.handler = new Handler(Looper.getMainLooper());
        this.items = items;
    }

    public static List<Model_MenuData> getItems(MenuAdapter adapter) {
        return adapter.items;
    }

    /**
     * Replaces the whole list and rebinds every cell, including the ten placeholders that follow
     * it.
     */
    public void setItems(List<Model_MenuData> items) {
        this.items = items;
        super.notifyDataSetChanged();
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_item, parent, false);
        MenuViewHolder holder = new MenuViewHolder(view);
        // The width is read again for each new holder, so itemWidth follows the latest
        // measurement. For example, a 1000 px parent with 10 px padding per side gives (1000 -
        // 20*10)/10 + 1 = 81.
        parentWidth = parent.getMeasuredWidth();
        // ten cells share the parent's width
        itemWidth = (parentWidth - (holder.label.getPaddingLeft() + holder.label.getPaddingRight()) * 10) / 10 + 1;
        return holder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {

        // Positions at or beyond items.size() are the padding cells added by getItemCount.
        if (position < items.size()) {
            holder.label.setText(items.get(position).getName());
            holder.label.setWidth(itemWidth);
            holder.label.setFocusable(true);
            holder.label.setVisibility(View.VISIBLE);
            // Selection is cleared first because a recycled view may still be selected from an
            // earlier position.
            holder.label.setSelected(false);
            // A new listener per bind captures this position. It reads the item from the adapter's
            // list only when clicked.
            holder.label.setOnClickListener(new MenuClickListener(this, position));
            if (selectedPositions != null && selectedPositions.contains(position)) {
                holder.label.setSelected(true);
            }
        } else {
            holder.label.setText("");
            holder.label.setWidth(itemWidth);
            holder.label.setVisibility(View.INVISIBLE);
            // Placeholders are made unfocusable so focus cannot land on an empty cell.
            holder.label.setFocusable(false);
        }
    }


    // ten extra cells are bound as invisible placeholders
    @Override
    public int getItemCount() {
        return 10 + items.size();
    }

    class MenuViewHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public MenuViewHolder(View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.item);
            label.setFocusable(true);
        }
    }

    /**
     * Receives the clicked view, the item's tag, and its position within the row.
     */
    public interface MenuItemClickListener {
        void onItemClick(View view, String tag, int pos);
    }

    public interface MenuItemFocusListener {
    }

    public interface MenuItemLongFocusListener {
    }
}

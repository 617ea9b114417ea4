/*
 * RecyclerView adapter for the player's top-level menu row. Each cell shows a title with an icon
 * built by IconSpanFactory. Clicks and focus changes on a cell reach the registered listeners
 * through ParentClickListener and ParentFocusListener. The constructor fills titles and
 * iconResIds, which onBindViewHolder pairs by index. Because getItemCount follows titles alone,
 * the row has exactly as many cells as there are titles.
 */
package app.player.menu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltato.vod.newyys.R;

import app.ui.span.IconSpanFactory;

import java.util.ArrayList;
import java.util.List;

public class ParentMenuAdapter extends RecyclerView.Adapter<ParentMenuAdapter.ParentViewHolder> {
    public ParentItemClickListener itemClickListener;
    public ParentItemFocusListener itemFocusListener;

    public List<String> titles = new ArrayList<>();
    /**
     * Paired with titles by index; entries past the last title are never bound, since the item
     * count comes from titles.
     */
    public List<Integer> iconResIds = new ArrayList<>();
    public Context context;
    public int parentWidth;
    public int itemWidth;

    public static ParentItemClickListener getItemClickListener(ParentMenuAdapter adapter) {
        return adapter.itemClickListener;
    }

    public static ParentItemFocusListener getItemFocusListener(ParentMenuAdapter adapter) {
        return adapter.itemFocusListener;
    }

    public void setOnItemClickListener(ParentItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemFocusListener(ParentItemFocusListener listener) {
        this.itemFocusListener = listener;
    }


    public ParentMenuAdapter(Context context) {
        this.context = context;
        titles.clear();
        titles.add(context.getResources().getString(R.string.menu_sf));

        iconResIds.add(R.drawable.icon_xj_normal);
        iconResIds.add(R.drawable.icon_zm_normal);
        iconResIds.add(R.drawable.icon_yg_normal);
        iconResIds.add(R.drawable.icon_sf_normal);

    }

    @Override
    public ParentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.parent_item, parent, false);
        ParentViewHolder holder = new ParentViewHolder(view);
        // The cell width uses the same ten-cell rule as MenuAdapter: a 1000 px parent with 10 px
        // padding per side gives (1000 - 200)/10 + 1 = 81.
        parentWidth = parent.getMeasuredWidth();
        // ten cells share the parent's width
        itemWidth = (parentWidth - (holder.label.getPaddingLeft() + holder.label.getPaddingRight()) * 10) / 10 + 1;
        // Each new cell's root view starts GONE, and onBindViewHolder here never changes that
        // visibility.
        view.setVisibility(View.GONE);
        return holder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ParentViewHolder holder, int position) {
        // The text joins the title and the icon resource at the same position.
        holder.label.setText(IconSpanFactory.getInstance().createIconText(context, titles.get(position), iconResIds.get(position)));
        holder.label.setWidth(itemWidth);
        holder.label.setFocusable(true);
        // New listeners are created on each bind, so a recycled view always reports the position
        // it was last bound to.
        holder.label.setOnClickListener(new ParentClickListener(this, position));
        holder.label.setOnFocusChangeListener(new ParentFocusListener(this, position));
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    class ParentViewHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public ParentViewHolder(View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.item);
        }
    }

    public interface ParentItemClickListener {
        void onItemClick(View view, int pos);
    }

    public interface ParentItemFocusListener {
        void onItemFocus(View view, int position, boolean hasFocus);
    }

    /**
     * Position of the cell that last gained focus, written by ParentFocusListener; it stays 0
     * until a cell takes focus.
     */
    public int focusedPosition;

    /**
     * Returns the position it was given, unchanged.
     */
    public static int setFocusedPosition(ParentMenuAdapter adapter, int position) {
        adapter.focusedPosition = position;
        return position;
    }
}

/*
 * Binds Types2 names into a RecyclerView. The row at selectedPosition requests focus and is drawn
 * at size 48 in the highlight color, and every other row at size 36 in a second color. Each bind
 * attaches a CategoryListClickListener built from this adapter and the holder. setSelectedPosition
 * moves the highlight and rebinds every row.
 */
package app.channel.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.iptv.mmhy.R;
import com.brivetor.model.Types2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TypeRecyclerAdapter extends RecyclerView.Adapter<TypeRecyclerAdapter.TypeViewHolder> {
    public List<Types2> categories;
    public Context context;
    /**
     * Supplied once at construction.
     */
    public TypeRecyclerAdapter.OnTypeSelectedListener listener;
    public RecyclerView recyclerView;
    public List<String> hiddenIds = new ArrayList<>();
    public Set<String> hiddenIdSet = new HashSet<>();
    public int selectedPosition = 0;
    public int width;


    public TypeRecyclerAdapter(Context context, List<Types2> categories, TypeRecyclerAdapter.OnTypeSelectedListener listener, RecyclerView recyclerView) {
        this.context = context;
        this.categories = categories;
        this.listener = listener;
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(TypeRecyclerAdapter.TypeViewHolder holder, int position) {
        Types2 type = categories.get(position);
        holder.nameText.setText(type.getName());
        holder.itemView.setOnClickListener(new CategoryListClickListener(this, holder));
        // Both branches set color and size because recycled rows may carry the selected style.
        if (selectedPosition == position) {
            holder.itemView.requestFocus();
            holder.nameText.setTextColor(Color.parseColor("#ffc30d"));
            // Sizes are in sp, the unit the single-argument setTextSize uses.
            holder.nameText.setTextSize(48);
        } else {
            holder.nameText.setTextColor(Color.parseColor("#f2f2f2"));
            holder.nameText.setTextSize(36);

        }
    }

    @Override
    public TypeRecyclerAdapter.TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Overwritten with the parent's width each time a holder is created.
        width = parent.getWidth();
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.category_item, parent, false);
        return new TypeRecyclerAdapter.TypeViewHolder(itemView);
    }

    /**
     * notifyDataSetChanged rebinds the visible rows. The old row loses the highlight, and the new
     * one gains it and requests focus.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        this.notifyDataSetChanged();
    }


    class TypeViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;

        public TypeViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.category_name);
        }
    }

    /**
     * Receives a selected position; the adapter is given it at construction.
     */
    public interface OnTypeSelectedListener {
        void onSelected(int pos);
    }

}

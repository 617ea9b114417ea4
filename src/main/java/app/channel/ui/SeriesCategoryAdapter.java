/*
 * Feeds a RecyclerView with series categories; each row shows the category name with its "Series："
 * prefix removed and the number of series in it. At construction it reads the hidden category ids
 * from the hide_category preference, a JSON string list parsed with Gson, and removes matching
 * categories. Row clicks pass through SeriesCategoryClickListener, which reaches the registered
 * OnCategoryClickListener through getListener. The row at focusedPosition requests focus when it
 * is bound.
 */
package app.channel.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.iptv.mmhy.R;
import com.google.gson.Gson;
import com.brivetor.model.Category;

import app.prefs.SharedPrefs;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SeriesCategoryAdapter extends RecyclerView.Adapter<SeriesCategoryAdapter.CategoryViewHolder> {
    /**
     * Holds the parent's width from the latest onCreateViewHolder call and stays 0 until a holder
     * has been created.
     */
    public int parentWidth;

    public Context context;
    public List<Category> categories;
    public List<String> hiddenIds = new ArrayList<>();
    public Set<String> hiddenIdSet = new HashSet<>();
    public OnCategoryClickListener listener;

    public int focusedPosition = 0;
    public RecyclerView recyclerView;
    public SeriesCategoryAdapter(Context context, List<Category> categories, OnCategoryClickListener listener, RecyclerView recyclerView) {
        this.context = context;
        this.categories = categories;
        this.listener = listener;
        this.recyclerView = recyclerView;
        // Load the ids of categories the user has hidden
        if (!"".equals(SharedPrefs.get(this.context, "hide_category", ""))) {
            String str = (String) SharedPrefs.get(this.context, "hide_category", "");
            this.hiddenIds = (List) new Gson().fromJson(str, new StringListTypeToken2(this).getType());
            this.hiddenIdSet.addAll(this.hiddenIds);
        }
        // Removes entries from the caller's own list. i steps back after each removal because the
        // next element shifts into slot i: with [A, B, C] where A and B are hidden, A is removed
        // at i=0, B moves to slot 0 and is removed on the next pass, leaving [C].
        for (int i = 0; i < categories.size(); i++) {
            if (hiddenIdSet.contains(categories.get(i).getCategory_id())) {
                categories.remove(i);
                i--;
            }
        }
    }

    public static OnCategoryClickListener getListener(SeriesCategoryAdapter seriesCategoryAdapter) {
        return seriesCategoryAdapter.listener;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        Category category = categories.get(position);
        holder.nameView.setText(category.getCategory_name().replace("Series：", ""));
        if (category.getSeriesStreamsList() != null) {
            holder.countView.setText(category.getSeriesStreamsList().size() + "");
        } else {
            holder.countView.setText("");
        }

        // Collapses any row whose id is hidden and makes the others visible again, so a recycled
        // row is not left hidden.
        if (hiddenIdSet.contains(category.getCategory_id())) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new SeriesCategoryClickListener(this, holder));
        if (focusedPosition == position) {
            holder.itemView.requestFocus();
        }
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parentWidth = parent.getWidth();
        return new CategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.series_category_item, parent, false));
    }


    class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView countView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.series_category_name);
            countView = (TextView) itemView.findViewById(R.id.series_category_count);
        }
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(int index);
    }

    public void setFocusedPosition(int focusedPosition) {
        // Does not redraw, so the row only takes focus the next time it is bound.
        this.focusedPosition = focusedPosition;
    }
}

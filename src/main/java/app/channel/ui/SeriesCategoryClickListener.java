/*
 * Passes a category row click on to the adapter's OnCategoryClickListener. The position comes from
 * the holder at click time, not at bind time, and RecyclerView gives NO_POSITION when the holder
 * is not bound.
 */
package app.channel.ui;

import android.view.View;

public class SeriesCategoryClickListener implements View.OnClickListener {
    public final SeriesCategoryAdapter adapter;
    public final SeriesCategoryAdapter.CategoryViewHolder holder;

    public SeriesCategoryClickListener(SeriesCategoryAdapter seriesCategoryAdapter, SeriesCategoryAdapter.CategoryViewHolder holder) {
        this.adapter = seriesCategoryAdapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (SeriesCategoryAdapter.getListener(this.adapter) != null) {
            SeriesCategoryAdapter.getListener(this.adapter).onCategoryClick(this.holder.getAdapterPosition());
        }
    }
}

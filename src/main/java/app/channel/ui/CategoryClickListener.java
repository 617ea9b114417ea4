/*
 * Forwards a click on one live-category row to the adapter's OnCategoryClickListener, passing the
 * holder's adapter position read at click time.
 */
package app.channel.ui;

import android.view.View;

public class CategoryClickListener implements View.OnClickListener {
    public final LiveCategoryAdapter adapter;
    public final LiveCategoryAdapter.CategoryViewHolder holder;
    public CategoryClickListener(LiveCategoryAdapter adapter, LiveCategoryAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens when the adapter was given no listener.
        if (adapter.clickListener != null) {
            adapter.clickListener.onCategoryClick(holder.getAdapterPosition());
        }
    }
}

/*
 * Forwards a click on a VodCategoryAdapter row to that adapter's OnCategoryClickListener, passing
 * the row's position at click time.
 */
package app.channel.ui;

import android.view.View;

public class CategoryClickListener2 implements View.OnClickListener {
    private final VodCategoryAdapter owner;
    private final VodCategoryAdapter.VodCategoryHolder holder;

    public CategoryClickListener2(VodCategoryAdapter owner, VodCategoryAdapter.VodCategoryHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition is read when the click happens, so it follows moves since binding and
        // is RecyclerView.NO_POSITION (-1) while the row is being removed.
        if (VodCategoryAdapter.getCategoryClickListener(this.owner) != null) {
            VodCategoryAdapter.getCategoryClickListener(this.owner).onCategoryClick(this.holder.getAdapterPosition());
        }
    }
}

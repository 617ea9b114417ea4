/*
 * Forwards a row click to the listener set on a CategoryRecyclerAdapter, passing the view, the
 * category at the stored position and that position.
 */
package app.channel.ui;

import android.view.View;

public class CategoryClickListener3 implements View.OnClickListener {
    public final CategoryRecyclerAdapter adapter;
    public final int position;

    public CategoryClickListener3(CategoryRecyclerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        // With no listener set yet, the click is ignored.
        if (this.adapter.listener != null && view!=null){
            // The category is read from the list at click time, not when the listener was created.
            this.adapter.listener.onItemClick(view, this.adapter.categories.get(this.position), this.position);
        }

    }
}

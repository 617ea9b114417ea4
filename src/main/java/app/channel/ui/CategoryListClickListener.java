/*
 * Forwards a click on a TypeRecyclerAdapter row to the adapter's listener field as onSelected with
 * the holder's current adapter position, and does nothing while that field is null.
 */
package app.channel.ui;

import android.view.View;

public class CategoryListClickListener implements View.OnClickListener{
    private final TypeRecyclerAdapter owner;
    private final TypeRecyclerAdapter.TypeViewHolder holder;

    public CategoryListClickListener(TypeRecyclerAdapter owner, TypeRecyclerAdapter.TypeViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if(this.owner.listener!=null){
            this.owner.listener.onSelected(holder.getAdapterPosition());
        }
    }
}

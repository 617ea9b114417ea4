/*
 * Passes a click on a list row's container straight to the adapter's itemClickListener, handing
 * over the clicked view rather than a position.
 */
package app.channel.ui;

import android.view.View;

public class TolistItemClickListener implements View.OnClickListener {
    public final HottvListAdapter.TolistViewHolder holder ;
    public final HottvListAdapter adapter;
    public TolistItemClickListener(HottvListAdapter.TolistViewHolder viewHolder, HottvListAdapter adapter){
        this.holder = viewHolder;
        this.adapter=adapter;
    }

    @Override
    public void onClick(View view) {
        // setItemClickListener must have been called before any click arrives.
        adapter.itemClickListener.onItemClick(view);
    }
}

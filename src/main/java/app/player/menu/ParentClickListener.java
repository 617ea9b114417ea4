/*
 * Click handler for one top-level menu cell; it forwards the clicked view and its bound position
 * to the ParentMenuAdapter's click listener.
 */
package app.player.menu;

import android.view.View;

public class ParentClickListener implements android.view.View.OnClickListener {
    public final ParentMenuAdapter adapter;
    public final int position;

    public ParentClickListener(ParentMenuAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ParentMenuAdapter.getItemClickListener(adapter).onItemClick(v, position);
    }
}

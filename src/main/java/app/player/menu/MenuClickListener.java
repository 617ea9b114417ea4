/*
 * Click handler bound to one menu cell: it looks up the item's tag at its stored position and
 * passes the view, tag and position to the adapter's item click listener.
 */
package app.player.menu;

import android.view.View;

public class MenuClickListener implements android.view.View.OnClickListener {
    public final MenuAdapter adapter;
    public final int position;

    public MenuClickListener(MenuAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override public void onClick(View v) {
        adapter.itemClickListener.onItemClick(v, MenuAdapter.getItems(adapter).get(position).getTag(), position);
    }
}

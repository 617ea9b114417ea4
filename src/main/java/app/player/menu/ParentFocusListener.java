/*
 * Focus handler for one top-level menu cell. Only on gaining focus, it notifies the adapter's
 * focus listener with its position and then records that position as focusedPosition. Losing focus
 * is ignored.
 */
package app.player.menu;

import android.view.View;

public class ParentFocusListener implements android.view.View.OnFocusChangeListener {
    public final ParentMenuAdapter adapter;
    public final int position;

    public ParentFocusListener(ParentMenuAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            ParentMenuAdapter.getItemFocusListener(adapter).onItemFocus(v, this.position, hasFocus);
            ParentMenuAdapter.setFocusedPosition(adapter, this.position);
        }
    }
}

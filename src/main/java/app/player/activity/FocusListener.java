/*
 * When a parent-menu item gains focus, its position is sent as an empty message to the activity's
 * menu handler; losing focus sends nothing.
 */
package app.player.activity;

import android.view.View;

import com.ev.player.happy.MyPlayerActivity;

import app.player.menu.ParentMenuAdapter;

public class FocusListener implements ParentMenuAdapter.ParentItemFocusListener {
    public final MyPlayerActivity activity;

    public FocusListener(MyPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemFocus(View view, int position, boolean isFocus) {
        if (isFocus) {
            MyPlayerActivity.getMenuHandler(activity).sendEmptyMessage(position);
        }
    }
}

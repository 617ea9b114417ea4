/*
 * Turns a click on a parent-menu item into an empty message whose code is the item's position,
 * sent to the activity's menu handler and processed on that handler's thread.
 */
package app.player.activity;

import android.view.View;

import com.ev.player.happy.MyPlayerActivity;

import app.player.menu.ParentMenuAdapter;

public class ClickListener implements ParentMenuAdapter.ParentItemClickListener {
    public final MyPlayerActivity activity;

    public ClickListener(MyPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        MyPlayerActivity.getMenuHandler(activity).sendEmptyMessage(position);
    }
}

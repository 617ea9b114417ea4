/*
 * Applies visibility changes posted to the activity, chosen by what. Cases 1, 5, 6 and 7 read obj
 * as a Boolean, true to show and false to hide: the loading layout, control bar, grid list layout
 * and big pause container. Case 3 refreshes the surface view.
 */
package app.player.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.ev.player.happy.MyPlayerActivity;

public class UiMessageHandler extends Handler {
    public final MyPlayerActivity activity;

    public UiMessageHandler(MyPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // obj must be a non-null Boolean; anything else fails in the cast or unboxing.
                if ((Boolean) msg.obj) {
                    MyPlayerActivity.getLoadAnimLayout(activity).setVisibility(View.VISIBLE);
                    // loadingVisible always matches the loading layout's visibility after this
                    // case runs.
                    activity.loadingVisible = true;
                } else {
                    MyPlayerActivity.getLoadAnimLayout(activity).setVisibility(View.GONE);
                    activity.loadingVisible = false;
                }
                break;
            case 5:
                if ((Boolean) msg.obj) {
                    MyPlayerActivity.getControlBar(activity).setControlsVisibility(View.VISIBLE);
                } else {
                    MyPlayerActivity.getControlBar(activity).setControlsVisibility(View.GONE);
                }
                break;
            case 6:
                if ((Boolean) msg.obj) {
                    MyPlayerActivity.getGridListLayout(activity).setVisibility(View.VISIBLE);
                } else {
                    MyPlayerActivity.getGridListLayout(activity).setVisibility(View.GONE);
                }
                break;
            case 7:
                if ((Boolean) msg.obj) {
                    MyPlayerActivity.getContainerBigPause(activity).setVisibility(View.VISIBLE);
                } else {
                    MyPlayerActivity.getContainerBigPause(activity).setVisibility(View.GONE);
                }
                break;
            case 3:
                // Hiding and then showing in the same pass leaves the surface view visible. With
                // no surface view, the message does nothing.
                if (MyPlayerActivity.getSurfaceView(activity) != null) {
                    MyPlayerActivity.getSurfaceView(activity).setVisibility(View.GONE);
                    MyPlayerActivity.getSurfaceView(activity).setVisibility(View.VISIBLE);
                }
                break;
        }
        super.handleMessage(msg);
    }
}

/*
 * Each run compares the ijk position with the one stored last time and shows the top loading
 * layout only when it has not moved and the last info code is 701, otherwise hides it. It then
 * stores the position and posts autoHideRunnable again after 1000 ms; a null ijk player returns
 * without posting.
 */
package app.player.activity;

import android.view.View;

import com.ev.player.happy.MyPlayerActivity;

public class ProgressUpdateTask implements Runnable {
    public final MyPlayerActivity activity;

    public ProgressUpdateTask(MyPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (MyPlayerActivity.getIjkPlayer(activity) == null) {
            return;
        }
        int currentPosition = (int) MyPlayerActivity.getIjkPlayer(activity).getCurrentPosition();
        if (MyPlayerActivity.getLastIjkPosition(activity) == currentPosition
                && MyPlayerActivity.getLastInfoCode(activity) == 701) {
            MyPlayerActivity.getLoadAnimTopLayout(activity).setVisibility(View.VISIBLE);
        } else {
            MyPlayerActivity.getLoadAnimTopLayout(activity).setVisibility(View.GONE);
        }
        MyPlayerActivity.setLastIjkPosition(activity, currentPosition);
        activity.autoHideHandler.postDelayed(activity.autoHideRunnable, 1000);
    }
}

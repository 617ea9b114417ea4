/*
 * Once-a-second stall check for the system MediaPlayer. The top loading layout shows only when the
 * position has not moved since the last run while the player still reports playing. The position
 * is then saved and the activity's progressRunnable posted again after 1000 ms.
 */
package app.player.activity;

import android.view.View;

import com.ev.player.happy.MyPlayerActivity;

/**
 * 进度更新任务2
 */
public class ProgressUpdater2 implements Runnable {
    public final MyPlayerActivity activity;

    public ProgressUpdater2(MyPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A null player ends the chain: nothing is re-posted.
        if (MyPlayerActivity.getSystemPlayer(activity) == null) {
            return;
        }
        int currentPosition = MyPlayerActivity.getSystemPlayer(activity).getCurrentPosition();
        if (MyPlayerActivity.getLastSystemPosition(activity) == currentPosition) {// 卡顿
            // Example: last 30000, current 30000 and isPlaying true shows the layout; a player
            // paused at 30000 also stands still but hides it.
            if (MyPlayerActivity.getSystemPlayer(activity).isPlaying()) {
                MyPlayerActivity.getLoadAnimTopLayout(activity).setVisibility(View.VISIBLE);
            } else {
                MyPlayerActivity.getLoadAnimTopLayout(activity).setVisibility(View.GONE);
            }
        } else {
            MyPlayerActivity.getLoadAnimTopLayout(activity).setVisibility(View.GONE);
        }
        MyPlayerActivity.setLastSystemPosition(activity, currentPosition);
        activity.progressHandler.postDelayed(activity.progressRunnable, 1000);
    }
}

/*
 * Stall check for the Vitamio player. It shows the top loading layout only when the position has
 * not moved since the last run and the player reports buffering, then saves the position and posts
 * the activity's progressRunnable again after one second.
 */
package app.player.activity;

import android.view.View;

import com.ev.player.happy.MyPlayerActivity;

/**
 * Vitamio 缓冲更新任务
 */
public class BufferingUpdater implements Runnable {
    public final MyPlayerActivity activity;

    public BufferingUpdater(MyPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // With no player it returns before re-posting, so this run schedules nothing further.
        if (MyPlayerActivity.getVitamioPlayer(activity) == null) {
            return;
        }
        int currentPosition = (int) MyPlayerActivity.getVitamioPlayer(activity).getCurrentPosition();
        // Example: last 5000, current 5000 and isBuffering true shows the layout; current 6000
        // hides it whatever the buffering flag says.
        if (MyPlayerActivity.getLastVitamioPosition(activity) == currentPosition) {// 卡顿
            if (MyPlayerActivity.getVitamioPlayer(activity).isBuffering()) {
                MyPlayerActivity.getLoadAnimTopLayout(activity).setVisibility(View.VISIBLE);
            } else {
                MyPlayerActivity.getLoadAnimTopLayout(activity).setVisibility(View.GONE);
            }
        } else {
            MyPlayerActivity.getLoadAnimTopLayout(activity).setVisibility(View.GONE);
        }
        MyPlayerActivity.setLastVitamioPosition(activity, currentPosition);
        activity.progressHandler.postDelayed(activity.progressRunnable, 1000);
    }
}

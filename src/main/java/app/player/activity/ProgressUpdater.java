/*
 * Self-rescheduling check that shows a loading animation when APlayer's position stops moving,
 * then runs again one second later.
 */
package app.player.activity;

import android.view.View;

import com.ev.player.happy.MyPlayerActivity;

public class ProgressUpdater implements Runnable {
    
    public final MyPlayerActivity activity;
    
    public ProgressUpdater(MyPlayerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        // With no APlayer it returns without reposting, which ends the loop.
        if (MyPlayerActivity.getAPlayer(activity) == null) return;
        
        int currentPosition = MyPlayerActivity.getAPlayer(activity).getPosition();
        
        // 位置未变化且处于播放状态时显示加载动画
        if (MyPlayerActivity.getLastAPlayerPosition(activity) == currentPosition && 
            MyPlayerActivity.getAPlayer(activity).getState() == 4) {
            MyPlayerActivity.getLoadAnimTopLayout(activity).setVisibility(View.VISIBLE);
        } else {
            MyPlayerActivity.getLoadAnimTopLayout(activity).setVisibility(View.GONE);
        }
        
        // The position is stored after the comparison, so the next run compares against this one.
        MyPlayerActivity.setLastAPlayerPosition(activity, currentPosition);
        activity.delayedHandler.postDelayed(activity.delayedRunnable, 1000);
    }
}

/*
 * UI-thread step of DelayedHideTask that reaches the activity through the task's field and hides
 * the progress gesture layout.
 */
package app.player.activity;

import android.view.View;

import com.ev.player.happy.MyPlayerActivity;

public class HideViewTask implements Runnable {
    
    public final DelayedHideTask task;
    
    public HideViewTask(DelayedHideTask task) {
        this.task = task;
    }
    
    @Override
    public void run() {
        MyPlayerActivity.getProgressGestureLayout(task.activity).setVisibility(View.GONE);
    }
}

/*
 * When the timer fires, this only resets the activity's back-press count to 0.
 */
package app.player.activity;

import com.ev.player.happy.MyPlayerActivity;

import java.util.TimerTask;

/**
 * 进度计时器任务
 */
public class ProgressTimerTask extends TimerTask {
    public final MyPlayerActivity activity;

    public ProgressTimerTask(MyPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MyPlayerActivity.setBackPressCount(activity, 0);
    }
}

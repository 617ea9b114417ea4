/*
 * Timer task that applies a pending seek: it seeks the controls to seekTarget, then restarts the
 * activity's progress timer. With debugEnabled set, it first prints the target and the total
 * duration.
 */
package app.player.activity;

import java.util.TimerTask;

/**
 * 定时器任务
 */
public class PositionTimerTask extends TimerTask {
    public final PlayerControls controls;

    public PositionTimerTask(PlayerControls controls) {
        this.controls = controls;
    }

    @Override
    public void run() {
        if (PlayerConstants.debugEnabled) {
            System.out.println("descPos = " + controls.seekTarget + "     mTotalTime="
                    + controls.duration);
        }
        controls.seekToMillis(controls.seekTarget);
        PlayerControls.getActivity(controls).startProgressTimer();
    }
}

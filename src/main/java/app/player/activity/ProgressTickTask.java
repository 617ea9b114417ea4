/*
 * Timer task that only sends empty message 0 to controls.handler, so the follow-up work runs on
 * that handler's thread.
 */
package app.player.activity;

import java.util.TimerTask;

public class ProgressTickTask extends TimerTask {
    public final PlayerControls controls;

    public ProgressTickTask(PlayerControls controls) {
        this.controls = controls;
    }

    @Override
    public void run() {
        controls.handler.sendEmptyMessage(0);
    }
}

/*
 * Timer task that sends an empty message 400 to MyPlayerActivity1's timer handler each time it
 * runs, so the handler's thread does the follow-up work.
 */
package app.player;

import com.ev.player.MyPlayerActivity1;

import java.util.TimerTask;

public class PlayerRetryTask extends TimerTask {

    public final MyPlayerActivity1 activity;

    /**
     * task send msg 400 to timer handler
     */
    public PlayerRetryTask(MyPlayerActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MyPlayerActivity1.getTimerHandler(this.activity).sendEmptyMessage(400);
    }
}

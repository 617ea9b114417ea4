/*
 * Timer task that sends an empty message 300 to MyPlayerActivity1's timer handler on each run,
 * moving the work from the timer thread onto that handler's thread.
 */
package app.player;

import com.ev.player.MyPlayerActivity1;

import java.util.TimerTask;

public class PlayerHandlerTask extends TimerTask {

    public final MyPlayerActivity1 activity;

    /**
     * task post msg 300 to timer handler
     */
    public PlayerHandlerTask(MyPlayerActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MyPlayerActivity1.getTimerHandler(this.activity).sendEmptyMessage(300);
    }
}

/*
 * Timer task that sends an empty message 200 to the activity's timer handler each time it runs.
 */
package app.player;

import com.ev.player.MyPlayerActivity1;

import java.util.TimerTask;

public class Player1Message200Task extends TimerTask {

    public final MyPlayerActivity1 activity;

    public Player1Message200Task(MyPlayerActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MyPlayerActivity1.getTimerHandler(activity).sendEmptyMessage(200);
    }

}

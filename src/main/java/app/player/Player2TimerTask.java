/*
 * Timer task that counts down MyPlayerActivity2's retry count while a switch is in progress. When
 * the count reaches zero, it sends an empty message 0 to the activity's message handler and ends
 * the switch.
 */
package app.player;

import com.ev.player.MyPlayerActivity2;

import java.util.TimerTask;

public class Player2TimerTask extends TimerTask {

    public final MyPlayerActivity2 activity;

    /**
     * task msg send to message handler
     */
    public Player2TimerTask(MyPlayerActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (MyPlayerActivity2.isSwitching(this.activity)) {
            MyPlayerActivity2.decrementRetryCount(this.activity);
            // A count of 3 reaches 0 on the third run, and the flag is then cleared so later runs
            // stop decrementing; using <= 0 also catches a count that started at 0 or below.
            if (MyPlayerActivity2.getRetryCount(this.activity) <= 0) {
                MyPlayerActivity2.getMessageHandler(this.activity).sendEmptyMessage(0);
                MyPlayerActivity2.setSwitching(this.activity, false);
            }
        }

    }
}

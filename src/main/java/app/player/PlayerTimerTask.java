/*
 * Timer task that decrements MyPlayerActivity1's remaining retries while the activity is loading.
 * When they reach zero, it sends an empty message 0 to the play handler and clears the loading
 * flag.
 */
package app.player;

import com.ev.player.MyPlayerActivity1;

import java.util.TimerTask;

public class PlayerTimerTask extends TimerTask {

    public final MyPlayerActivity1 activity;

    /**
     * task to post msg to play handler
     */
    public PlayerTimerTask(MyPlayerActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (MyPlayerActivity1.isLoading(this.activity)) {
            MyPlayerActivity1.decrementRetryLeft(this.activity);
            // With three retries left, the third run while loading drops the count to 0, sends the
            // message once and stops further countdown until loading is set again.
            if (MyPlayerActivity1.getRetryLeft(this.activity) <= 0) {
                MyPlayerActivity1.getPlayHandler(this.activity).sendEmptyMessage(0);
                MyPlayerActivity1.setLoading(this.activity, false);
            }
        }

    }
}

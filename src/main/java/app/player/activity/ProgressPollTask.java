/*
 * Timer task that sends an empty message 0 to the activity's hide handler on every tick, so the
 * work runs on the handler's thread instead of the timer's.
 */
package app.player.activity;

import com.ev.player.happy.MyPlayerActivity;

import java.util.TimerTask;

public class ProgressPollTask extends TimerTask {
    
    public final MyPlayerActivity activity;
    
    public ProgressPollTask(MyPlayerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        MyPlayerActivity.getHideHandler(activity).sendEmptyMessage(0x00);
    }
}

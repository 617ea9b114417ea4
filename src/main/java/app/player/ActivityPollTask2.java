/*
 * Timer task that, on each run, sends an empty message with what 0 to the activity's
 * switchHandler, so the work runs on that handler's thread instead of the timer thread.
 */
package app.player;

import com.ev.player.MyPlayerActivity2;

import java.util.TimerTask;

public class ActivityPollTask2 extends TimerTask {
	public ActivityPollTask2(MyPlayerActivity2 activity) {
		this.activity = activity;
	}
	
	public final MyPlayerActivity2 activity;
	@Override
	public void run() {		
		activity.switchHandler.sendEmptyMessage(0);
	}
}

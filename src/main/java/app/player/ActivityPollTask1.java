/*
 * Timer task that, on each run, sends an empty message with what 0 to the activity's
 * playbackHandler, so the work runs on that handler's thread instead of the timer thread.
 */
package app.player;

import com.ev.player.MyPlayerActivity1;

import java.util.TimerTask;

public class ActivityPollTask1 extends TimerTask {
	public ActivityPollTask1(MyPlayerActivity1 activity) {
		this.activity = activity;
	}
	
	public final MyPlayerActivity1 activity;
	@Override
	public void run() {		
		activity.playbackHandler.sendEmptyMessage(0);
	}
}

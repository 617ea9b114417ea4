/*
 * Timer task whose every run calls updateSpeed directly on the timer's background thread, not
 * through a handler.
 */
package app.player;

import com.ev.player.MyPlayerActivity2;

import java.util.TimerTask;

public class RefreshTask2 extends TimerTask {
	public RefreshTask2(MyPlayerActivity2 activity) {
		this.activity = activity;
	}
	
	
	public final MyPlayerActivity2 activity;
	@Override
	public void run() {
		MyPlayerActivity2.updateSpeed(activity);
	}
}

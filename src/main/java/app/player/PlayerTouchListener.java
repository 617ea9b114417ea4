/*
 * Touch listener that switches panels by the list layout's visibility. When it is GONE, the menu
 * is hidden, menu focus is refreshed and channel info is shown. When it is VISIBLE, channel info
 * is hidden, and INVISIBLE changes nothing.
 */
package app.player;

import android.view.MotionEvent;
import android.view.View;

import com.ev.player.MyPlayerActivity2;

public class PlayerTouchListener implements View.OnTouchListener {

	public PlayerTouchListener(MyPlayerActivity2 activity) {
		this.activity = activity;
	}
	
	public final MyPlayerActivity2 activity;
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		if (MyPlayerActivity2.getListLayout(activity).getVisibility() == View.GONE)
		{
			MyPlayerActivity2.setMenuVisible(activity, false);	
			MyPlayerActivity2.refreshMenuFocus(activity);
			MyPlayerActivity2.setChannelInfoVisible(activity, true);
		}
		else if (MyPlayerActivity2.getListLayout(activity).getVisibility() == View.VISIBLE)
		{
			MyPlayerActivity2.setChannelInfoVisible(activity, false);
		}
		// Returning false leaves the touch unconsumed, so the view's own handling still runs.
		return false;
	}
	
	

}

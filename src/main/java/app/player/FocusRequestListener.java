/*
 * When the view gains focus, focus is handed straight on to the left menu list; losing focus does
 * nothing.
 */
package app.player;

import android.view.View;

import com.ev.player.MyPlayerActivity2;

public class FocusRequestListener implements View.OnFocusChangeListener {
	
	public FocusRequestListener(MyPlayerActivity2 activity) {
		this.activity = activity;
	}
	
	public final MyPlayerActivity2 activity;

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus) {
			MyPlayerActivity2.getLeftMenuList(activity).requestFocus();
		}
	}
}

package app.player;

import android.view.View;

import com.ev.player.MyPlayerActivity2;

/**
 * Gaining focus hides the EPG panel; losing focus hides the EPG indicator. Neither one is shown
 * here.
 */
public class FocusVisibilityListener implements View.OnFocusChangeListener {
	public FocusVisibilityListener(MyPlayerActivity2 activity) {
		this.activity = activity;
	}
	
	public final MyPlayerActivity2 activity;
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {

		if (hasFocus)
		{
			MyPlayerActivity2.getEpgRelative(activity).setVisibility(View.GONE);
		}
		else
		{
			MyPlayerActivity2.getEpgLayout(activity).setVisibility(View.GONE);
		}

	}
}

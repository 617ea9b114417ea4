package app.player;

import android.view.View;

import com.ev.player.MyPlayerActivity2;

/**
 * The EPG panel follows the EPG indicator: visible when it is VISIBLE, gone otherwise, INVISIBLE
 * included.
 */
public class ToggleVisibilityClickListener implements View.OnClickListener {
public ToggleVisibilityClickListener(MyPlayerActivity2 activity) {
		this.activity = activity;
	}
	
	public final MyPlayerActivity2 activity;

	@Override
	public void onClick(View v) {

		if (MyPlayerActivity2.getEpgLayout(activity).getVisibility() == View.VISIBLE)
		{
			MyPlayerActivity2.getEpgRelative(activity).setVisibility(View.VISIBLE);
		}
		else
		{
			MyPlayerActivity2.getEpgRelative(activity).setVisibility(View.GONE);
		}

	}
}

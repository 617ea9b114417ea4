/*
 * Touch listener on the player surface that toggles between the channel info and the controls,
 * depending on whether the list layout is shown.
 */
package app.player;

import android.view.MotionEvent;
import android.view.View;

import com.ev.player.MyPlayerActivity1;

public class Player1TouchListener implements View.OnTouchListener {

    public final MyPlayerActivity1 activity;

    public Player1TouchListener(MyPlayerActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
      // Visibility 8 is GONE: channel info is set off and the controls are shown.
      if (MyPlayerActivity1.getListLayout(activity).getVisibility() == 8)
      {
        MyPlayerActivity1.callSetChannelInfo(activity, false);
        MyPlayerActivity1.callShowControls(activity, true);
      }
      else
      {
    	  
        // Visibility 0 is VISIBLE: the controls are hidden. INVISIBLE (4) matches neither branch,
        // so nothing changes.
        if (MyPlayerActivity1.getListLayout(activity).getVisibility() == 0)
        	MyPlayerActivity1.callShowControls(activity, false);
      }
      // Returning false leaves the touch unconsumed, so other handlers on the view still receive
      // it.
      return false;
    }
  
}

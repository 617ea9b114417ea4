/*
 * Click handler that hides the control bar, shows the video menu, focuses the video grid and
 * selects the activity's current index. These are the same steps the touch listener runs when a
 * finger lifts.
 */
package app.player.activity;

import android.view.View;

import com.ev.player.happy.MyPlayerActivity;

public class FocusListClickListener implements View.OnClickListener {
    
    public final MyPlayerActivity activity;
    
    public FocusListClickListener(MyPlayerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        MyPlayerActivity.sendControlVisibility(activity, false);
        MyPlayerActivity.sendMenuVisibility(activity, true);
        MyPlayerActivity.getVideoGrid(activity).requestFocus();
        MyPlayerActivity.getVideoGrid(activity).setSelection(MyPlayerActivity.getCurrentIndex(activity));
    }
}

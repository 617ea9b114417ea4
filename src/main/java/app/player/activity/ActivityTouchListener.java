/*
 * Touch handler that, when a finger lifts, swaps the control bar for the video menu and focuses
 * the video grid on the current entry.
 */
package app.player.activity;

import android.view.MotionEvent;
import android.view.View;

import com.ev.player.happy.MyPlayerActivity;

public class ActivityTouchListener implements View.OnTouchListener {
    
    public final MyPlayerActivity activity;
    
    public ActivityTouchListener(MyPlayerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            MyPlayerActivity.sendControlVisibility(activity, false);
            MyPlayerActivity.sendMenuVisibility(activity, true);
            // The grid takes focus before the selection is set, so the selected row is the focused
            // one.
            MyPlayerActivity.getVideoGrid(activity).requestFocus();
            MyPlayerActivity.getVideoGrid(activity).setSelection(MyPlayerActivity.getCurrentIndex(activity));
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}

/*
 * When the finger lifts, this restarts the hide timer and toggles play and pause. It returns true
 * for every action, so the view consumes all touches and its own click handling does not see them.
 */
package app.player.activity;

import android.view.MotionEvent;
import android.view.View;

public class PlayerTouchListener implements View.OnTouchListener {
    public final PlayerControls controls;

    public PlayerTouchListener(PlayerControls controls) {
        this.controls = controls;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            PlayerControls.resetHideTimer(controls);
            PlayerControls.getActivity(controls).togglePlayPause();
            return true;
        }
        return true;
    }
}

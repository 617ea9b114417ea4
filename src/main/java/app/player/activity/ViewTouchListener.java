/*
 * When the finger lifts, this zeroes the progress bar and restarts the hide timer. It then calls
 * playNextOrPrevious with true for the previous button and false for any other view. It returns
 * false, so the event is not consumed and the view's normal handling still runs.
 */
package app.player.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * 控件触摸事件
 */
public class ViewTouchListener implements View.OnTouchListener {
    public final PlayerControls controls;

    public ViewTouchListener(PlayerControls controls) {
        this.controls = controls;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            controls.progressBar.setProgress(0);
            PlayerControls.resetHideTimer(controls);
            PlayerControls.getActivity(controls).playNextOrPrevious(v == PlayerControls.getPreviousButton(controls));
        }
        return false;
    }
}

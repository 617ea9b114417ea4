/*
 * Click handler that zeroes the progress bar, restarts the hide timer and calls playNextOrPrevious
 * with true, the value ViewTouchListener passes for the previous button.
 */
package app.player.activity;

import android.view.View;

public class ShowPanelClickListener implements View.OnClickListener {
    public final PlayerControls controls;

    public ShowPanelClickListener(PlayerControls controls) {
        this.controls = controls;
    }

    @Override
    public void onClick(View v) {
        controls.progressBar.setProgress(0);
        PlayerControls.resetHideTimer(controls);
        PlayerControls.getActivity(controls).playNextOrPrevious(true);
    }
}

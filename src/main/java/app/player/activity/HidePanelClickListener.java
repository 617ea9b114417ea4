/*
 * Click handler that zeroes the progress bar, restarts the controls' hide timer and calls
 * playNextOrPrevious with false, the same argument media completion uses.
 */
package app.player.activity;

import android.view.View;

public class HidePanelClickListener implements View.OnClickListener {
    public final PlayerControls controls;

    public HidePanelClickListener(PlayerControls controls) {
        this.controls = controls;
    }

    @Override
    public void onClick(View v) {
        controls.progressBar.setProgress(0);
        PlayerControls.resetHideTimer(controls);
        PlayerControls.getActivity(controls).playNextOrPrevious(false);
    }
}

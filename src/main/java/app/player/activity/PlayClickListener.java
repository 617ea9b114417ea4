/*
 * Play button click: logs, restarts the controls' hide timer, then toggles play and pause on the
 * activity.
 */
package app.player.activity;

import android.util.Log;
import android.view.View;

public class PlayClickListener implements View.OnClickListener {
    public final PlayerControls controls;

    public PlayClickListener(PlayerControls controls) {
        this.controls = controls;
    }

    @Override
    public void onClick(View v) {
        Log.e("2222","mPlayClickListener----------------");
        PlayerControls.resetHideTimer(controls);
        PlayerControls.getActivity(controls).togglePlayPause();
    }
}

/*
 * Seek bar handling for whichever player is active. Touch start stores the current position
 * through setPlayState, each user drag overwrites it with the new progress, and release seeks to
 * the last stored value through checkAndSeek. Example: touching without dragging stores the
 * current position, so the release seeks to where playback already is.
 */
package app.player.activity;

import android.widget.SeekBar;

public class ProgressSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PlayerControls controls;

    public ProgressSeekBarListener(PlayerControls controls) {
        this.controls = controls;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags store the position; the Vitamio player is checked before APlayer, and
        // APlayer before the Ijk player.
        if (PlayerControls.getVitamioPlayer(controls) != null && fromUser) {
            // Programmatic changes (fromUser false) neither store a value nor reset the hide
            // timer.
            PlayerControls.setPlayState(controls, progress);
            PlayerControls.resetHideTimer(controls);
        } else if (PlayerControls.getAPlayer(controls) != null && fromUser) {
            PlayerControls.setPlayState(controls, progress);
            PlayerControls.resetHideTimer(controls);
        } else if (PlayerControls.getIjkPlayer(controls) != null && fromUser) {
            PlayerControls.setPlayState(controls, progress);
            PlayerControls.resetHideTimer(controls);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Each branch needs exactly one of the three players to be non-null. With none, or more
        // than one, nothing is recorded and the release uses the value stored earlier.
        if (PlayerControls.getAPlayer(controls) == null && PlayerControls.getIjkPlayer(controls) == null
                && PlayerControls.getVitamioPlayer(controls) != null) {
            PlayerControls.setPlayState(controls, (int) PlayerControls.getVitamioPlayer(controls).getCurrentPosition());
        } else if (PlayerControls.getIjkPlayer(controls) == null && PlayerControls.getVitamioPlayer(controls) == null
                && PlayerControls.getAPlayer(controls) != null) {
            PlayerControls.setPlayState(controls, PlayerControls.getAPlayer(controls).getPosition());
        } else if (PlayerControls.getVitamioPlayer(controls) == null && PlayerControls.getAPlayer(controls) == null
                && PlayerControls.getIjkPlayer(controls) != null) {
            PlayerControls.setPlayState(controls, (int) PlayerControls.getIjkPlayer(controls).getCurrentPosition());
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        PlayerControls.checkAndSeek(controls, PlayerControls.getPlayState(controls));
    }
}

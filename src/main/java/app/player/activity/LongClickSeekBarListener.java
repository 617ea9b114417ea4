/*
 * Passes SeekBar callbacks on to the listener stored on a LongClickSeek, and skips that step when
 * no listener is set. Progress changes also recompute the stored seek value through
 * computeSeekValue, whether or not a listener exists.
 */
package app.player.activity;

import android.widget.SeekBar;

import com.ev.player.happy.LongClickSeek;

public class LongClickSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final LongClickSeek seek;

    public LongClickSeekBarListener(LongClickSeek seek) {
        this.seek = seek;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (LongClickSeek.getSeekListener(seek) != null) {
            LongClickSeek.getSeekListener(seek).onSeekProgress(seek, progress, fromUser);
        }
        // This runs after the listener, so a listener that reads the seek value during
        // onSeekProgress sees the value from the previous change.
        LongClickSeek.setSeekValue(seek, seek.computeSeekValue(1, seek, progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (LongClickSeek.getSeekListener(seek) != null) {
            LongClickSeek.getSeekListener(seek).onSeekStart(seek);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (LongClickSeek.getSeekListener(seek) != null) {
            LongClickSeek.getSeekListener(seek).onSeekStop(seek);
        }
    }
}

/*
 * VideoView error listener that resets the failed MediaPlayer and records the current nano time as
 * the activity's last time.
 */
package app.player;

import android.media.MediaPlayer;

import com.ev.player.MyPlayerActivity1;

public class VideoErrorListener implements MediaPlayer.OnErrorListener {

    public final VideoSetupRunnable host;

    /**
     * video error listener
     */
    public VideoErrorListener(VideoSetupRunnable host) {
        this.host = host;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        mediaPlayer.reset();
        MyPlayerActivity1.setLastTime(this.host.activity, System.nanoTime());
        // Returning true marks the error as handled, so Android does not also call the completion
        // listener for it.
        return true;
    }
}

/*
 * VideoView info listener that updates the activity's last time to System.nanoTime() only for info
 * code 3 and leaves every other code alone.
 */
package app.player;

import android.media.MediaPlayer;

import com.ev.player.MyPlayerActivity1;

public class VideoInfoListener implements MediaPlayer.OnInfoListener {

    public final VideoSetupRunnable host;

    /**
     * video info listener
     */
    public VideoInfoListener(VideoSetupRunnable host) {
        this.host = host;
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        if (what == 3) {
            MyPlayerActivity1.setLastTime(this.host.activity, System.nanoTime());
        }

        // Returning false reports the info as not handled.
        return false;
    }
}

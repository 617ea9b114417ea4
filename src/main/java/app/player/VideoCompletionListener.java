/*
 * VideoView completion listener that records the current System.nanoTime() as the activity's last
 * time when playback ends. It reaches the activity through the VideoSetupRunnable that created it.
 */
package app.player;

import android.media.MediaPlayer;

import com.ev.player.MyPlayerActivity1;

public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    public final VideoSetupRunnable host;

    /**
     * video completion listener
     */
    public VideoCompletionListener(VideoSetupRunnable host) {
        this.host = host;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        MyPlayerActivity1.setLastTime(this.host.activity, System.nanoTime());
    }
}

/*
 * VideoView prepared listener that clears the static auto-play flag, starts playback at once,
 * hides the loading animation and has the activity save its play information.
 */
package app.player;

import android.media.MediaPlayer;

import com.ev.player.MyPlayerActivity1;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final VideoSetupRunnable host;

    /**
     * video prepared listener
     */
    public VideoPreparedListener(VideoSetupRunnable host) {
        this.host = host;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        MyPlayerActivity1.setAutoPlay(false);
        mediaPlayer.start();
        MyPlayerActivity1.callSetLoadAnimVisible(this.host.activity, false);
        MyPlayerActivity1.callSavePlayInfo(this.host.activity);
    }
}

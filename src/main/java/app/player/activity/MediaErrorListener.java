/*
 * Logs the what and extra codes of a MediaPlayer error and returns false. That leaves the error
 * unhandled, so MediaPlayer then calls its completion listener if one is set.
 */
package app.player.activity;

import android.media.MediaPlayer;

import com.ev.player.happy.MyPlayerActivity;

/**
 * Android MediaPlayer 发生错误回调
 */
public class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final MyPlayerActivity activity;

    public MediaErrorListener(MyPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        System.out.println("********media -- onError =" + what + "," + extra);
        return false;
    }
}

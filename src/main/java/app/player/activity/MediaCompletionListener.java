/*
 * When the system MediaPlayer finishes a source, logs it and calls playNextOrPrevious(false), the
 * same call the hide-panel click and APlayer code 0x0 make.
 */
package app.player.activity;

import android.media.MediaPlayer;

import com.ev.player.happy.MyPlayerActivity;

public class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MyPlayerActivity activity;

    public MediaCompletionListener(MyPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        System.out.println("********media -- onCompletion called");
        activity.playNextOrPrevious(false);
    }
}

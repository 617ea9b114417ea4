/*
 * After a system MediaPlayer seek, including the history and resume seeks issued on prepare,
 * restarts playback and shows the playing icon. It also reports a non-paused state through
 * sendPauseState and hides the top loading layout.
 */
package app.player.activity;

import android.media.MediaPlayer;
import android.view.View;

import com.ev.player.happy.MyPlayerActivity;

/**
 * Android MediaPlayer 调整进度完成回调
 */
public class MediaSeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
    public final MyPlayerActivity activity;

    public MediaSeekCompleteListener(MyPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSeekComplete(MediaPlayer mediaPlayer) {
        System.out.println("********media -- onSeekComplete called");
        if (mediaPlayer != null) {
            mediaPlayer.start();
            MyPlayerActivity.getControlBar(activity).setPlayPauseIcon(true);
            MyPlayerActivity.sendPauseState(activity, false);
            MyPlayerActivity.getLoadAnimTopLayout(activity).setVisibility(View.GONE);
        }
    }
}

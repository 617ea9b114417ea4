/*
 * When the ijk player finishes seeking, playback restarts and the top loading layout is hidden;
 * seeks that pause first, like the history seek in PreparedListener, depend on this.
 */
package app.player.activity;

import android.view.View;

import com.ev.player.happy.MyPlayerActivity;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class SeekCompleteListener2 implements IMediaPlayer.OnSeekCompleteListener {
    public final MyPlayerActivity activity;

    public SeekCompleteListener2(MyPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        mp.start();
        MyPlayerActivity.getLoadAnimTopLayout(activity).setVisibility(View.GONE);
    }
}

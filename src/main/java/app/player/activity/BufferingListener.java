/*
 * Listens for ijk buffering-percentage callbacks on behalf of one player activity; the callback
 * takes no action on the value.
 */
package app.player.activity;

import com.ev.player.happy.MyPlayerActivity;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class BufferingListener implements IMediaPlayer.OnBufferingUpdateListener {
    public final MyPlayerActivity activity;

    public BufferingListener(MyPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {

    }
}

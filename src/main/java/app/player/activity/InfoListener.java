/*
 * Stores each ijk info code on the activity, where the progress poll compares it with 701, and
 * returns false, leaving the event unhandled.
 */
package app.player.activity;

import com.ev.player.happy.MyPlayerActivity;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class InfoListener implements IMediaPlayer.OnInfoListener {
    public final MyPlayerActivity activity;

    public InfoListener(MyPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        MyPlayerActivity.setLastInfoCode(activity, what);
        return false;
    }
}

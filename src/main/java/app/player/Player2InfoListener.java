/*
 * Listener for the VideoView path. Rendering start records the current nanoTime as the last event
 * time. Buffering start and end switch the playback flag, the loading view and the channel info on
 * and off.
 */
package app.player;

import android.media.MediaPlayer;

import com.ev.player.MyPlayerActivity2;

public class Player2InfoListener implements MediaPlayer.OnInfoListener {

    public final Player2PlayerSetup owner;

    public Player2InfoListener(Player2PlayerSetup owner) {
        this.owner = owner;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        switch (what) {
            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                // Only the first rendered frame updates the time here, not the buffering events.
                MyPlayerActivity2.setLastEventTime(owner.activity, System.nanoTime());
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                // setPlaybackEnabled is static, so this flag is shared rather than kept per
                // activity.
                MyPlayerActivity2.setPlaybackEnabled(true);
                MyPlayerActivity2.setLoadingVisible(owner.activity, true);
                MyPlayerActivity2.setChannelInfo(owner.activity, true);
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                MyPlayerActivity2.setPlaybackEnabled(false);
                MyPlayerActivity2.setLoadingVisible(owner.activity, false);
                MyPlayerActivity2.setChannelInfo(owner.activity, false);
                break;
        }
        // Returning false leaves the info event unconsumed.
        return false;
    }
}

/*
 * Info listener that ignores every info event and returns false; it keeps a reference to the
 * controller that registered it in initPlayer.
 */
package app.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class NoOpInfoListener implements IMediaPlayer.OnInfoListener {

    public final IjkPlayerController player;

    /**
     * player on info listener
     */
    public NoOpInfoListener(IjkPlayerController player) {
        this.player = player;
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i2) {
        return false;
    }
}

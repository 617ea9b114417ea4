/*
 * Reacts to the IjkPlayer finishing preparation. It attaches the activity's surface view as the
 * display, hides the loading animation and the buffer indicator, and clears the static auto-play
 * flag.
 */
package app.player;

import com.ev.player.MyPlayerActivity1;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class IjkPreparedListener implements IMediaPlayer.OnPreparedListener {

    public final MyPlayerActivity1 activity;

    /**
     * prepared listener
     */
    public IjkPreparedListener(MyPlayerActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        // The display is attached only now, after preparation, through the controller's underlying
        // IMediaPlayer.
        MyPlayerActivity1.getPlayer(this.activity).getPlayer().setDisplay(MyPlayerActivity1.getSurfaceView(this.activity).getHolder());
        MyPlayerActivity1.callSetLoadAnimVisible(this.activity, false);
        MyPlayerActivity1.setAutoPlay(false);
        MyPlayerActivity1.callSetBufferVisible(this.activity, false);
    }
}

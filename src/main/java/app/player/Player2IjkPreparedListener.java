/*
 * Once the ijk player is prepared, this attaches the surface view's holder as its display and then
 * clears the loading view, the playback flag and the channel info.
 */
package app.player;

import com.ev.player.MyPlayerActivity2;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class Player2IjkPreparedListener implements IMediaPlayer.OnPreparedListener {

    public final MyPlayerActivity2 activity;

    public Player2IjkPreparedListener(MyPlayerActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(IMediaPlayer player)
    {
      // The display is set only after preparation, through the wrapped player that getPlayer()
      // returns.
      MyPlayerActivity2.getPlayer(activity).getPlayer().setDisplay(MyPlayerActivity2.getSurfaceView(activity).getHolder());

      MyPlayerActivity2.setLoadingVisible(activity, false);
      MyPlayerActivity2.setPlaybackEnabled(false);
      MyPlayerActivity2.setChannelInfo(activity,false);
    }
  
}

/*
 * Reacts to ijk player buffering events by turning the shared playback flag, the loading view and
 * the channel info on while buffering and off when buffering ends.
 */
package app.player;

import com.ev.player.MyPlayerActivity2;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class Player2IjkInfoListener implements IMediaPlayer.OnInfoListener {

    public final MyPlayerActivity2 activity;

    public Player2IjkInfoListener(MyPlayerActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public boolean onInfo(IMediaPlayer player, int what, int extra)
    {
      switch (what)
      {
      // 701 and 702 are the buffering start and end info codes, the same values MediaPlayer uses.
      case 701:
        MyPlayerActivity2.setPlaybackEnabled(true);
        MyPlayerActivity2.setLoadingVisible(activity, true);
        MyPlayerActivity2.setChannelInfo(activity, true);
        break;
      case 702:
        MyPlayerActivity2.setPlaybackEnabled(false);
        MyPlayerActivity2.setLoadingVisible(activity, false);
        MyPlayerActivity2.setChannelInfo(activity,false);
        break;
      }
      // Returning false leaves the info event unconsumed.
      return false;
    }
  
}

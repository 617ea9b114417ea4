/*
 * Starts playback once the MediaPlayer is prepared, then hides the loading view and saves the
 * channel state.
 */
package app.player;

import android.media.MediaPlayer;

import com.ev.player.MyPlayerActivity2;

public class Player2PreparedListener implements MediaPlayer.OnPreparedListener {

    public final Player2PlayerSetup owner;

    public Player2PreparedListener(Player2PlayerSetup owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer)
    {
      // The flag is cleared before start(), and the state is saved only after the player has
      // started.
      MyPlayerActivity2.setPlaybackEnabled(false);
      mediaPlayer.start();

      MyPlayerActivity2.setLoadingVisible(owner.activity, false);
      MyPlayerActivity2.saveChannelState(owner.activity);
    }
  
}

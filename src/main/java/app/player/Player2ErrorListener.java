/*
 * Handles a MediaPlayer error: it resets the player and records the current nanoTime as the last
 * event time.
 */
package app.player;

import android.media.MediaPlayer;

import com.ev.player.MyPlayerActivity2;

public class Player2ErrorListener implements MediaPlayer.OnErrorListener {

    public final Player2PlayerSetup owner;

    public Player2ErrorListener(Player2PlayerSetup owner) {
        this.owner = owner;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra)
    {
      // reset() returns the player to the idle state, so a new data source must be set before it
      // can play again.
      mediaPlayer.reset();

      MyPlayerActivity2.setLastEventTime(owner.activity, System.nanoTime());
      // Returning true marks the error as handled, so MediaPlayer does not also call the
      // completion listener.
      return true;
    }
  
}

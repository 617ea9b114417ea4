/*
 * When playback completes, records the current System.nanoTime() as the last event time on the
 * activity that the setup runnable belongs to.
 */
package app.player;

import android.media.MediaPlayer;

import com.ev.player.MyPlayerActivity2;

public class Player2CompletionListener implements MediaPlayer.OnCompletionListener {

    public final Player2PlayerSetup owner;

    public Player2CompletionListener(Player2PlayerSetup owner) {
        this.owner = owner;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer)
    {
      MyPlayerActivity2.setLastEventTime(owner.activity, System.nanoTime());
    }
  
}

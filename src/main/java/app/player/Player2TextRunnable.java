/*
 * Sets the given text on the activity's buffer prompt when run.
 */
package app.player;

import com.ev.player.MyPlayerActivity2;

public class Player2TextRunnable implements Runnable {

    public final MyPlayerActivity2 activity;
    public final String text;

    public Player2TextRunnable(MyPlayerActivity2 activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run()
    {
      // If the prompt does not exist yet, the text is dropped and not kept for later.
      if (MyPlayerActivity2.getBufferPrompt(activity) != null)
        MyPlayerActivity2.getBufferPrompt(activity).setText(this.text);
    }
  
}

/*
 * Timer task that sets the activity's back-press count to 0 when it runs, on the timer's thread.
 */
package app.player;

import com.ev.player.MyPlayerActivity1;

import java.util.TimerTask;

public class Player1HideTask extends TimerTask {

    public final MyPlayerActivity1 activity;

    public Player1HideTask(MyPlayerActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void run()
    {
      MyPlayerActivity1.setBackPressCount(activity, 0);
    }
  
}

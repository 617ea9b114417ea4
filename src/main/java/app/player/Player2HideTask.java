/*
 * Timer task that sets the activity's back-press count to 0 when it runs.
 */
package app.player;

import com.ev.player.MyPlayerActivity2;

import java.util.TimerTask;

public class Player2HideTask extends TimerTask {

    public final MyPlayerActivity2 activity;

    public Player2HideTask(MyPlayerActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void run()
    {
      MyPlayerActivity2.setBackPressCount(activity, 0);
    }
  
}

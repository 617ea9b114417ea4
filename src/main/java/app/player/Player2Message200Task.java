/*
 * Timer task that sends an empty message 200 to the activity's main handler each time it runs.
 */
package app.player;

import com.ev.player.MyPlayerActivity2;

import java.util.TimerTask;

public class Player2Message200Task extends TimerTask {

    public final MyPlayerActivity2 activity;

    public Player2Message200Task(MyPlayerActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void run()
    {
      MyPlayerActivity2.getMainHandler(activity).sendEmptyMessage(200);
    }
  
}

/*
 * On message 0, replaces the activity's recent-program list with the favorites read from its
 * favorite store. Other codes are ignored.
 */
package app.player;

import android.os.Handler;
import android.os.Message;

import com.ev.player.MyPlayerActivity2;

import java.util.ArrayList;

public class Player2DataHandler extends Handler {

    public final MyPlayerActivity2 activity;

    public Player2DataHandler(MyPlayerActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
      if (msg.what == 0)
      {
        // The empty list is replaced at once by the result of getFavorites.
        MyPlayerActivity2.setRecentPrograms(activity, new ArrayList());
        MyPlayerActivity2.setRecentPrograms(activity, MyPlayerActivity2.getFavoriteStore(activity).getFavorites());
      }
    }
  
}

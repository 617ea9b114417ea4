/*
 * Handler that shows message.obj as text in a short toast. message.obj must not be null.
 */
package app.player;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ev.player.MyPlayerActivity2;

public class Player2ToastHandler extends Handler {

    public final MyPlayerActivity2 activity;

    public Player2ToastHandler(MyPlayerActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message)
    {
      String text = message.obj.toString();
      Toast.makeText(MyPlayerActivity2.getContext(activity), text, 0).show();
    }
  
}

/*
 * Handler that shows message.obj as text in a short toast; message.obj must not be null, since
 * toString() is called on it.
 */
package app.player;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ev.player.MyPlayerActivity1;

public class Player1ToastHandler extends Handler {

    public final MyPlayerActivity1 activity;

    public Player1ToastHandler(MyPlayerActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message)
    {
      String text = message.obj.toString();
      Toast.makeText(MyPlayerActivity1.getContext(activity), text, 0).show();
    }
  
}

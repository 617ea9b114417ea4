/*
 * Handler that writes message text into MyPlayerActivity2's buffer prompt for messages with what
 * 100 and ignores all other codes.
 */
package app.player;

import android.os.Handler;
import android.os.Message;

import com.ev.player.MyPlayerActivity2;

public class Player2MessageHandler extends Handler {

    public final MyPlayerActivity2 activity;

    /**
     * shows message 100 text in the buffer prompt
     */
    public Player2MessageHandler(MyPlayerActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 100) {
            // A message with what 100 must carry a non-null obj, since its toString() becomes the
            // prompt text.
            MyPlayerActivity2.getBufferPrompt(this.activity).setText(message.obj.toString());
        }

        super.handleMessage(message);
    }
}

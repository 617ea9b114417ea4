/*
 * Handler that calls MyPlayerActivity2.startPlay for every message it receives, whatever its what
 * code, on the thread the handler is bound to.
 */
package app.player;

import android.os.Handler;
import android.os.Message;

import com.ev.player.MyPlayerActivity2;

public class Player2Handler extends Handler {

    public final MyPlayerActivity2 activity;

    /**
     * handler starting play on any message
     */
    public Player2Handler(MyPlayerActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        MyPlayerActivity2.startPlay(this.activity);
    }
}

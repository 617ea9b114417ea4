/*
 * Handler that asks MyPlayerActivity1 to restart playback for every message it receives,
 * regardless of its what code.
 */
package app.player;

import android.os.Handler;
import android.os.Message;

import com.ev.player.MyPlayerActivity1;

public class PlayerHandler extends Handler {

    public final MyPlayerActivity1 activity;

    /**
     * player handler
     */
    public PlayerHandler(MyPlayerActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        MyPlayerActivity1.callRestartPlay(this.activity);
    }
}

package app.player;

import android.os.Handler;
import android.os.Message;

import com.ev.player.MyPlayerActivity1;

public class Player1ClearHandler extends Handler {

    public final MyPlayerActivity1 activity;

    public Player1ClearHandler(MyPlayerActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        MyPlayerActivity1.callShowControls(activity, true);
        MyPlayerActivity1.getCurrentList(activity).clear();
    }

}

/*
 * Timer task that passes each tick from the java.util.Timer thread to the activity's timer handler
 * as an empty message.
 */
package app.player;

import com.ev.player.MyPlayerActivity1;

import java.util.TimerTask;

/**
 * 定时向处理器发送消息 301
 */
public class PollTask extends TimerTask {
    
    public final MyPlayerActivity1 activity;
    
    public PollTask(MyPlayerActivity1 activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        MyPlayerActivity1.getTimerHandler(activity).sendEmptyMessage(301);
    }
}

package app.player.activity;

import android.os.Handler;
import android.os.Message;

import com.ev.player.happy.MyPlayerActivity;

/**
 * Handler that copies each message's text into both buffer prompts.
 */
public class SpeedTextHandler extends Handler {
    
    public final MyPlayerActivity activity;
    
    public SpeedTextHandler(MyPlayerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        // msg.obj must be non-null. The views are updated on the thread whose looper this handler
        // was created with, which lets timer threads send text safely.
        MyPlayerActivity.getBufferPrompt(activity).setText(msg.obj.toString());
        MyPlayerActivity.getBufferPromptTop(activity).setText(msg.obj.toString());
        super.handleMessage(msg);
    }
}

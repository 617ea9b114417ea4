/*
 * Handles only what 100, setting the buffer prompt text to obj's toString(), so obj must be
 * non-null. Every message then goes to the base handler.
 */
package app.player;

import android.os.Handler;
import android.os.Message;

import com.ev.player.MyPlayerActivity1;

/**
 * 使UI在界面上更新状态的类。
 */
public class TextUpdateHandler extends Handler {
	
	public TextUpdateHandler(MyPlayerActivity1 activity) {
		this.activity = activity;
	}
	
	public final MyPlayerActivity1 activity;
	@Override
	public void handleMessage(Message msg)
	{
		if (msg.what == 100)
		{
			MyPlayerActivity1.getBufferPrompt(activity).setText(msg.obj.toString());
		}
		super.handleMessage(msg);
	}
}

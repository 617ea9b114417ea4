/*
 * Any message, whatever its what, hides MyPlayerActivity2's scrolling text view, which
 * PlayerHandler2 makes visible when it handles what 51.
 */
package app.player;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.ev.player.MyPlayerActivity2;

public class HideTipHandler2 extends Handler {
	public HideTipHandler2(MyPlayerActivity2 activity) {
		this.activity = activity;
	}
	
	public final MyPlayerActivity2 activity;
	@Override
	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		MyPlayerActivity2.getMsgScroller(activity).setVisibility(View.GONE);
	}
}

/*
 * Any message, whatever its what, hides the activity's scrolling text view. PlayerHandler1 makes
 * that view visible when it handles what 51.
 */
package app.player;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.ev.player.MyPlayerActivity1;

/**
 * 隐藏公告滚动文本的消息处理器。
 */
public class HideNoticeHandler extends Handler {
	public HideNoticeHandler(MyPlayerActivity1 activity) {
		this.activity = activity;
	}
	
	public final MyPlayerActivity1 activity;
	@Override
	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		MyPlayerActivity1.getMsgScroll(activity).setVisibility(View.GONE);
	}
}

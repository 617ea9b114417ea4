/*
 * Dispatches MyPlayerActivity1's UI messages by what. These cover showing the player view, parsing
 * the current program's source list and starting the first http source, hiding controls and
 * channel info, and number-key channel switching. They also include broadcasting update data and
 * showing a scrolling notice. Unknown what values fall through to the base handler only.
 */
package app.player;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.ev.player.MyPlayerActivity1;
import com.ev.player.model.Model_LiveProgram;
import com.ev.player.model.Model_Msg;
import com.ev.player.model.Model_UpMsg;
import com.ev.player.model.path;
import com.google.gson.Gson;

import app.data.Constants;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 播放界面的消息处理器。
 */
public class PlayerHandler1 extends Handler {
	
	public PlayerHandler1(MyPlayerActivity1 activity) {
		this.activity = activity;
	}
	
	public final MyPlayerActivity1 activity;

	/**
	 * 处理播放器处理的各种界面消息事件。
	 */
	@Override
	public void handleMessage( Message msg)
	{
		
		if ( msg.what == 101 )
		{
			// The surface UI or the video UI is chosen by the activity's isUseSurface flag.
			if ( MyPlayerActivity1.isUseSurface(activity) )
			{
				MyPlayerActivity1.callShowSurfaceUi(activity);
			}
			else
			{
				MyPlayerActivity1.callShowVideoUi(activity);
			}
		}
		else if ( msg.what == 110 )
		{
			try
			{
				// The URL field holds a JSON array that Gson turns into the path list stored on
				// the activity as its source paths.
				final String channels = MyPlayerActivity1.getCurrentProgram(activity).getUrl();
				Type paths = new PathListTypeToken2(this).getType();
				List<path> l = new Gson().fromJson(
						channels, 
						paths);
				
				MyPlayerActivity1.setSourcePaths(activity, l);
				
				String rl = ((path) MyPlayerActivity1.getSourcePaths(activity).get(0)).getPath();
				// indexOf == 0 means the first path starts with "http"; a path such as "xhttp"
				// gives 1 and is not sent. Matching paths go to the timer handler as what 101 with
				// the path as obj.
				if (rl.indexOf("http") == 0)
				{
					Message playMsg = new Message();
					playMsg.what = 101;
					playMsg.obj = rl;
					MyPlayerActivity1.getTimerHandler(activity).sendMessage(playMsg);
				}
				
			}
			catch (Exception e)
			{				
				
				// A null URL, malformed JSON or an empty list (get(0) fails) ends here and is only
				// printed.
				e.printStackTrace();
			}
		}
		else if ( msg.what == 200 )
		{
			MyPlayerActivity1.callShowControls(activity, false);
		}
		else if ( msg.what == 22 )
		{
			MyPlayerActivity1.getLeftMenu(activity).setSelection(0);
		}
		else if ( msg.what == 300 )
		{
			MyPlayerActivity1.getNoChannel(activity).setText("");
		}
		else if ( msg.what == 301 )
		{
			try
			{
				// The typed digits are parsed as a number, so "012" becomes 12 and is looked up as
				// "12". A non-numeric text throws before the field is cleared and is only printed.
				String ns = MyPlayerActivity1.getNumberSwitch(activity).getText().toString();
				int number = Integer.parseInt( ns );
				MyPlayerActivity1.getNumberSwitch(activity).setText("");
				Model_LiveProgram l = MyPlayerActivity1.callFindProgramByOrder(activity, "" + number );
				// With no program for that number, "没有此频道" is shown and the source timer is
				// restarted; otherwise the found program becomes current and playback switches,
				// then restarts.
				if(l==null)
				{
					System.out.println("no this video");
					MyPlayerActivity1.getNoChannel(activity).setText("没有此频道");
					MyPlayerActivity1.callInitSourceTimer(activity);
				}
				else
				{
					MyPlayerActivity1.setCurrentProgram(activity, l);
					MyPlayerActivity1.getCurrentProgram(activity).getClassifyId();
					MyPlayerActivity1.getQualityCount(activity);
					MyPlayerActivity1.callSwitchPlay(activity);
					MyPlayerActivity1.callRestartPlay(activity);
				}
			}
			catch (Exception e)
			{
				
				e.printStackTrace();
			}
		}
		else if ( msg.what == 400 )
		{
			MyPlayerActivity1.callSetChannelInfo(activity, false);
		}
		else if ( msg.what == 50 )
		{
			// obj must be a Model_UpMsg. Its message, type, URL and version are broadcast with
			// action "etv.live.update", together with the package name.
			MyPlayerActivity1.setUpMsg(activity, (Model_UpMsg)msg.obj);
			System.out.println( "....................[aplayer]  begin send Broadcast.....................");
			Intent i = new Intent();
			i.setAction("etv.live.update");
			i.putExtra("msg", MyPlayerActivity1.getUpMsg(activity).getMsg());
			i.putExtra("type", MyPlayerActivity1.getUpMsg(activity).getType());
			i.putExtra("url", MyPlayerActivity1.getUpMsg(activity).getUrl());
			i.putExtra("version", MyPlayerActivity1.getUpMsg(activity).getVersion());
			i.putExtra("pkgname", Constants.PACKAGE_NAME);
			activity.sendBroadcast(i);
		}
		else if ( msg.what == 51 )
		{
			try
			{
				// The notice text is shown twice, separated by eight spaces, and a countdown is
				// scheduled with its seconds. A wrong obj type or any other failure is swallowed
				// silently.
				final Model_Msg m = (Model_Msg) msg.obj;
				MyPlayerActivity1.getMsgScroll(activity).setVisibility(View.VISIBLE);			
				MyPlayerActivity1.getMsgScroll(activity).setText(m.getMsg() + "        " + m.getMsg());
				MyPlayerActivity1.callScheduleCountdown(activity, m.getSec());
			}
			catch (Exception e)
			{
			}
		}
		// Runs after every branch; the base Handler implementation does nothing with the message.
		super.handleMessage(msg);
	}
}

/*
 * Dispatches MyPlayerActivity2's UI messages by what. These cover showing the video view or player
 * UI, parsing the current program's source list and starting the first http source, hiding channel
 * info and menu, and number-key channel switching. They also include broadcasting update data and
 * showing a scrolling notice. Unknown what values reach only the base handler.
 */
package app.player;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.ev.player.MyPlayerActivity2;
import com.ev.player.model.Model_LiveProgram;
import com.ev.player.model.Model_Msg;
import com.ev.player.model.Model_UpMsg;
import com.ev.player.model.path;
import com.google.gson.Gson;

import app.data.Constants;

import java.lang.reflect.Type;
import java.util.List;

public class PlayerHandler2 extends Handler {
	public PlayerHandler2(MyPlayerActivity2 activity) {
		this.activity = activity;
	}
	
	public final MyPlayerActivity2 activity;
	@Override
	public void handleMessage( Message msg)
	{
		if ( msg.what == 101 )
		{
			// Live mode shows the video view; otherwise the player UI is shown.
			if ( MyPlayerActivity2.isLiveMode(activity) )
			{
				MyPlayerActivity2.showVideoView(activity);
			}
			else
			{
				MyPlayerActivity2.showPlayerUi(activity);
			}
		}
		else if ( msg.what == 110 )
		{
			try
			{
				// The URL field is parsed as JSON into the path list stored on the activity as its
				// sources, using the type from PathListTypeHolder.
				final String channels = MyPlayerActivity2.getCurrentProgram(activity).getUrl();
				Type paths = new PathListTypeHolder(this).getType();
				List<path> l = new Gson().fromJson(
						channels, 
						paths);
				MyPlayerActivity2.setSources(activity, l);
				
				String rl = ((path) MyPlayerActivity2.getSources(activity).get(0)).getPath();
				// Only a first path that starts with "http" (indexOf == 0) is sent to the main
				// handler as what 101 with the path as obj; "xhttp" gives 1 and is skipped.
				if (rl.indexOf("http") == 0)
				{
					Message playMsg = new Message();
					playMsg.what = 101;
					playMsg.obj = rl;
					MyPlayerActivity2.getMainHandler(activity).sendMessage(playMsg);
				}
			}
			catch (Exception e)
			{				
				// A null URL, malformed JSON or an empty source list (get(0) fails) is logged with
				// the exception.
				Log.e("PlayerHandler2", "failed to load channel sources", e);
				
			}
		}
		else if ( msg.what == 200 )
		{
			MyPlayerActivity2.setChannelInfoVisible(activity, false);
		}
		else if ( msg.what == 22 )
		{
			MyPlayerActivity2.getLeftMenuList(activity).setSelection(0);
		}
		else if ( msg.what == 300 )
		{
			MyPlayerActivity2.getNoChannelText(activity).setText("");
		}
		else if ( msg.what == 301 )
		{
			try
			{
				// The digits are parsed as a number, so "007" looks up "7". A non-numeric text
				// throws before the field is cleared, and the exception is swallowed without a
				// log.
				String ns = MyPlayerActivity2.getNumberSwitchText(activity).getText().toString();
				int number = Integer.parseInt( ns );
				MyPlayerActivity2.getNumberSwitchText(activity).setText("");
				Model_LiveProgram l = MyPlayerActivity2.findProgramByOrderOf(activity, "" + number );
				// With no match, "没有此频道" is shown and the source hide is scheduled; otherwise the
				// program becomes current and playback restarts, then starts.
				if(l==null)
				{
					System.out.println("no this video");
					MyPlayerActivity2.getNoChannelText(activity).setText("没有此频道");
					MyPlayerActivity2.scheduleSourceHide(activity);
				}
				else
				{
					MyPlayerActivity2.setCurrentProgram(activity, l);
					MyPlayerActivity2.getCurrentProgram(activity).getClassifyId();
					MyPlayerActivity2.getLastClassifyId(activity);
					MyPlayerActivity2.restartPlay(activity);
					MyPlayerActivity2.startPlay(activity);
				}
			}
			catch (Exception e)
			{
				
			}
		}
		else if ( msg.what == 400 )
		{
			MyPlayerActivity2.setMenuVisible(activity, false);
		}
		else if ( msg.what == 50 )
		{
			// obj must be a Model_UpMsg. Its fields are broadcast with action "etv.live.update",
			// together with the package name.
			MyPlayerActivity2.setUpMsg(activity, (Model_UpMsg)msg.obj);
			System.out.println( "....................[aplayer]  begin send Broadcast.....................");
			Intent i = new Intent();
			i.setAction("etv.live.update");
			i.putExtra("msg", MyPlayerActivity2.getUpMsg(activity).getMsg());
			i.putExtra("type", MyPlayerActivity2.getUpMsg(activity).getType());
			i.putExtra("url", MyPlayerActivity2.getUpMsg(activity).getUrl());
			i.putExtra("version", MyPlayerActivity2.getUpMsg(activity).getVersion());
			i.putExtra("pkgname", Constants.PACKAGE_NAME);
			activity.sendBroadcast(i);
		}
		else if ( msg.what == 51 )
		{
			try
			{
				// The notice is shown twice, separated by eight spaces, and retrySourceAt gets its
				// seconds value. Any failure, such as a wrong obj type, is swallowed.
				final Model_Msg m = (Model_Msg) msg.obj;
				MyPlayerActivity2.getMsgScroller(activity).setVisibility(View.VISIBLE);			
				MyPlayerActivity2.getMsgScroller(activity).setText(m.getMsg() + "        " + m.getMsg());
				MyPlayerActivity2.retrySourceAt(activity, m.getSec());
			}
			catch (Exception e)
			{
			}
		}
		// Runs after every branch; the base Handler implementation does nothing with the message.
		super.handleMessage(msg);
	}
}

/*
 * Rebuilds the activity's shared program list on each message. It shows channel info and clears
 * the list. At classify position 0 it fills the list from the recent programs; otherwise it uses
 * the live program list of the classify entry at that position. It then refreshes the program
 * adapter with the current program's order.
 */
package app.player;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.ev.player.MyPlayerActivity2;
import com.ev.player.model.Model_Classify;
import com.ev.player.model.Model_LiveProgram;

import java.util.ArrayList;

public class ChannelListHandler extends Handler{

	public ChannelListHandler(MyPlayerActivity2 activity) {
		this.activity = activity;
	}
	
	public final MyPlayerActivity2 activity;
	@Override
	public void handleMessage(Message msg) {
		
		MyPlayerActivity2.setChannelInfoVisible(activity, true);

		MyPlayerActivity2.getProgramList(activity).clear();
		Log.e("classid = 2  ", "" + MyPlayerActivity2.getClassifyPosition(activity) );
		// Position 0 takes the recent programs; a null recent list adds nothing, so the list stays
		// empty.
		if (MyPlayerActivity2.getClassifyPosition(activity) == 0) {
			MyPlayerActivity2.getProgramList(activity).addAll(MyPlayerActivity2.getRecentPrograms(activity)!=null?MyPlayerActivity2.getRecentPrograms(activity):new ArrayList<Model_LiveProgram>());
		} else {
			// Only logs the entry's program count, or a null marker; it does not change the list.
			if (MyPlayerActivity2.getClassifyList(activity).get(MyPlayerActivity2.getClassifyPosition(activity))!=null) {
				Log.e("20211129", "1129===" + ((Model_Classify) MyPlayerActivity2.getClassifyList(activity).get(MyPlayerActivity2.getClassifyPosition(activity))).getLiveProgramList().size());
			}else {
				Log.e("20211129", "20211129===null");
			}
			// Any exception from the lookup or addAll leaves the list as cleared above and is only
			// logged.
			try {
				MyPlayerActivity2.getProgramList(activity).addAll(MyPlayerActivity2.getClassifyList(activity).get(MyPlayerActivity2.getClassifyPosition(activity))!=null?((Model_Classify) MyPlayerActivity2.getClassifyList(activity).get(MyPlayerActivity2.getClassifyPosition(activity))).getLiveProgramList():new ArrayList<Model_LiveProgram>());
			}catch(Exception e) {
				Log.e("ChannelListHandler", "program list not filled", e);
			}
		}

		// The adapter receives the recent programs, not the list just built. The current program
		// must be non-null here, because this call sits outside the try.
		MyPlayerActivity2.getProgramAdapter(activity).updatePrograms(MyPlayerActivity2.getCurrentProgram(activity).getOrder(), MyPlayerActivity2.getRecentPrograms(activity)!=null?MyPlayerActivity2.getRecentPrograms(activity):new ArrayList<Model_LiveProgram>());
	}
}

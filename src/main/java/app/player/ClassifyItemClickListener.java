/*
 * A click on a program in the list makes it the current program, records its category in shared
 * preferences and restarts playback.
 */
package app.player;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import app.prefs.SharedPrefs;

import com.ev.player.MyPlayerActivity2;
import com.ev.player.model.Model_LiveProgram;

public class ClassifyItemClickListener implements AdapterView.OnItemClickListener {  

	public ClassifyItemClickListener(MyPlayerActivity2 activity) {
		this.activity = activity;
	}
	
	public final MyPlayerActivity2 activity;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The channel id and the hidden channel info are applied before the null checks, so they
		// stay in place even when the method returns early.
		MyPlayerActivity2.setChannelId(activity, position);
		MyPlayerActivity2.setChannelInfoVisible(activity, false);
		if(MyPlayerActivity2.getCurrentProgram(activity)==null) return;
		if(MyPlayerActivity2.getProgramList(activity)==null) return;
		Log.e("hxl= ===0  ", "" + MyPlayerActivity2.getProgramList(activity).size());
		// position indexes the program list, so it must be in range.
		MyPlayerActivity2.setCurrentProgram(activity, (Model_LiveProgram) MyPlayerActivity2.getProgramList(activity).get(position));
		// When the program's classify id equals crId, or the list came from classify position 0,
		// the saved category is reset to -1 and selection and position to 1, with channel id 0
		// saved. Otherwise the saved categoryPostion becomes the program's classify id; for
		// example, classify id 7 with crId 3 saves 7.
		if (MyPlayerActivity2.getCrId(activity)==MyPlayerActivity2.getCurrentProgram(activity).getClassifyId()||MyPlayerActivity2.getClassifyPosition(activity)==0) {
			SharedPrefs.put(MyPlayerActivity2.getContext(activity),"categoryPostion", -1);
			MyPlayerActivity2.setSelectedClassify(activity, 1);
			MyPlayerActivity2.setChannelId(activity, 0);
			MyPlayerActivity2.setClassifyPosition(activity, 1);
			SharedPrefs.put(MyPlayerActivity2.getContext(activity), "channel_id", 0);
		}else{
			SharedPrefs.put(MyPlayerActivity2.getContext(activity), "categoryPostion", MyPlayerActivity2.getCurrentProgram(activity).getClassifyId());
		}
		MyPlayerActivity2.getProgramAdapter(activity).notifyDataSetChanged();
		Log.e("hxl=", MyPlayerActivity2.getCurrentProgram(activity).getClassifyId()+"==="+MyPlayerActivity2.getCurrentProgram(activity).getUrl());
		// restartPlay runs before startPlay, using the current program set above.
		MyPlayerActivity2.restartPlay(activity);
		MyPlayerActivity2.startPlay(activity);
    } 
}

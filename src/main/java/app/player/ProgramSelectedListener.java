/*
 * Highlighting a program stores it as the pending program without playing it. It also shows
 * channel info and updates the title with the play path, the selected index and the program's
 * 1-based position.
 */
package app.player;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.ev.player.MyPlayerActivity2;
import com.ev.player.model.Model_LiveProgram;

public class ProgramSelectedListener implements AdapterView.OnItemSelectedListener {

	public ProgramSelectedListener(MyPlayerActivity2 activity) {
		this.activity = activity;
	}
	
	public final MyPlayerActivity2 activity;

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		// pos indexes the program list; an out-of-range pos throws here, outside the try.
		MyPlayerActivity2.setPendingProgram(activity, (Model_LiveProgram) MyPlayerActivity2.getProgramList(activity).get(pos));
		Log.e("classid == ", "" + MyPlayerActivity2.getProgramList(activity).size() );
		MyPlayerActivity2.setChannelInfoVisible(activity, true);
		try
		{
			// pos+1 turns the 0-based position into a 1-based number, so the first row shows 1.
			// Failures in the title update are only printed.
			MyPlayerActivity2.updateTitleOf(activity, MyPlayerActivity2.getPlayPath(activity),
					MyPlayerActivity2.getSelectedIndex(activity), pos+1);
			((Model_LiveProgram) MyPlayerActivity2.getProgramList(activity).get(pos)).getId();
		} catch(Exception e)
		{
			e.printStackTrace();
		}
		
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

}

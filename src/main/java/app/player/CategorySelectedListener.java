/*
 * Spinner-style selection listener: the selected position becomes the activity's classify
 * position, then the source handler is signalled. A "nothing selected" event only prints a line.
 */
package app.player;

import android.view.View;
import android.widget.AdapterView;

import com.ev.player.MyPlayerActivity2;

public class CategorySelectedListener implements AdapterView.OnItemSelectedListener {
	public CategorySelectedListener(MyPlayerActivity2 activity) {
		this.activity = activity;
	}
	
	public final MyPlayerActivity2 activity;

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

		// The position is stored before the message is sent, so the handler sees the new value
		// when it later runs from its queue.
		MyPlayerActivity2.setClassifyPosition(activity, pos);
		MyPlayerActivity2.getSourceHandler(activity).sendEmptyMessage(0);
		
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		System.out.println("onNothingSelected");
	}
}

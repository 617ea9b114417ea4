/*
 * Handles a click in the playback screen's programme list. It highlights the clicked row, then
 * passes its position together with the activity's current stream index to playEpg.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.BLPlayBackActivity2;

public class BLPlayBackSourceClickListener implements AdapterView.OnItemClickListener {

    public final BLPlayBackActivity2 activity;

    public BLPlayBackSourceClickListener(BLPlayBackActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        BLPlayBackActivity2.getContentAdapter(activity).setHighlightIndex(position);
        BLPlayBackActivity2.playEpg(activity,position,BLPlayBackActivity2.getStreamIndex(activity));
    }
}

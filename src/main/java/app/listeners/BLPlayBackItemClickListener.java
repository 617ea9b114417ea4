/*
 * Handles a channel pick in the playback screen. The clicked position becomes the guide position
 * that the date filter reads, the stream row at that position is highlighted, and selectCategory
 * is called with the same position.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.BLPlayBackActivity2;

public class BLPlayBackItemClickListener implements AdapterView.OnItemClickListener {

    public final BLPlayBackActivity2 activity;

    public BLPlayBackItemClickListener(BLPlayBackActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        BLPlayBackActivity2.setEpgPosition(activity,position);
        BLPlayBackActivity2.getStreamAdapter(activity).setHighlightedIndex(position);
        BLPlayBackActivity2.selectCategory(activity,position);
    }
}

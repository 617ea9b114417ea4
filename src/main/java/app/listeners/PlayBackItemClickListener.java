/*
 * Handles a click in the playback screen's programme list. The row is always highlighted, but
 * startPlayer runs with that position only when the activity's stream index is not 0.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.PlayBackActivity2;

public class PlayBackItemClickListener implements AdapterView.OnItemClickListener {

    public final PlayBackActivity2 activity;

    public PlayBackItemClickListener(PlayBackActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view,
                            int position, long id) {
        PlayBackActivity2.getEpgAdapter(activity).setHighlightIndex(position);
        if(PlayBackActivity2.getStreamIndex(activity) != 0){
            PlayBackActivity2.startPlayer(activity,position,PlayBackActivity2.getStreamIndex(activity));
        }
    }
}

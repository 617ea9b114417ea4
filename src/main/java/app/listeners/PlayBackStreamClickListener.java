/*
 * Clicking a channel highlights it and, when credentials are set, loads its programme guide by
 * stream id.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.PlayBackActivity2;
import com.brivetor.model.Category;
import com.brivetor.model.LiveStreams;

/**
 * Handles selection of a stream in PlayBackActivity2 stream grid.
 */
public class PlayBackStreamClickListener implements AdapterView.OnItemClickListener {
    public final PlayBackActivity2 activity;
    public PlayBackStreamClickListener(PlayBackActivity2 activity) { this.activity = activity; }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        PlayBackActivity2.getStreamAdapter(activity).setHighlightedIndex(position);

        if (!PlayBackActivity2.getUsername(activity).equals("") && !PlayBackActivity2.getPassword(activity).equals("")) {
            // The stream is found from the stored category index and the clicked position. For
            // example, category index 2 and position 5 pick the sixth stream of the third
            // sub-category. The category click listener keeps that index current.
            PlayBackActivity2.loadEpgs(activity, PlayBackActivity2.getUsername(activity), PlayBackActivity2.getPassword(activity),
                    ((LiveStreams) ((Category) PlayBackActivity2.getSubCategories(activity).get(PlayBackActivity2.getCategoryIndex(activity))).
                            getLiveStreamsList().get(position)).getStream_id());
        }
    }
}

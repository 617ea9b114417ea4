/*
 * Plays the episode at the tapped position by passing its index to SeriesInfoActivity.playEpisode,
 * which does the actual playback.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.SeriesInfoActivity;

public class SeriesEpisodeItemClickListener implements AdapterView.OnItemClickListener {
    public final SeriesInfoActivity activity;
    public SeriesEpisodeItemClickListener(SeriesInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
        SeriesInfoActivity.playEpisode(activity, index);
    }
}

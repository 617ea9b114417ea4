/*
 * Plays the episode at the tapped list position by handing the activity and that position to
 * HottvDetailsActivity.playEpisode; the row view and row id are not used.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.HottvDetailsActivity;

public class HottvItemClickListener implements AdapterView.OnItemClickListener {

    public final HottvDetailsActivity activity;

    public HottvItemClickListener(HottvDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HottvDetailsActivity.playEpisode(activity,position);
    }
}

/*
 * Opens SeriesInfoActivity for the tapped series. It passes the series id, the whole series object
 * and isHistory=false as intent extras, and reads the entry from SeriesActivity's stream list by
 * click position.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.SeriesActivity;
import com.brivetor.activity.SeriesInfoActivity;

import java.io.Serializable;

public class SeriesItemClickListener2 implements AdapterView.OnItemClickListener {


    public final SeriesActivity activity;

    public SeriesItemClickListener2(SeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // The position is used as an index into getSeriesStreams, so that list must hold the same
        // items, in the same order, as the grid's adapter.
        intent.putExtra("series_id", SeriesActivity.getSeriesStreams(activity).get(position).getSeries_id());
        // The cast throws ClassCastException if the series model does not implement Serializable.
        intent.putExtra("series", (Serializable) SeriesActivity.getSeriesStreams(activity).get(position));
        intent.putExtra("isHistory", false);
        intent.setClass(activity, SeriesInfoActivity.class);
        activity.startActivity(intent);
    }
}

/*
 * Opens SeriesInfoActivity for a clicked series, passing its series_id and the whole SeriesStreams
 * object as extras. When categories are loaded, the item comes from the current category's series
 * list at the activity's position; otherwise it comes from the flat streams list. In both cases
 * the clicked position is the index.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.SeriesInfoActivity;
import com.brivetor.activity.SeriesStreamActivity;
import com.brivetor.model.Category;
import com.brivetor.model.SeriesStreams;

import java.io.Serializable;

/**
 * SeriesStreamActivity 点击处理
 */
public class SeriesStreamItemClickListener implements AdapterView.OnItemClickListener {
    private final SeriesStreamActivity activity;
    public SeriesStreamItemClickListener(SeriesStreamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent();
        // Any exception while reading the item, such as an index out of range, is swallowed.
        // SeriesInfoActivity still starts, carrying only the extras added so far.
        try {
            if(SeriesStreamActivity.getCategories(activity).size() > 0) {
                intent.putExtra("series_id", SeriesStreamActivity.getCategories(activity).get(SeriesStreamActivity.getPosition(activity)).getSeriesStreamsList().get(position).getSeries_id());
                // The cast to Serializable selects the putExtra overload that carries a whole
                // serializable object.
                intent.putExtra("series", (Serializable)SeriesStreamActivity.getCategories(activity).get(SeriesStreamActivity.getPosition(activity)).getSeriesStreamsList().get(position));

            } else {
                intent.putExtra("series_id", SeriesStreamActivity.getStreams(activity).get(position).getSeries_id());
                intent.putExtra("series", (Serializable) SeriesStreamActivity.getStreams(activity).get(position));
                Log.e("Casey:", "else====="+SeriesStreamActivity.getStreams(activity).get(position).getSeries_id());
            }
        }catch (Exception e){
            e.getStackTrace();
        }
        intent.setClass(activity, SeriesInfoActivity.class);
        activity.startActivity(intent);
    }
}

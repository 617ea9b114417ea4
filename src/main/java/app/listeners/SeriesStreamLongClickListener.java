/*
 * Long-pressing a series removes it from the favorites store when the category id is "series_fav",
 * or from the history store when it is "series_his". In any other category the press is consumed
 * with no effect. After the delete, when categories exist, the current category's series list is
 * cleared and refilled from the store, and then the list is reloaded.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.SeriesStreamActivity;
import com.brivetor.model.Category;
import com.brivetor.model.SeriesStreams;

/**
 * SeriesStreamActivity 设置长按
 */
public class SeriesStreamLongClickListener implements AdapterView.OnItemLongClickListener {
    private final SeriesStreamActivity activity;
    public SeriesStreamLongClickListener(SeriesStreamActivity activity) {
        this.activity = activity;
    }
    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long l) {
        // equals is called on the category id, so it must not be null here.
        if(SeriesStreamActivity.getCategoryId(activity).equals("series_fav")) {
            if(SeriesStreamActivity.getCategories(activity).size() > 0) {
                // The delete key is the series id of the item at the pressed position in the
                // streams list, made a string with String.valueOf.
                activity.dataStore.deleteSeriesFavorite(String.valueOf(SeriesStreamActivity.getStreams(activity).get(position).getSeries_id()));
                SeriesStreamActivity.getCategories(activity).get(SeriesStreamActivity.getPosition(activity)).getSeriesStreamsList().clear();
                SeriesStreamActivity.getCategories(activity).get(SeriesStreamActivity.getPosition(activity)).setSeriesStreamsList(activity.dataStore.getFavoriteSeries());
            } else {
                activity.dataStore.deleteSeriesFavorite(String.valueOf(SeriesStreamActivity.getStreams(activity).get(position).getSeries_id()));
            }
            SeriesStreamActivity.reloadList(activity);
        } else if(SeriesStreamActivity.getCategoryId(activity).equals("series_his")) {
            if(SeriesStreamActivity.getCategories(activity).size() > 0) {
                activity.dataStore.deleteSeriesHistory(String.valueOf(SeriesStreamActivity.getStreams(activity).get(position).getSeries_id()));
                SeriesStreamActivity.getCategories(activity).get(SeriesStreamActivity.getPosition(activity)).getSeriesStreamsList().clear();
                SeriesStreamActivity.getCategories(activity).get(SeriesStreamActivity.getPosition(activity)).setSeriesStreamsList(activity.dataStore.getHistorySeries());
            } else {
                activity.dataStore.deleteSeriesHistory(String.valueOf(SeriesStreamActivity.getStreams(activity).get(position).getSeries_id()));
            }
            SeriesStreamActivity.reloadList(activity);
        }
        // Returning true in every branch keeps a long press from also firing the item click.
        return true;
    }
}

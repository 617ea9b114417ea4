package app.listeners;

import android.view.View;

import com.android.iptv.mmhy.R;
import com.google.gson.Gson;
import com.brivetor.activity.SeriesInfoActivity;

/**
 * Handles adding or removing a series from favorites in SeriesInfoActivity.
 */
public class SeriesFavoriteClickListener implements View.OnClickListener {

    public final SeriesInfoActivity activity;

    public SeriesFavoriteClickListener(SeriesInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Works as a toggle on the current series. A click with no series info loaded is ignored.
     */
    @Override
    public void onClick(View v) {
        if (SeriesInfoActivity.getSeriesInfo(activity) != null) {
            String seriesID = String.valueOf(SeriesInfoActivity.getSeriesStreams(activity).getSeries_id());
            String seriesRaw = new Gson().toJson(SeriesInfoActivity.getSeriesStreams(activity));
            // Favorites are keyed by the series id as a string. The stored value is the series
            // stream serialized with Gson, as the favourite lists read it back.
            Object databaseFavorite = activity.seriesStore.findFavoriteSeries(seriesID);

            // A null lookup means the series is not yet a favorite: add it and show the selected
            // icon. Otherwise remove it and show the normal icon.
            if (databaseFavorite == null) {
                activity.seriesStore.addSeriesRecord(seriesID, seriesRaw);
                SeriesInfoActivity.getFavoriteImage(activity).setBackgroundResource(R.drawable.inner_collect_sel);
            } else {
                activity.seriesStore.deleteSeriesFavorite(seriesID);
                SeriesInfoActivity.getFavoriteImage(activity).setBackgroundResource(R.drawable.inner_collect_nor);
            }
        }
    }
}

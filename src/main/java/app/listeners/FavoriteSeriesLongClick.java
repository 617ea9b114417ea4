/*
 * On a long press in the favorites list, stores the pressed item's series id as a string and opens
 * the delete dialog. FavoritePopupClick reads that id when it deletes.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.FavoriteSeriesActivity;

public class FavoriteSeriesLongClick implements AdapterView.OnItemLongClickListener {
    public final FavoriteSeriesActivity activity;

    public FavoriteSeriesLongClick(FavoriteSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int clickedPosition, long id) {
        FavoriteSeriesActivity.setSelectedId(activity, String.valueOf(activity.seriesItems.get(clickedPosition).getSeries_id()));
        FavoriteSeriesActivity.callShowDeleteDialog(activity);
        // Returning true consumes the long press, so the list does not also deliver a plain item
        // click.
        return true;
    }
}

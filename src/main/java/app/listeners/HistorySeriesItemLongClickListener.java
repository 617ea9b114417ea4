/*
 * On a long press in the series history list, stores the pressed entry's series id as a string and
 * opens the delete dialog, whose submit button removes that id.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.HistorySeriesActivity;

public class HistorySeriesItemLongClickListener implements AdapterView.OnItemLongClickListener {

    public final HistorySeriesActivity activity;

    public HistorySeriesItemLongClickListener(HistorySeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        HistorySeriesActivity.setSelectedId(activity,String.valueOf(activity.streams.get(position).getSeries_id()));
        HistorySeriesActivity.showDeleteDialog(activity);
        // Returning true marks the long press as consumed, so no ordinary item click follows it.
        return true;
    }
}

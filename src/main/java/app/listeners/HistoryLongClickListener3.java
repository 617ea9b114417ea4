/*
 * Long-pressing a history row stores that row's stream id as the selected id and then opens the
 * activity's delete dialog.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.HistoryActivity;

/**
 * Long click on list item to show delete confirmation dialog.
 */
public class HistoryLongClickListener3 implements AdapterView.OnItemLongClickListener {
    public final HistoryActivity activity;

    public HistoryLongClickListener3(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the activity's streams list directly, so that list has to match the
        // rows the adapter shows.
        HistoryActivity.setSelectedId(activity, String.valueOf(activity.streams.get(position).getStream_id()));
        HistoryActivity.showDeleteDialog(activity);
        return true;
    }
}

/*
 * Deletes the long-pressed history entry. It turns list clicks off, deletes the record whose sid
 * belongs to the item at that position in historyItems, then asks the activity to refresh and
 * start its timer, in that order.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.History14Activity;

public class HistoryLongClickListener implements AdapterView.OnItemLongClickListener {

    public final History14Activity activity;

    public HistoryLongClickListener(History14Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        activity.historyList.setClickable(false);
        // The position must be a valid index into activity.historyItems, which has to match the
        // rows the list shows.
        History14Activity.getHistoryDao(activity).deleteBySid(activity.historyItems.get(position).getSid());
        History14Activity.triggerRefresh(activity);
        History14Activity.triggerStartTimer(activity);
        // Returning false reports the long press as not consumed.
        return false;
    }
}

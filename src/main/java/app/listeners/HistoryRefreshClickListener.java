/*
 * Clears the whole viewing history on click: it deletes every record through the activity's
 * history DAO, then asks the activity to refresh.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.History14Activity;

public class HistoryRefreshClickListener implements View.OnClickListener {
    public final History14Activity activity;

    public HistoryRefreshClickListener(History14Activity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        History14Activity.getHistoryDao(activity).deleteAll();
        History14Activity.triggerRefresh(activity);
    }
}

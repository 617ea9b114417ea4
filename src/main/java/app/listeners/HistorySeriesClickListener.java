/*
 * Handles the buttons of the delete dialog in the series history screen. Every click first
 * dismisses the dialog and clears the activity's reference to it. Only the submit button then
 * deletes the selected series id from the history store and the page helper, and refreshes the
 * list.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.HistorySeriesActivity;

public class HistorySeriesClickListener implements View.OnClickListener {

    public final HistorySeriesActivity activity;

    public HistorySeriesClickListener(HistorySeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HistorySeriesActivity.getDeleteDialog(activity).dismiss();
        HistorySeriesActivity.setDeleteDialog(activity,null);
        if(v == HistorySeriesActivity.getSubmitButton(activity)){
            HistorySeriesActivity.getHistoryStore(activity).deleteSeriesHistory(HistorySeriesActivity.getSelectedId(activity));
            HistorySeriesActivity.getPageHelper(activity).deleteBySid(HistorySeriesActivity.getSelectedId(activity));
            HistorySeriesActivity.refreshList(activity);
        }
    }
}

package app.listeners;

import android.view.View;

import com.brivetor.activity.HistoryActivity;

/**
 * Handles clicks in the delete popup: dismisses it and removes the selected record on submit.
 */
public class HistoryPopupClickListener2 implements View.OnClickListener {
    public final HistoryActivity activity;
    public HistoryPopupClickListener2(HistoryActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        // Every button dismisses the dialog and clears its reference. Only the submit button
        // deletes.
        HistoryActivity.getDeleteDialog(activity).dismiss();
        HistoryActivity.setDeleteDialog(activity, null);
        if (v == HistoryActivity.getSubmitButton(activity)) {
            // Deletes by the id saved on the long press, then reloads the list.
            HistoryActivity.getHistoryStore(activity).deleteHistory(HistoryActivity.getSelectedId(activity));
            HistoryActivity.refreshList(activity);
        }
    }
}

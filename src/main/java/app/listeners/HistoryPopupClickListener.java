/*
 * Handles the buttons of History2Activity's delete popup. Every click dismisses the popup and
 * clears the stored popup reference. Only the submit button then deletes the selected stream id
 * through both the history DAO and the helper, and refreshes the list.
 */
package app.listeners;

import android.view.View;
import android.widget.PopupWindow;

import com.brivetor.activity.History2Activity;

public class HistoryPopupClickListener implements View.OnClickListener {
    public final History2Activity activity;
    public HistoryPopupClickListener(History2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        History2Activity.getDeletePopup(activity).dismiss();
        History2Activity.setDeletePopup(activity, (PopupWindow) null);
        // The clicked view is compared by identity with the activity's submit button, and any
        // other view only closes the popup.
        if (v == History2Activity.getSubmitButton(activity)) {
            History2Activity.getHistoryDaoOf(activity).deleteHistory(History2Activity.getSelectedStreamId(activity));
            History2Activity.getHelper(activity).deleteBySid(History2Activity.getSelectedStreamId(activity));
            History2Activity.triggerRefresh(activity);
        }
    }
}

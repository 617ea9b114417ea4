/*
 * Closes the history screen on click by finishing the History14Activity passed to the constructor.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.History14Activity;

public class HistoryCloseClickListener implements View.OnClickListener {
    public final History14Activity activity;

    public HistoryCloseClickListener(History14Activity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}

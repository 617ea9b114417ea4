/*
 * Does nothing when clicked: the onClick body is empty, and the stored History14Activity is only
 * kept.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.History14Activity;

public class HistoryNoOpClickListener implements View.OnClickListener {
    public final History14Activity activity;

    public HistoryNoOpClickListener(History14Activity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}

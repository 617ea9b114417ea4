/*
 * Flips the activity's traditional flag, sets the toggle label for the new state, and sends
 * message 666 to the activity's handler.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.SeriesSearchActivity;

/**
 * Toggles the letter mode, updates the toggle label and notifies the handler.
 */
public class SeriesSearchToggleListener implements View.OnClickListener {
    public final SeriesSearchActivity activity;
    public SeriesSearchToggleListener(SeriesSearchActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        if (SeriesSearchActivity.isTraditional(activity)) {
            SeriesSearchActivity.setTraditional(activity, false);
            SeriesSearchActivity.getToggleText(activity).setText("ZTJ");
        } else {
            SeriesSearchActivity.setTraditional(activity, true);
            SeriesSearchActivity.getToggleText(activity).setText("\u3117\u310a\u3110");
        }
        // The message is sent after the flag and label change, so the handler sees the new mode.
        SeriesSearchActivity.getHandler(activity).sendEmptyMessage(666);
    }
}

/*
 * Saves the activity's received series streams through its search helper, guarded by a shared
 * preference flag. The flag defaults to true and is set to false after the save, so later runs
 * return early.
 */
package app.listeners;

import app.prefs.SharedPrefs;

import com.brivetor.activity.SeriesSearchActivity;

public class SeriesSearchDataRunnable implements Runnable {

    public final SeriesSearchActivity activity;

    public SeriesSearchDataRunnable(SeriesSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Save the received streams once, then clear the flag
        if (SeriesSearchActivity.getReceivedStreams(activity) == null || !((Boolean) SharedPrefs.get(activity.context, "HasSeriesSerchData", Boolean.valueOf(true))).booleanValue()) {
            return;
        }
        SeriesSearchActivity.getSearchHelper(activity).saveSeriesStreams(SeriesSearchActivity.getReceivedStreams(activity));
        SharedPrefs.put(activity.context, "HasSeriesSerchData", Boolean.valueOf(false));
    }
}

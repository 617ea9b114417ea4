/*
 * When run, passes the activity's whole received series list to appendStreams. It holds no state
 * beyond the activity reference.
 */
package app.listeners;

import com.brivetor.activity.SeriesSearchActivity;

public class SeriesSearchRefreshRunnable implements Runnable {

    public final SeriesSearchActivity activity;

    public SeriesSearchRefreshRunnable(SeriesSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SeriesSearchActivity.appendStreams(activity,SeriesSearchActivity.getReceivedStreams(activity));
    }
}

/*
 * Runnable that calls the activity's hideLoading. It holds the search callback only to reach that
 * activity.
 */
package app.listeners;

import com.brivetor.activity.SeriesSearchActivity;

/**
 * Refresh UI on main thread after loading.
 */
public class SeriesSearchRefreshTask implements Runnable {
    public final SeriesSearchCallback owner;
    public SeriesSearchRefreshTask(SeriesSearchCallback owner) { this.owner = owner; }

    @Override
    public void run() {
        SeriesSearchActivity.hideLoading(owner.activity);
    }
}

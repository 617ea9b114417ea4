/*
 * Runnable that dismisses the details activity's loading indicator when it runs, so it can be
 * posted to a handler or the UI thread.
 */
package app.listeners;

import com.brivetor.activity.Hottv14DetailsActivity;

public class DetailsLoadRunnable implements Runnable {
    public final Hottv14DetailsActivity activity;

    public DetailsLoadRunnable(Hottv14DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Hottv14DetailsActivity.dismissLoading(activity);
    }
}

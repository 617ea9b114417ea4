/*
 * Reapplies ScreenActivity's current filter and shows the result. It runs as a Runnable from
 * TermFourClickListener, which supplies the activity.
 */
package app.listeners;

import com.brivetor.activity.ScreenActivity;

public class ScreenRefreshTask implements Runnable {
    public final ScreenActivity.TermFourClickListener callback;

    public ScreenRefreshTask(ScreenActivity.TermFourClickListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ScreenActivity screenActivity = callback.screenActivity;
        screenActivity.showVods(ScreenActivity.filterVods(screenActivity));
    }
}

/*
 * Sleeps 50 ms on whichever thread runs it, then hands ScreenStateCheckTask to the UI thread to
 * mark the first grid item as selected.
 */
package app.listeners;

import com.brivetor.activity.ScreenActivity;

public class ScreenDelayTask implements Runnable {
    public final ScreenActivity activity;

    public ScreenDelayTask(ScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // wait briefly, then check the selection on the UI thread
            Thread.sleep(50L);
            activity.runOnUiThread(new ScreenStateCheckTask(this));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}

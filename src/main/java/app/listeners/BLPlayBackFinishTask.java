/*
 * Runnable that hides the playback activity's loading indicator, reaching the activity through the
 * callback that created it; BLPlayBackDataCallback.onError posts it to the UI thread.
 */
package app.listeners;

import com.brivetor.activity.BLPlayBackActivity2;

public class BLPlayBackFinishTask implements Runnable {
    public final BLPlayBackDataCallback task;

    public BLPlayBackFinishTask(BLPlayBackDataCallback callback) {
        this.task = callback;
    }

    @Override
    public void run() {
        BLPlayBackActivity2.hideLoading(this.task.activity);
    }
}

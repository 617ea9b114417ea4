/*
 * Runs on the UI thread after the list request in FourteenListCallback2 fails. It logs the error
 * text, hides the loading animation and ends the pending load-more by passing false to
 * finishLoadMore.
 */
package app.listeners;

import android.util.Log;

import com.brivetor.activity.FourteenActivity;

public class FailureLogTask implements Runnable {
    public final FourteenListCallback2 callback;
    public final String message;

    public FailureLogTask(FourteenListCallback2 callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        Log.e("ooo", "onFailure==1====" + message);
        FourteenActivity.triggerHideLoadingAnim(callback.activity);
        callback.activity.refreshLayout.finishLoadMore(false);
    }
}

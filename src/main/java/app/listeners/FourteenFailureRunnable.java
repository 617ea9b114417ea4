/*
 * Runs on the UI thread after a failed FourteenLoadCallbackB request. It logs the error message,
 * hides the loading animation, and ends the grid's load-more state by passing false.
 */
package app.listeners;

import android.util.Log;

import com.brivetor.activity.FourteenActivity;

public class FourteenFailureRunnable implements Runnable {
    public final FourteenLoadCallbackB listener;
    public final String message;

    public FourteenFailureRunnable(FourteenLoadCallbackB listener, String message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        Log.e("jmz", "rtk===" + this.message.toString());
        FourteenActivity.triggerHideLoadingAnim(this.listener.activity);
        this.listener.activity.refreshLayout.finishLoadMore(false);
    }
}

/*
 * Runs on the UI thread after a failed FourteenLoadCallback request. It logs the error text, hides
 * the loading animation, and ends the refresh layout's load-more state by passing false.
 */
package app.listeners;

import android.util.Log;

import com.brivetor.activity.FourteenActivity;

public class FourteenFailureTask implements Runnable {

    public final FourteenLoadCallback listener;
    public final String errorMessage;

    public FourteenFailureTask(FourteenLoadCallback listener, String errorMessage) {
        this.listener = listener;
        this.errorMessage = errorMessage;
    }

    @Override
    public void run() {
        Log.e("ooo", "onFailure==2====" + this.errorMessage);
        FourteenActivity.triggerHideLoadingAnim(this.listener.activity);
        this.listener.activity.refreshLayout.finishLoadMore(false);
    }
}

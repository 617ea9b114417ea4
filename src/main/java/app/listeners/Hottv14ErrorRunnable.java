/*
 * Reports a failed search page load for SearchResultCallback. It logs and toasts the message,
 * resets the search activity's loading state and ends the load-more gesture with a failure result.
 */
package app.listeners;

import android.util.Log;

import app.cache.ToastHelper;
import com.brivetor.activity.Hottv14SearchActivity;

public class Hottv14ErrorRunnable implements Runnable {
    public final SearchResultCallback owner;
    public final String message;

    public Hottv14ErrorRunnable(SearchResultCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        // message must be non-null, because toString is called on it.
        Log.e("jdl", "strMsg==" + message.toString());
        ToastHelper.showToast(message);
        Hottv14SearchActivity.resetLoading(owner.searchActivity);
        owner.searchActivity.refreshLayout.finishLoadMore(false);
    }
}

/*
 * Hides the loading view of the activity held by its HottvAuthCallback; that callback's onError
 * posts this runnable to the UI thread.
 */
package app.listeners;

import com.brivetor.activity.HottvDetailsActivity;

public class HottvDetailsRunnable implements Runnable {
    public final HottvAuthCallback owner;

    public HottvDetailsRunnable(HottvAuthCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        HottvDetailsActivity.hideLoading(owner.activity);
    }
}

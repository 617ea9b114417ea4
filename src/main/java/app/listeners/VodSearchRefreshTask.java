/*
 * Runnable that calls the activity's hideLoadingIn, reaching the activity through the VOD search
 * callback it holds.
 */
package app.listeners;

import com.brivetor.activity.VodSearchActivity;

/**
 * Refresh UI on main thread.
 */
public class VodSearchRefreshTask implements Runnable {
    public final VodSearchCallback owner;

    public VodSearchRefreshTask(VodSearchCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        VodSearchActivity.hideLoadingIn(owner.activity);
    }
}

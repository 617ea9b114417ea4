package app.listeners;

import app.cache.ToastHelper;

import com.brivetor.activity.HottvSearchActivity;

/**
 * Update UI on main thread after a failed load.
 */
public class HottvSearchErrorTask implements Runnable {
    public final HottvSearchCallback owner;
    public final String message;
    public HottvSearchErrorTask(HottvSearchCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        // A message containing "401" asks for a new token, with no toast or list refresh. Any other
        // error shows the message and refreshes.
        if (message.contains("401")) {
            owner.activity.requestToken();
        } else {
            ToastHelper.showToast(message);
            HottvSearchActivity.finishLoading(owner.activity);
        }
        // Runs on both paths.
        owner.activity.refreshLayout.finishLoadMore(false);
    }
}

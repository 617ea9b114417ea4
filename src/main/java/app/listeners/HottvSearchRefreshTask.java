package app.listeners;

import com.brivetor.activity.HottvSearchActivity;

/**
 * Refresh UI on main thread after successful load.
 */
public class HottvSearchRefreshTask implements Runnable {
    public final HottvSearchCallback owner;
    public HottvSearchRefreshTask(HottvSearchCallback owner) { this.owner = owner; }

    @Override
    public void run() {
        HottvSearchActivity.finishLoading(owner.activity);
        owner.activity.refreshLayout.finishLoadMore(true);
        // The adapter getter can return null, so only the notify is guarded; finishLoading and the
        // layout call always run.
        if (HottvSearchActivity.getAdapter(owner.activity) != null) {
            HottvSearchActivity.getAdapter(owner.activity).notifyDataSetChanged();
        }
    }
}

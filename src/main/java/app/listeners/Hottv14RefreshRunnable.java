/*
 * The success counterpart of Hottv14ErrorRunnable. It resets the search activity's loading state,
 * ends load-more as successful and asks the adapter to redraw.
 */
package app.listeners;

import com.brivetor.activity.Hottv14SearchActivity;

public class Hottv14RefreshRunnable implements Runnable {
    public final SearchResultCallback owner;

    public Hottv14RefreshRunnable(SearchResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Hottv14SearchActivity.resetLoading(owner.searchActivity);
        owner.searchActivity.refreshLayout.finishLoadMore(true);
        // The adapter may not exist yet. The null check then skips the redraw instead of failing.
        if (Hottv14SearchActivity.getAdapter(owner.searchActivity) != null) {
            Hottv14SearchActivity.getAdapter(owner.searchActivity).notifyDataSetChanged();
        }
    }
}

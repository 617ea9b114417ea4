/*
 * Forwards each load-more gesture from the search screen's SmartRefresh layout to
 * Hottv14SearchActivity.refreshData for the bound activity.
 */
package app.listeners;

import com.brivetor.activity.Hottv14SearchActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class Hottv14RefreshListener implements OnLoadMoreListener {
    public final Hottv14SearchActivity activity;

    public Hottv14RefreshListener(Hottv14SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        Hottv14SearchActivity.refreshData(activity);
    }
}

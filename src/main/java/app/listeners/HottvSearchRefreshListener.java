/*
 * Connects the SmartRefreshLayout load-more gesture on the search screen to
 * HottvSearchActivity.handleRefresh, which receives the activity. The refresh layout passed in is
 * not used.
 */
package app.listeners;

import com.brivetor.activity.HottvSearchActivity;

public class HottvSearchRefreshListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    public final HottvSearchActivity activity;
    public HottvSearchRefreshListener(HottvSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        HottvSearchActivity.handleRefresh(this.activity);
    }
}

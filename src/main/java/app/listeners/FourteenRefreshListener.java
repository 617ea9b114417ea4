/*
 * Forwards each SmartRefresh load-more event to FourteenActivity.loadNextPage without touching the
 * RefreshLayout it receives.
 */
package app.listeners;

import com.brivetor.activity.FourteenActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class FourteenRefreshListener implements OnLoadMoreListener {
    public final FourteenActivity activity;

    public FourteenRefreshListener(FourteenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        activity.loadNextPage();
    }
}

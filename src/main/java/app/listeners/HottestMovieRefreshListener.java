/*
 * Links the refresh layout's load-more event to HottestMovieActivity.loadMore; each event calls
 * that method and does nothing else.
 */
package app.listeners;

import com.brivetor.activity.HottestMovieActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class HottestMovieRefreshListener implements OnLoadMoreListener {
    public final HottestMovieActivity activity;

    public HottestMovieRefreshListener(HottestMovieActivity hottestMovieActivity) {
        this.activity = hottestMovieActivity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.activity.loadMore();
    }
}

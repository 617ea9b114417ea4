/*
 * Watches selection changes in a HottestMovieActivity list and asks refreshLayout to load more
 * when canLoadMore approves the selected position, so paging follows the selection and not a
 * scroll gesture.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.HottestMovieActivity;

/**
 * HottestMovieActivity 刷新
 */
public class HottestMovieSelectedRefreshListener implements AdapterView.OnItemSelectedListener
{
    private final HottestMovieActivity activity;

    public HottestMovieSelectedRefreshListener(HottestMovieActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
    {
        // refreshLayout.autoLoadMore() runs only when canLoadMore accepts the selected position; other
        // selections do nothing.
        if (HottestMovieActivity.canLoadMore(activity, paramInt))
            activity.refreshLayout.autoLoadMore();
    }
    /**
     * Losing the selection needs no paging, so this stays empty.
     */
    @Override
    public void onNothingSelected(AdapterView<?> paramAdapterView)
    {
    }
}

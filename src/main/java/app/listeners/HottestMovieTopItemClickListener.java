/*
 * Switches HottestMovieActivity to another top category when an item in the top recycler view is
 * clicked. It empties the movie adapter and the category names, stores the clicked position as the
 * index, and requests sub-categories for that category id with the token. It also highlights the
 * clicked item.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.HottestMovieActivity;

import app.channel.ui.HottvListAdapter;
import app.config.ApiConfig;
import app.http.HttpClientHelper;

/**
 * HottestMovieActivity 顶部分类点击
 */
public class HottestMovieTopItemClickListener implements HottvListAdapter.OnItemClickListener
{
    private final HottestMovieActivity activity;

    public HottestMovieTopItemClickListener(HottestMovieActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View paramView)
    {
        HottestMovieActivity.getDianboAdapter(activity).clearData();
        // getChildAdapterPosition gives the clicked view's adapter index, and that index also has
        // to be valid for getCategoryIds.
        HottestMovieActivity.setCategoryIndex(activity, activity.topRecyclerView.getChildAdapterPosition(paramView));
        HottestMovieActivity.getCategoryNames(activity).clear();
        // Notifying right after the clear makes the category list show empty until the new
        // sub-categories arrive.
        HottestMovieActivity.getCategoryAdapter(activity).notifyDataSetChanged();
        HottestMovieActivity.loadSubCategories(activity, HottestMovieActivity.getToken(activity), (String)HottestMovieActivity.getCategoryIds(activity).get(HottestMovieActivity.getCategoryIndex(activity)));
        HottestMovieActivity.getTopAdapter(activity).setSelectedPosition(HottestMovieActivity.getCategoryIndex(activity));
        // Any in-flight request on sourceListTypePath is cancelled before refreshLayout.finishLoadMore() runs.
        HttpClientHelper.cancelRequest(ApiConfig.CmsPaths.sourceListTypePath);
        activity.refreshLayout.finishLoadMore();
    }
}

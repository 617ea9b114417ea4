/*
 * Forwards a category item click to HottestMovieActivity.onCategorySelected with the clicked
 * position. HottestMovieSelectedListener makes the same call when an item is only selected.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.HottestMovieActivity;

/**
 * HottestMovieActivity 分类点击
 */
public class HottestMovieCategoryClickListener implements AdapterView.OnItemClickListener
{
    private final HottestMovieActivity activity;

    public HottestMovieCategoryClickListener(HottestMovieActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
    {
        HottestMovieActivity.onCategorySelected(activity, paramInt);
    }
}

/*
 * Sends a selected category position to onCategorySelected, so moving the selection, for example
 * with the keys, switches content without a click. When nothing is selected, it does nothing.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.HottestMovieActivity;

/**
 * HottestMovieActivity  选中
 */
public class HottestMovieSelectedListener implements AdapterView.OnItemSelectedListener
{
    private final HottestMovieActivity activity;

    public HottestMovieSelectedListener(HottestMovieActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
    {
        HottestMovieActivity.onCategorySelected(activity, paramInt);
    }
    @Override
    public void onNothingSelected(AdapterView<?> paramAdapterView)
    {
    }
}

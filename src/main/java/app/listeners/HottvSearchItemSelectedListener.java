/*
 * Reacts to focus moving across the two grids. On the letter grid it highlights the focused
 * letter. On the results grid it records the position, refreshes the page label and may trigger
 * loading the next page.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.android.iptv.mmhy.R;
import com.brivetor.activity.HottvSearchActivity;

/**
 * Handles selection of items in letter grid and search results.
 */
public class HottvSearchItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final HottvSearchActivity activity;
    public HottvSearchItemSelectedListener(HottvSearchActivity activity) { this.activity = activity; }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.letter_grid:
                HottvSearchActivity.getLetterAdapter(activity).selectPosition(position);
                break;
            case R.id.search_grid:
                // The page text is first set from the raw position and the adapter count. Once the
                // position is stored, it is set again from the activity's page index and total.
                HottvSearchActivity.updatePageText(activity, position, HottvSearchActivity.getAdapter(activity).getCount());
                HottvSearchActivity.setSelectedPosition(activity, position);
                HottvSearchActivity.updatePageText(activity, HottvSearchActivity.getPageIndex(activity), HottvSearchActivity.getTotal(activity));
                // refreshLayout.autoLoadMore() is called only when setCurrentPage returns true for this
                // position.
                if (HottvSearchActivity.setCurrentPage(activity, position)) activity.refreshLayout.autoLoadMore();
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }
}

/*
 * Handles clicks on the two letter grids by view id and appends the first character of the clicked
 * key to the search input. The plain grid reads the activity's active keys, and the zhuyin grid
 * reads its pinyin keys.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.android.iptv.mmhy.R;
import com.brivetor.activity.SeriesSearchActivity;

/**
 * Handles clicks on the letters grid, appending letters to the search box.
 */
public class SeriesSearchLetterClickListener implements AdapterView.OnItemClickListener {
    public final SeriesSearchActivity activity;

    public SeriesSearchLetterClickListener(SeriesSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.letter_grid:
                // clearHint runs before the list check, so it happens even when nothing is
                // appended.
                SeriesSearchActivity.clearHint(activity);
                if (activity.activeKeys != null && activity.activeKeys.size() > 0) {
                    try {
                        activity.searchInput.append(activity.activeKeys.get(position).charAt(0) + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.letter_grid_zhuyin:
                SeriesSearchActivity.clearHint(activity);
                // Without braces, this if governs only the try statement, so break still runs for
                // an empty list. A failing index or an empty key is caught and printed.
                if (SeriesSearchActivity.getPinyinKeys(activity) != null && SeriesSearchActivity.getPinyinKeys(activity).size() > 0)
                    try {
                        activity.searchInput.append(((String) SeriesSearchActivity.getPinyinKeys(activity).get(position)).charAt(0) + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                break;
        }
    }
}

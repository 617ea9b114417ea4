/*
 * Appends the first character of a clicked letter to the VOD search box. The source list is chosen
 * by grid id: current letters for the plain grid, pinyin letters for the zhuyin grid.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.android.iptv.mmhy.R;
import com.brivetor.activity.VodSearchActivity;

/**
 * Handles clicks on the letters grid, appending letters to the search box.
 */
public class VodSearchLetterClickListener implements AdapterView.OnItemClickListener {
    public final VodSearchActivity activity;

    public VodSearchLetterClickListener(VodSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.letter_grid:
                // The default text is cleared before the list check, so it happens even when
                // nothing is appended.
                VodSearchActivity.clearDefaultTextIn(activity);
                if (activity.currentLetters != null && activity.currentLetters.size() > 0) {
                    try {
                        activity.searchEdit.append(activity.currentLetters.get(position).charAt(0) + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.letter_grid_zhuyin:
                VodSearchActivity.clearDefaultTextIn(activity);
                // This if governs only the try. An out-of-range position or an empty string throws
                // inside it, is just printed, and leaves the box as it was.
                if (VodSearchActivity.getPinyinLetters(activity) != null && VodSearchActivity.getPinyinLetters(activity).size() > 0)
                    try {
                        activity.searchEdit.append(((String) VodSearchActivity.getPinyinLetters(activity).get(position)).charAt(0) + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                break;
        }
    }
}

/*
 * Click handler for the series search keypad's edit keys. The back key removes the last character
 * of the search input and the clear key empties it; both first clear the hint, and any other view
 * id does nothing.
 */
package app.listeners;

import android.view.View;

import com.android.iptv.mmhy.R;
import com.brivetor.activity.SeriesSearchActivity;

public class SeriesSearchBackspaceListener implements View.OnClickListener {
    public final SeriesSearchActivity activity;

    public SeriesSearchBackspaceListener(SeriesSearchActivity seriesSearchActivity) {
        this.activity = seriesSearchActivity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_back:
                SeriesSearchActivity.clearHint(this.activity);
                int length = this.activity.searchInput.length();
                // With an empty input, nothing is deleted; for "abc", length 3, delete(2, 3)
                // leaves "ab".
                if (length < 1) {
                    return;
                }
                this.activity.searchInput.getText().delete(length - 1, length);
                break;
            case R.id.linear_clear:
                SeriesSearchActivity.clearHint(this.activity);
                this.activity.searchInput.setText("");
                break;
        }
    }
}

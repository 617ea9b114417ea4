/*
 * Focus listener that clears the series search hint each time the watched view gains focus; losing
 * focus changes nothing.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.SeriesSearchActivity;

public class SeriesSearchFocusHandler implements View.OnFocusChangeListener {
    public final SeriesSearchActivity activity;

    public SeriesSearchFocusHandler(SeriesSearchActivity seriesSearchActivity) {
        this.activity = seriesSearchActivity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            SeriesSearchActivity.clearHint(this.activity);
        }
    }
}

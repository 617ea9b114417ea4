/*
 * Focus listener whose callback only reads the view's id and discards it, so a focus change here
 * alters no state.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.SeriesSearchActivity;

public class SeriesSearchFocusProbe implements View.OnFocusChangeListener {
    public final SeriesSearchActivity activity;

    public SeriesSearchFocusProbe(SeriesSearchActivity seriesSearchActivity) {
        this.activity = seriesSearchActivity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        view.getId();
    }
}

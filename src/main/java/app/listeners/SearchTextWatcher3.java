/*
 * Each edit of the search field becomes one empty message 555 on the series search screen's
 * handler, so the filtering runs from that handler and not inside the text callback.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.brivetor.activity.SeriesSearchActivity;

/**
 * Filters the series search results after every change of the search text (handler message 555).
 */
public class SearchTextWatcher3 implements TextWatcher {
    public final SeriesSearchActivity activity;

    public SearchTextWatcher3(SeriesSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The Editable is not passed on, so the message carries no text; quick typing posts one
        // 555 message per edit.
        SeriesSearchActivity.getHandler(activity).sendEmptyMessage(555);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

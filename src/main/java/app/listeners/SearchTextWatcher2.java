package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.brivetor.activity.VodSearchActivity;

/**
 * Filters the VOD search results whenever the typed text changes (handler message 555); the hint
 * text and an empty field start no search.
 */
public class SearchTextWatcher2 implements TextWatcher {
    public final VodSearchActivity activity;

    public SearchTextWatcher2(VodSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0 && !s.toString().equals(activity.hintText)) {
            VodSearchActivity.getHandler(activity).sendEmptyMessage(555);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

/*
 * Calls onSearchFocused on the activity each time the watched view gains focus. Losing focus
 * triggers nothing.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.HottvSearchActivity;

public class HottvSearchFocusListener implements View.OnFocusChangeListener {

    public final HottvSearchActivity activity;

    public HottvSearchFocusListener(HottvSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(hasFocus)
            HottvSearchActivity.onSearchFocused(activity);
    }
}

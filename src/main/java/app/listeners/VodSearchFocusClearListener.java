/*
 * Calls clearDefaultTextIn on the activity when the watched view gains focus. The keypad's clear
 * and backspace keys call the same method before they edit the search text.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.VodSearchActivity;

public class VodSearchFocusClearListener implements View.OnFocusChangeListener {


    public final VodSearchActivity activity;

    public VodSearchFocusClearListener(VodSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(hasFocus)
            VodSearchActivity.clearDefaultTextIn(activity);
    }
}

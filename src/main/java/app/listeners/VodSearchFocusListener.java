/*
 * Focus listener bound to the movie search activity. onFocusChange reads the view id and discards
 * it, so a focus change alters no state.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.VodSearchActivity;

public class VodSearchFocusListener implements View.OnFocusChangeListener {


    public final VodSearchActivity activity;

    public VodSearchFocusListener(VodSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        v.getId();
    }
}

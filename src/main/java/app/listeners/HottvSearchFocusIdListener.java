/*
 * Focus listener for a search activity that branches on the id of the view whose focus changed.
 * The switch has no cases, so a focus change leaves the activity as it is.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.HottvSearchActivity;

public class HottvSearchFocusIdListener implements View.OnFocusChangeListener {

    public final HottvSearchActivity activity;

    public HottvSearchFocusIdListener(HottvSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()){
        }
    }
}

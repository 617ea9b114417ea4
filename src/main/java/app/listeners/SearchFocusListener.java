/*
 * Watches focus on a view of the search screen and calls the activity's handleSearchFocus each
 * time that view gains focus; losing focus takes no action.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.Hottv14SearchActivity;

public class SearchFocusListener implements View.OnFocusChangeListener {
    public final Hottv14SearchActivity activity;

    public SearchFocusListener( Hottv14SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange( View v,  boolean hasFocus) {
        if (hasFocus) {
            Hottv14SearchActivity.handleSearchFocus(activity);
        }

    }
}

/*
 * Focus listener for the search screen whose handler only reads the view's id, so focus changes on
 * its views have no visible effect.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.Hottv14SearchActivity;

//焦点
public class SearchViewFocusListener implements View.OnFocusChangeListener {
    public final Hottv14SearchActivity activity;

    public SearchViewFocusListener( Hottv14SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange( View v,  boolean hasFocus) {
        v.getId();
    }
}

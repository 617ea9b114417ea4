/*
 * Forwards each click accepted by ButterKnife's DebouncingOnClickListener to the activity's
 * onViewClicked, passing the clicked view. The debouncing base drops repeated clicks that arrive
 * before it re-enables itself.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.Hottv14SearchActivity;
import com.brivetor.activity.Hottv14SearchActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SearchClickListener extends DebouncingOnClickListener {
    public final Hottv14SearchActivity_ViewBinding binding;
    public final Hottv14SearchActivity activity;

    public SearchClickListener( Hottv14SearchActivity_ViewBinding binding,  Hottv14SearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick( View view) {
        this.activity.onViewClicked(view);
    }
}

package app.listeners;

import android.view.View;

import com.brivetor.activity.Hottv14SearchActivity;
import com.brivetor.activity.Hottv14SearchActivity_ViewBinding;

import b.a.b_2;

/**
 * Forwards every click to the activity's onViewClicked. The binding reference is only held here.
 */
public class SearchClickListener extends b_2 {
    public final Hottv14SearchActivity_ViewBinding binding;
    public final Hottv14SearchActivity activity;

    public SearchClickListener( Hottv14SearchActivity_ViewBinding binding,  Hottv14SearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a( View view) {
        this.activity.onViewClicked(view);
    }
}

/*
 * Debounced click handler built for the Hottv14 search screen's view binding.
 * DebouncingOnClickListener drops rapid repeat clicks, then calls doClick, which passes the view
 * to the activity's onViewClicked.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.brivetor.activity.Hottv14SearchActivity;
import com.brivetor.activity.Hottv14SearchActivity_ViewBinding;

public class HottvSearchBindingClick extends DebouncingOnClickListener {
    public final Hottv14SearchActivity_ViewBinding binding;
    public final Hottv14SearchActivity activity;

    public HottvSearchBindingClick(Hottv14SearchActivity_ViewBinding binding, Hottv14SearchActivity hottv14SearchActivity) {
        this.binding = binding;
        this.activity = hottv14SearchActivity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

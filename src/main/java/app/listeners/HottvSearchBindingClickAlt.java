/*
 * Same role as HottvSearchBindingClick: a debounced click listener whose doClick forwards the
 * clicked view to Hottv14SearchActivity.onViewClicked, so the activity alone decides what the
 * click does.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.brivetor.activity.Hottv14SearchActivity;
import com.brivetor.activity.Hottv14SearchActivity_ViewBinding;

public class HottvSearchBindingClickAlt extends DebouncingOnClickListener {
    public final Hottv14SearchActivity_ViewBinding binding;
    public final Hottv14SearchActivity activity;

    public HottvSearchBindingClickAlt(Hottv14SearchActivity_ViewBinding binding, Hottv14SearchActivity hottv14SearchActivity) {
        this.binding = binding;
        this.activity = hottv14SearchActivity;
    }


    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}

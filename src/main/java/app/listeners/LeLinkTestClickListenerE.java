/*
 * Debounced click handler for the LeLink test screen: DebouncingOnClickListener lets one tap
 * through at a time, and doClick passes the view to the activity's onViewClicked, which dispatches
 * on it.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivetor.activity.LeLinkTestAct;
import com.brivetor.activity.LeLinkTestAct_ViewBinding;

public class LeLinkTestClickListenerE extends DebouncingOnClickListener {
    public final LeLinkTestAct_ViewBinding binding;
    public final LeLinkTestAct activity;

    public LeLinkTestClickListenerE(LeLinkTestAct_ViewBinding binding, LeLinkTestAct activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}

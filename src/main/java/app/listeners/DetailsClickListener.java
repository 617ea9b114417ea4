/*
 * Forwards a debounced click to the details activity: ButterKnife's DebouncingOnClickListener
 * drops taps that arrive while an earlier one is still being handled, then calls doClick, which
 * passes the clicked view to onViewClicked so the activity can branch on it.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivetor.activity.Hottv14DetailsActivity;
import com.brivetor.activity.Hottv14DetailsActivity_ViewBinding;

public class DetailsClickListener extends DebouncingOnClickListener {
    public final Hottv14DetailsActivity_ViewBinding binding;
    public final Hottv14DetailsActivity activity;

    public DetailsClickListener(Hottv14DetailsActivity_ViewBinding binding, Hottv14DetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}

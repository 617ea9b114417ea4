/*
 * Passes a click on a HottvDetailsActivity view to the activity's onViewClicked with the tapped
 * view unchanged, so the activity can tell which view fired.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.HottvDetailsActivity;
import com.brivetor.activity.HottvDetailsActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class HottvDetailsClickListener extends DebouncingOnClickListener {
    public final HottvDetailsActivity_ViewBinding binding;
    public final HottvDetailsActivity activity;

    public HottvDetailsClickListener(HottvDetailsActivity_ViewBinding binding, HottvDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * ButterKnife's DebouncingOnClickListener calls doClick for the first click only, until its
     * re-enable post runs, so rapid double taps arrive once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

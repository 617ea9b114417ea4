/*
 * Click listener from a ButterKnife view binding that forwards clicks to the activity's
 * onViewClicked. The DebouncingOnClickListener base drops clicks that arrive too close together
 * and calls doClick for the rest.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivetor.activity.HottvSearchActivity;
import com.brivetor.activity.HottvSearchActivity_ViewBinding;

public class HottvSearchBindingClickListener extends DebouncingOnClickListener {


    public final HottvSearchActivity_ViewBinding binding;
    public final HottvSearchActivity activity;

    public HottvSearchBindingClickListener(HottvSearchActivity_ViewBinding binding, HottvSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }


}

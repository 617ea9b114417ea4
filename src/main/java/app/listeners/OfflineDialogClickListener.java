/*
 * Bound click listener for the offline dialog. Butterknife's debouncing base calls doClick, which
 * forwards to the activity's onViewClicked.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.OfflineDialogActivity;
import com.brivetor.activity.OfflineDialogActivity_ViewBinding;

/**
 * Click handler that delegates to OfflineDialogActivity.onViewClicked().
 */
public class OfflineDialogClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final OfflineDialogActivity_ViewBinding binding;
    public final OfflineDialogActivity activity;

    public OfflineDialogClickListener(OfflineDialogActivity_ViewBinding binding, OfflineDialogActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // The clicked view is not passed on, so every view bound to this listener triggers the
        // same handler.
        activity.onViewClicked();
    }
}

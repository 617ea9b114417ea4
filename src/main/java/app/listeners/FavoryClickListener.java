/*
 * Forwards clicks on a view bound by HottvDetailsActivity_ViewBinding to the activity's
 * onViewClicked. The ButterKnife debouncing base class drops clicks that arrive in quick
 * succession and only then calls doClick.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.HottvDetailsActivity;
import com.brivetor.activity.HottvDetailsActivity_ViewBinding;

public class FavoryClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final HottvDetailsActivity_ViewBinding binding;
    public final HottvDetailsActivity activity;

    public FavoryClickListener(HottvDetailsActivity_ViewBinding binding, HottvDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onViewClicked(v);
    }
}

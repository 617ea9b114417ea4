/*
 * Forwards each click on a bound search-screen view to HottvSearchActivity.onViewClicked, passing
 * the clicked view. The ButterKnife DebouncingOnClickListener base ignores further clicks until
 * the main thread re-enables it after the previous one. The binding reference is only stored.
 */
package app.listeners;

import android.view.View;

import com.brivetor.activity.HottvSearchActivity;
import com.brivetor.activity.HottvSearchActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class HottvSearchBoundClickListener extends DebouncingOnClickListener {
    public final HottvSearchActivity_ViewBinding binding;
    public final HottvSearchActivity activity;

    public HottvSearchBoundClickListener(HottvSearchActivity_ViewBinding hottvSearchActivity_ViewBinding, HottvSearchActivity hottvSearchActivity) {
        this.binding = hottvSearchActivity_ViewBinding;
        this.activity = hottvSearchActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}

/*
 * ButterKnife click binding for HottestMovieActivity. The debouncing base class drops repeated
 * clicks until it re-enables itself. Each accepted click calls onViewClicked without the view, so
 * that method cannot tell which view was clicked.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivetor.activity.HottestMovieActivity;
import com.brivetor.activity.HottestMovieActivity_ViewBinding;

public class HotViewClick extends DebouncingOnClickListener {
    public final HottestMovieActivity_ViewBinding binding;
    public final HottestMovieActivity activity;

    public HotViewClick(HottestMovieActivity_ViewBinding binding, HottestMovieActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}

package app.listeners;

import android.view.View;

import b.a.b_2;

import com.brivetor.activity.Hottv14DetailsActivity;
import com.brivetor.activity.Hottv14DetailsActivity_ViewBinding;

/**
 * Forwards a click from the view binding to Hottv14DetailsActivity.onViewClicked with the clicked
 * view.
 */
public class DetailsClickListener extends b_2 {
    public final Hottv14DetailsActivity_ViewBinding binding;
    public final Hottv14DetailsActivity activity;

    public DetailsClickListener(Hottv14DetailsActivity_ViewBinding binding, Hottv14DetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        this.activity.onViewClicked(view);
    }
}

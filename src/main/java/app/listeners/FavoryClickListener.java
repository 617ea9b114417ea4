package app.listeners;

import android.view.View;

import com.brivetor.activity.HottvDetailsActivity;
import com.brivetor.activity.HottvDetailsActivity_ViewBinding;

public class FavoryClickListener extends b.a.b_2 {
    public final HottvDetailsActivity_ViewBinding binding;
    public final HottvDetailsActivity activity;

    public FavoryClickListener(HottvDetailsActivity_ViewBinding binding, HottvDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Receives the clicked view and passes all handling to the activity's onViewClicked.
     */
    @Override
    public void a(View v) {
        this.activity.onViewClicked(v);
    }
}

package app.listeners;

import android.view.View;

import b.a.b_2;

import com.brivetor.activity.HottvSearchActivity;
import com.brivetor.activity.HottvSearchActivity_ViewBinding;

public class HottvSearchBindingClickListener extends b_2 {


    public final HottvSearchActivity_ViewBinding binding;
    public final HottvSearchActivity activity;

    public HottvSearchBindingClickListener(HottvSearchActivity_ViewBinding binding, HottvSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View p) {
        activity.onViewClicked(p);
    }


}

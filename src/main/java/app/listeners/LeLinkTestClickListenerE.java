package app.listeners;

import android.view.View;

import b.a.b_2;

import com.brivetor.activity.LeLinkTestAct;
import com.brivetor.activity.LeLinkTestAct_ViewBinding;

/**
 * Forwards a click from the view binding to LeLinkTestAct.onViewClicked with the clicked view.
 */
public class LeLinkTestClickListenerE extends b_2 {
    public final LeLinkTestAct_ViewBinding binding;
    public final LeLinkTestAct activity;

    public LeLinkTestClickListenerE(LeLinkTestAct_ViewBinding binding, LeLinkTestAct activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        this.activity.onViewClicked(view);
    }
}

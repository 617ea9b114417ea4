/*
 * Consumer for an RxJava Boolean result. True looks up the center layout, stores it in the welcome
 * activity and makes it visible. False asks the welcome activity to show its permission dialog for
 * the stored activity.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.android.iptv.mmhy.R;
import com.brivetor.activity.WelcomeActivity;

/**
 * Shows the center layout when the result is true, otherwise hands the activity back to WelcomeActivity.
 */
public class WelcomePermissionConsumer implements io.reactivex.functions.Consumer<Boolean> {

    public final WelcomeActivity welcomeActivity;
    public final Activity activity;

    public WelcomePermissionConsumer(WelcomeActivity welcomeActivity, Activity activity) {
        this.welcomeActivity = welcomeActivity;
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) {
        if (granted) {
            // The layout is looked up and stored before being shown, so later reads of the
            // container return this view.
            WelcomeActivity.setContainer(welcomeActivity, (LinearLayout) welcomeActivity.findViewById(R.id.layoutCenter));
            WelcomeActivity.getContainer(welcomeActivity).setVisibility(View.VISIBLE);
        } else {
            WelcomeActivity.showPermissionDialogFor(welcomeActivity, activity);
        }
    }
}

/*
 * Dialog button handler that finishes the activity passed in as the second argument, whichever
 * button was pressed. The welcome activity is only stored.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.brivetor.activity.WelcomeActivity;

/**
 * Dialog click listener that finishes the given activity.
 */
public class WelcomeDialogCancelListener implements DialogInterface.OnClickListener {

    public final WelcomeActivity welcomeActivity;
    public final Activity activity;

    public WelcomeDialogCancelListener(WelcomeActivity welcomeActivity, Activity activity) {
        this.welcomeActivity = welcomeActivity;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}

/*
 * Opens WelcomeGuideActivity from Us_Activity and leaves this screen on the back stack, so Back
 * returns here.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.brivetor.activity.Us_Activity;
import com.brivetor.activity.WelcomeGuideActivity;

public class UsGuideClick implements View.OnClickListener {
    public final Us_Activity activity;

    public UsGuideClick(Us_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, WelcomeGuideActivity.class));
    }
}

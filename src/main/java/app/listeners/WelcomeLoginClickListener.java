/*
 * Checks the code typed into WelcomeActivity's password field when the button is clicked. An empty
 * entry and a wrong entry each show their own toast and keep the screen. An exact match with the
 * fixed literal opens LoginActivity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.android.iptv.mmhy.R;
import com.brivetor.activity.LoginActivity;
import com.brivetor.activity.WelcomeActivity;

import app.cache.ToastHelper;

public class WelcomeLoginClickListener implements View.OnClickListener {
    public final WelcomeActivity activity;
    public WelcomeLoginClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (WelcomeActivity.getPasswordEdit(activity).getText().toString().equals("")) {
            ToastHelper.showToast(activity.getResources().getString(R.string.bunengkong));
        } else if (WelcomeActivity.getPasswordEdit(activity).getText().toString().equals("6868")) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            // Finishing after the start removes the welcome screen from the back stack, so Back
            // from the login screen does not return to it.
            activity.finish();
        } else {
            ToastHelper.showToast(activity.getResources().getString(R.string.password_wrong));
        }
    }
}

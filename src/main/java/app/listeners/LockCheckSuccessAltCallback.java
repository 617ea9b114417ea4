/*
 * Runs after PasswordManager reports a successful password check on the settings screen. It loads
 * the value saved under "mian_cr_pwd" into AppConstants.lockPassword, or an empty string if none
 * is saved, then opens LockCategoryActivity.
 */
package app.listeners;

import android.content.Intent;

import com.brivetor.activity.LockCategoryActivity;
import com.brivetor.activity.SettingActivity;

import app.config.AppConstants;
import app.data.PasswordManager;
import app.prefs.SharedPrefs;

public class LockCheckSuccessAltCallback implements PasswordManager.SuccessCallback {
    public final SettingActivity activity;

    public LockCheckSuccessAltCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // The static field is written before the screen starts, so readers there see the saved
        // value.
        AppConstants.lockPassword = (String) SharedPrefs.get(activity, "mian_cr_pwd", "");
        activity.startActivity(new Intent(activity, LockCategoryActivity.class));
    }
}

/*
 * Handles the change-password button. It checks that the three inputs are filled, compares the old
 * input with the value stored under mian_cr_pwd, and checks that the new and confirmation inputs
 * match after trimming. It then saves the trimmed confirmation and finishes the host activity.
 * Each failed check shows a toast and stops there, and only a wrong old password also clears its
 * field.
 */
package app.category;

import android.text.TextUtils;
import android.view.View;

import app.cache.ToastHelper;

import com.android.iptv.mmhy.R;
import app.prefs.SharedPrefs;

public class PasswordChangeListener implements View.OnClickListener {
    public final PasswordFragment owner;

    public PasswordChangeListener(PasswordFragment passwordFragment) {
        this.owner = passwordFragment;
    }

    @Override
    public void onClick(View view) {
        // Checks run in order and stop at the first empty field, so at most one toast appears per
        // click. Input made only of spaces counts as non-empty here.
        if (TextUtils.isEmpty(PasswordFragment.getOldPwdInput(owner).getText().toString())) {
            ToastHelper.showToast(owner.getResources().getString(R.string.old_pwd_null));
            return;
        }
        if (TextUtils.isEmpty(PasswordFragment.getNewPwdInput(owner).getText().toString())) {
            ToastHelper.showToast(owner.getResources().getString(R.string.new_pwd_null));
            return;
        }

        if (TextUtils.isEmpty(PasswordFragment.getConfirmPwdInput(owner).getText().toString())) {
            ToastHelper.showToast(owner.getResources().getString(R.string.second_pwd_null));
            return;
        }


        // With nothing stored the default is "", and because the old input was already checked as
        // non-empty, the comparison below fails.
        Object hostActivity = SharedPrefs.get(PasswordFragment.getHostActivity(owner), "mian_cr_pwd", "");

        // The old input is compared untrimmed, while the new and confirmation inputs are trimmed
        // before comparing.
        if (!PasswordFragment.getOldPwdInput(owner).getText().toString().equals((String) hostActivity)) {
            ToastHelper.showToast(owner.getResources().getString(R.string.old_pwd_error));
            PasswordFragment.getOldPwdInput(owner).setText("");
        } else if (!PasswordFragment.getNewPwdInput(owner).getText().toString().trim().equals(PasswordFragment.getConfirmPwdInput(owner).getText().toString().trim())) {
            ToastHelper.showToast(owner.getResources().getString(R.string.password_not_match));
        } else {
            // The confirmation is saved because, at this point, it equals the trimmed new value.
            SharedPrefs.put(PasswordFragment.getHostActivity(owner), "mian_cr_pwd", PasswordFragment.getConfirmPwdInput(owner).getText().toString().trim());
            ToastHelper.showToast(owner.getResources().getString(R.string.change_successed));
            // Finishing the host activity closes the whole lock screen, not only this fragment.
            PasswordFragment.getHostActivity(owner).finish();
        }
    }
}

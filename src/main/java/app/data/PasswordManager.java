/*
 * Opens password dialogs bound to a preference key: the set dialog saves a new password, and the
 * check dialog verifies the stored one, either firing the callback or, through its modify button,
 * verifying and then chaining into the set dialog. The button listeners read the context back
 * through the static getter.
 */
package app.data;

import android.content.Context;

import app.player.PasswordDialog;

import com.veltato.live.plus.R;

public class PasswordManager {
    public Context context;

    public PasswordManager(Context context) {
        this.context = context;
    }

    public static Context getContext(PasswordManager owner) {
        return owner.context;
    }


    public void showSetPasswordDialog(String key, SuccessCallback listener) {
        final PasswordDialog dialog = PasswordDialog.show(context);
        dialog.setTitle(R.string.password_setting);
        // The set dialog drops the modify button but keeps both password fields, which its
        // listener compares as a confirmation.
        dialog.hideModifyButton()
                .setSubmitListener(new PasswordSetClickListener(this, dialog, key, listener))
                .show();
    }

    public void showCheckPasswordDialog(String key, SuccessCallback listener) {
        final PasswordDialog dialog = PasswordDialog.show(context);
        dialog.setTitle(R.string.input_password);
        dialog.hidePassword2Field()
                .setSubmitListener(new PasswordCheckClickListener(this, key, dialog, listener))
                .setModifyListener(new PasswordVerifyClickListener(this, key, dialog, listener))
                .show();
    }


    public interface SuccessCallback {
        void onSuccess();
    }
}

/*
 * Handles the modify button of the check dialog: the typed value must equal the stored password
 * for the key, after which this dialog closes and the set-password dialog opens with the same key
 * and callback; a mismatch shows a toast.
 */
package app.data;

import android.view.View;
import android.widget.Toast;

import app.player.PasswordDialog;

import app.prefs.SharedPrefs;

import com.veltato.live.plus.R;

public class PasswordVerifyClickListener implements View.OnClickListener {
    public final PasswordManager owner;
    public final String key;
    public final PasswordDialog dialog;
    public final PasswordManager.SuccessCallback listener;

    public PasswordVerifyClickListener(PasswordManager owner, String key, PasswordDialog dialog, PasswordManager.SuccessCallback listener) {
        this.owner = owner;
        this.key = key;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        String old = (String) SharedPrefs.get(PasswordManager.getContext(owner), key, "");
        String pw1 = dialog.getPassword1();
        if (pw1.equals(old)) {
            dialog.dismiss();
            // The success callback is not fired here; it passes on to the set dialog and fires
            // only once a new password is saved.
            owner.showSetPasswordDialog(key, listener);
        } else {
            Toast.makeText(PasswordManager.getContext(owner), PasswordManager.getContext(owner).getString(R.string.password_wrong), Toast.LENGTH_SHORT).show();
        }
    }
}

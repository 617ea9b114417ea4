/*
 * Handles submit in the password check dialog: the first field is compared with the password
 * stored under the key, and a match closes the dialog and fires the success callback, while a
 * mismatch shows a wrong-password toast and leaves the dialog open for another try.
 */
package app.data;

import android.view.View;
import android.widget.Toast;

import app.player.PasswordDialog;

import app.prefs.SharedPrefs;

import com.veltato.live.plus.R;

public class PasswordCheckClickListener implements View.OnClickListener {
    public final PasswordManager owner;
    public final String key;
    public final PasswordDialog dialog;
    public final PasswordManager.SuccessCallback listener;


    public PasswordCheckClickListener(PasswordManager owner, String key, PasswordDialog dialog, PasswordManager.SuccessCallback listener) {
        this.owner = owner;
        this.key = key;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        String old = (String) SharedPrefs.get(PasswordManager.getContext(owner), key, "");
        String pw1 = dialog.getPassword1();
        // getPassword1 must not return null here, since equals is called on it.
        if (pw1.equals(old)) {
            dialog.dismiss();
            listener.onSuccess();
        } else {
            Toast.makeText(PasswordManager.getContext(owner), PasswordManager.getContext(owner).getString(R.string.password_wrong), Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Handles submit in the set-password dialog: both fields must be non-empty and equal before the
 * value is written to preferences under the key, the dialog closed and the callback fired;
 * otherwise a toast names the problem and the dialog stays open.
 */
package app.data;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.player.PasswordDialog;

import app.prefs.SharedPrefs;

import com.veltato.live.plus.R;

public class PasswordSetClickListener implements View.OnClickListener {

    public final PasswordDialog dialog;
    public final PasswordManager.SuccessCallback listener;
    public final PasswordManager owner;
    public final String key;


    public PasswordSetClickListener(PasswordManager owner, PasswordDialog dialog, String key, PasswordManager.SuccessCallback listener) {
        this.owner = owner;
        this.dialog = dialog;
        this.key = key;
        this.listener = listener;
    }


    @Override
    public void onClick(View v) {
        String pw1 = dialog.getPassword1();
        String pw2 = dialog.getPassword2();
        // TextUtils.isEmpty treats null and "" alike, so a blank field is rejected before the
        // equality check.
        if (!TextUtils.isEmpty(pw1) && !TextUtils.isEmpty(pw2)) {
            if (pw1.equals(pw2)) {
                // Stored as typed, replacing any earlier value for this key; the check and verify
                // listeners compare against it later.
                SharedPrefs.put(PasswordManager.getContext(owner), key, pw1);
                dialog.dismiss();
                listener.onSuccess();
            } else {
                Toast.makeText(PasswordManager.getContext(owner), PasswordManager.getContext(owner).getString(R.string.password_not_match), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(PasswordManager.getContext(owner), PasswordManager.getContext(owner).getString(R.string.password_not_null), Toast.LENGTH_SHORT).show();
        }
    }
}

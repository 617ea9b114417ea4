/*
 * Dismisses the dialog returned by PasswordDialog.getInstance() whenever the attached view is
 * clicked.
 */
package app.player;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        PasswordDialog.getInstance().dismiss();
    }
}

/*
 * Dismisses the normal update dialog on cancel and leaves the manager's dialog field set, so later
 * create calls return early.
 */
package app.cache;

import android.view.View;

public class UpdateCancelListener implements View.OnClickListener {
    public final UpdateManager manager;

    public UpdateCancelListener(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View v) {
        UpdateManager.getDialog(manager).dismiss();
    }
}

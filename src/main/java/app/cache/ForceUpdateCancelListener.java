/*
 * Closes the forced-update dialog on cancel but leaves the manager's dialog field set.
 */
package app.cache;

import android.view.View;

public class ForceUpdateCancelListener implements View.OnClickListener {
    public final UpdateManager manager;

    public ForceUpdateCancelListener(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View v) {
        UpdateManager.getDialog(manager).dismiss();
    }
}

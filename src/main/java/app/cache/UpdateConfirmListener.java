/*
 * On confirm in the normal update dialog, dismisses it without clearing the field and posts
 * message 101 so the handler installs the APK saved under apk_path.
 */
package app.cache;

import android.view.View;

public class UpdateConfirmListener implements View.OnClickListener {
    public final UpdateManager manager;

    public UpdateConfirmListener(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View v) {
        UpdateManager.getDialog(manager).dismiss();
        manager.handler.sendEmptyMessage(101);
    }
}

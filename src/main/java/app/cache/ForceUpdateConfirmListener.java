/*
 * On confirm in the forced-update dialog, dismissDialog closes and clears the dialog, then message
 * 101 asks the handler to install the saved APK.
 */
package app.cache;

import android.view.View;

public class ForceUpdateConfirmListener implements View.OnClickListener {
    public final UpdateManager manager;

    public ForceUpdateConfirmListener(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View v) {
        // 关闭对话框
        manager.dismissDialog();
        manager.handler.sendEmptyMessage(101);
    }
}

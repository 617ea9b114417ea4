/*
 * Handles the back key on both update dialogs. For update codes 1 and 2 it exits the app before
 * dismissing; otherwise it only dismisses.
 */
package app.cache;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.calvemex.android.iptv.arb.film.MyApplication;

public class UpdateKeyListener implements android.content.DialogInterface.OnKeyListener {
    public final UpdateManager manager;

    public UpdateKeyListener(UpdateManager manager) {
        this.manager = manager;

    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // 监听返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (MyApplication.updateModel.getCode() == 1 || MyApplication.updateModel.getCode() == 2) {
                // 强制更新
                AppManager.getInstance().exitApp(UpdateManager.getContext(manager));
                dialog.dismiss();
            } else {
                // 其他情况，直接关闭对话框
                dialog.dismiss();
            }
        }
        // Returning false leaves the event unconsumed, so the dialog's own key handling still
        // runs.
        return false;
    }
}

/*
 * Runs the update flow's steps on the handler's looper thread, keyed by message code: 100
 * downloads, 101 installs, 102 shows a toast and 103 shows a dialog.
 */
package app.cache;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.prefs.SharedPrefs;

import com.calvemex.android.iptv.arb.film.MyApplication;

public class UpdateHandler extends Handler {

    public final UpdateManager manager;

    public UpdateHandler(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                UpdateManager.startDownload(manager);
                break;
            case 101:
                // Reads the path from preferences rather than the manager's apkPath field, so an
                // APK saved in an earlier run can still be installed. An empty path does nothing.
                String apkPath = (String) SharedPrefs.get(MyApplication.getInstance(), "apk_path", "");
                if (!TextUtils.isEmpty(apkPath)) {
                    ApkInstaller installer = new ApkInstaller(AppManager.getInstance().getTopActivity(), apkPath);
                    installer.install();
                }
                break;
            case 102:
                ToastHelper.showToast((String) msg.obj);
                break;
            case 103:
                // Code 0 shows the dismissible dialog and codes 1 and 2 show the forced one; any
                // other code shows nothing.
                if (MyApplication.updateModel.getCode() == 0) {
                    UpdateManager.showUpdateDialog(manager);
                } else if (MyApplication.updateModel.getCode() == 1 || MyApplication.updateModel.getCode() == 2) {
                    UpdateManager.showForceUpdateDialog(manager);
                }
                break;
        }
    }
}

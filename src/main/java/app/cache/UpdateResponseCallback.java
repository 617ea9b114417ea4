/*
 * Turns the update host's reply into MyApplication.updateModel and picks the next step by posting
 * to the manager's handler. If no update is needed it only cleans up; if the new version's APK is
 * already on disk it shows the dialog; otherwise it starts a download. Errors become a toast
 * through message 102.
 */
package app.cache;

import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import app.prefs.SharedPrefs;
import app.log.AppLogger;

import com.google.gson.Gson;
import com.calvemex.android.iptv.arb.film.MyApplication;

import java.io.File;

import app.http.HttpClientHelper;

public class UpdateResponseCallback implements HttpClientHelper.StringCallback {
    public final UpdateCheckTask checkTask;

    public UpdateResponseCallback(UpdateCheckTask checkTask) {
        this.checkTask = checkTask;
    }

    @Override
    public void onError(String data) {
        AppLogger.logFormat("update:" + data, new Object[0]);
        // Posting through the handler shows the toast on its looper thread, whatever thread this
        // callback runs on.
        android.os.Message message = new android.os.Message();
        message.obj = data;
        message.what = 102;
        checkTask.manager.handler.sendMessage(message);
    }

    @Override
    public void onSuccess(String data) {
        try {
            Gson gson = new Gson();
            MyApplication.updateModel = gson.fromJson(data, new UpdateModelToken(this).getType());

            // Code -1 means no upgrade. The APK removed is the one named for the installed
            // version, not the reply's version.
            if (MyApplication.updateModel.getCode() == -1) {
                Log.d("Alex", "不需要升级");
                // 删除当前版本的apk并清除保存的路径
                UpdateManager.deleteApk(checkTask.manager, ApkNameHelper.getAppVersion(UpdateManager.getContext(checkTask.manager)));
                SharedPrefs.remove(UpdateManager.getContext(checkTask.manager), "apk_path");
            } else {
                Log.d("Alex", "需要升级");
                // 已下载对应版本的apk则直接弹窗，否则开始下载
                String path = (String) SharedPrefs.get(UpdateManager.getContext(checkTask.manager), "apk_path", "");
                // For a reply version of "2.1", the path must contain prefix + "2.1" and the file
                // must still exist; otherwise message 100 downloads it again.
                if (!TextUtils.isEmpty(path) && path.contains(ApkNameHelper.getApkPrefix(UpdateManager.getContext(checkTask.manager)) + MyApplication.updateModel.getVersion())) {
                    File file = new File(path);
                    if (file.exists() && file.isFile()) {
                        checkTask.manager.handler.sendEmptyMessage(103);
                    } else {
                        checkTask.manager.handler.sendEmptyMessage(100);
                    }
                } else {
                    checkTask.manager.handler.sendEmptyMessage(100);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure, or a null model from an empty reply that then fails at getCode, is
            // reported the same way as a network error.
            onError(String.valueOf(e));
        }
    }
}

/*
 * Handles the result of the APK download that UpdateManager.downloadApk starts. On a 200 response
 * it saves the file path in the manager and in preferences, then posts message 103 so the handler
 * shows the update dialog. On failure it deletes the file and retries, using the static retry
 * counters shared with UpdateManager.
 */
package app.cache;

import app.prefs.SharedPrefs;
import app.log.AppLogger;

import com.calvemex.android.iptv.arb.film.MyApplication;

import java.io.File;

import app.http.HttpClientHelper;
import okhttp3.Call;
import okhttp3.Response;

public class ApkDownloadCallback implements HttpClientHelper.DownloadCallback {

    public final UpdateManager manager;

    public ApkDownloadCallback(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFinish(File file, Call call, Response response) {
        if (response.code() == 200) {
            AppLogger.log("App 下载路径：" + file.getPath());
            // The preference copy survives a restart, so checkCachedApk and UpdateResponseCallback
            // can find this file on a later run.
            UpdateManager.setApkPath(manager, file.getPath());
            SharedPrefs.put(MyApplication.getInstance(), "apk_path", UpdateManager.getApkPath(manager));
            manager.handler.sendEmptyMessage(103);
        }
    }

    @Override
    public void onProgress(long total, long current, float percent, long speed) {
        AppLogger.log("App 下载进度：" + percent);
    }

    @Override
    public void onFailure(String errMsg) {
        AppLogger.logFormat("APP 下载失败了", new Object[0]);

        UpdateManager.deleteApk(manager, MyApplication.updateModel.getVersion());

        // The count is raised before the comparison, so with a max of 3 the first and second
        // failures (count 1 and 2) start a new download. The third failure (count 3) resets the
        // count to 0 and the max to 3 for the next update check.
        UpdateManager.incrementRetryCount();

        // 未超过最大重试次数则重新下载
        if (UpdateManager.getRetryCount() < UpdateManager.getMaxRetryCount()) {
            UpdateManager.startDownload(manager);
            AppLogger.logFormat("重新下载第" + UpdateManager.getRetryCount() + "次", new Object[0]);
        } else {
            UpdateManager.setRetryCount(0);
            UpdateManager.setMaxRetryCount(3);
            AppLogger.logFormat("APP 下载重试了3次还是失败了", new Object[0]);
            UpdateManager.deleteApk(manager, MyApplication.updateModel.getVersion());
        }
    }
}

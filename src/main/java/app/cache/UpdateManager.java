/*
 * Coordinates the in-app update flow around one shared instance. checkUpdate queries the update
 * host on a pool thread. The response, download and click callbacks then post numbered messages to
 * the handler, which downloads the APK into cacheDir, shows the normal or forced dialog, or
 * installs the file whose path is kept in the apk_path preference. MyApplication.updateModel must
 * be set before any download, delete-by-version or dialog call.
 */
package app.cache;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;

import app.config.AppConstants;
import app.http.HttpClientHelper;
import app.ui.widget.UpdateDialog;

import app.prefs.SharedPrefs;

import com.android.iptv.mmhy.R;
import com.calvemex.android.iptv.arb.film.MyApplication;

import java.io.File;

public class UpdateManager {
    // 单例实例
    public static UpdateManager instance = null;
    // 消息类型
    public final int downloadMsg = 100;
    /**
     * These fields only name the codes. Senders and UpdateHandler use the literal values 100 to
     * 103, so changing a field alone changes nothing.
     */
    public final int installMsg = 101;
    public final int toastMsg = 102;
    public final int readyMsg = 103;
    public Context context;
    // 下载缓存路径
    public static String cacheDir = AppConstants.storageDir + "/JCacheFile";
    // 已下载apk的路径
    public String apkPath = "";
    // 处理下载、安装、提示和弹窗消息
    public Handler handler = new UpdateHandler(this);
    // 下载重试次数
    public static int retryCount = 0;
    /**
     * ApkDownloadCallback compares the retry count with this after each increment and resets it to
     * 3 after the last failed retry.
     */
    public static int maxRetryCount = 3;
    // 更新对话框
    public UpdateDialog dialog;
    // 强制更新对话框是否已显示
    public static boolean forcedDialogShowing = false;
    public DialogInterface.OnKeyListener keyListener = new UpdateKeyListener(this);

    /**
     * The handler field is built during construction with Handler's no-argument constructor. The
     * first getInstance call must therefore run on a thread with a Looper, and that thread
     * receives every message.
     */
    public UpdateManager(Context context) {
        this.context = context;
    }

    public static Context getContext(UpdateManager instance) {
        return instance.context;
    }

    public static void startDownload(UpdateManager instance) {
        instance.downloadApk();
    }

    public static String getApkPath(UpdateManager instance) {
        return instance.apkPath;
    }

    public static UpdateDialog getDialog(UpdateManager instance) {
        return instance.dialog;
    }

    /**
     * Does nothing while a dialog object exists, even a dismissed one. The dialog is shown only if
     * the top activity is not finishing, and any exception is printed and swallowed.
     */
    public final void createUpdateDialog() {
        try {
            if (dialog != null) {
                return;
            }
            dialog = UpdateDialog.create(AppManager.getInstance().getTopActivity());
            String versionName = String.format(context.getResources().getString(R.string.update_title), MyApplication.updateModel.getVersion());
            dialog.setTitleText(versionName);
            dialog.setTitleText(versionName);
            dialog.hideDownloadView();
            dialog.setCancelListener(new UpdateCancelListener(this));
            dialog.setSubmitListener(new UpdateConfirmListener(this));
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnKeyListener(keyListener);
            if (!AppManager.getInstance().getTopActivity().isFinishing() && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 检查本地缓存，已下载对应版本的apk则弹出更新对话框
    public void checkCachedApk() {
        // The stored path must contain the APK prefix plus the new version and name an existing
        // file before message 103 is sent.
        if (MyApplication.updateModel != null) {
            String path = (String) SharedPrefs.get(context, "apk_path", "");
            if (TextUtils.isEmpty(path)) {
                return;
            }
            if (path.contains(ApkNameHelper.getApkPrefix(context) + MyApplication.updateModel.getVersion())) {
                File file = new File(path);
                if (file.exists() && file.isFile()) {
                    handler.sendEmptyMessage(103);
                }
            }
        }
    }

    // 请求更新信息
    public void checkUpdate() {
        // Returns at once; the result arrives later through UpdateResponseCallback.
        ThreadPoolManager.getInstance().getExecutor().execute(new UpdateCheckTask(this));
    }

    public static void deleteApk(UpdateManager instance, String path) {
        instance.deleteApkFile(path);
    }

    public static void showUpdateDialog(UpdateManager instance) {
        instance.createUpdateDialog();
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public final void downloadApk() {
        try {
            File file = new File(cacheDir);
            if (!file.exists())
                file.mkdirs();

        } catch (Exception e) {
            e.getStackTrace();
        }
        // Removes any earlier file for this version, so the download writes a fresh copy named
        // prefix + version + ".apk".
        deleteApkFile(MyApplication.updateModel.getVersion());

        HttpClientHelper.downloadApk(MyApplication.updateModel.getUrl(), cacheDir,
                ApkNameHelper.getApkPrefix(MyApplication.getInstance()) + MyApplication.updateModel.getVersion() + ".apk", new ApkDownloadCallback(this));
    }

    // 删除指定版本的apk
    public final void deleteApkFile(String version) {
        // Builds the same name that downloadApk uses, so version "2.1" maps to
        // cacheDir/<prefix>2.1.apk. A missing file is ignored.
        File file = new File(cacheDir,
                ApkNameHelper.getApkPrefix(MyApplication.getInstance()) + version + ".apk");
        if (file.exists() && file.isFile()) {
            file.delete();
        }
    }

    public final void createForceUpdateDialog() {
        try {
            if (dialog != null) {
                return;
            }
            dialog = UpdateDialog.create(AppManager.getInstance().getTopActivity());
            String versionName = String.format(context.getResources().getString(R.string.update_title), MyApplication.updateModel.getVersion());
            dialog.setTitleText(versionName);
            dialog.hideDownloadView();
            // With no cancel button, confirm (install) and back (exit the app) are the only ways
            // out.
            dialog.hideCancel();
            dialog.setCancelListener(new ForceUpdateCancelListener(this));
            dialog.setSubmitListener(new ForceUpdateConfirmListener(this));
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnKeyListener(keyListener);
            if (!AppManager.getInstance().getTopActivity().isFinishing()) {
                if (!dialog.isShowing()) {
                    forcedDialogShowing = true;
                    dialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 获取当前重试次数
    public static int getRetryCount() {
        return retryCount;
    }

    // 增加重试次数
    public static int incrementRetryCount() {
        // Post-increment, so it returns the count before the raise: 0 while the field becomes 1.
        // ApkDownloadCallback ignores the return value and reads getRetryCount afterwards.
        return retryCount++;
    }

    public static void showForceUpdateDialog(UpdateManager instance) {
        instance.createForceUpdateDialog();
    }


    // 设置重试次数
    public static int setRetryCount(int count) {
        UpdateManager.retryCount = count;
        return count;
    }

    // 设置最大重试次数
    public static int setMaxRetryCount(int count) {
        UpdateManager.maxRetryCount = count;
        return count;
    }

    // 获取最大重试次数
    public static int getMaxRetryCount() {
        return maxRetryCount;
    }

    public static UpdateManager getInstance(Context context) {
        if (instance == null) {
            // The second null check inside the lock keeps concurrent first calls from building two
            // instances.
            synchronized (UpdateManager.class) {
                if (instance == null) {
                    instance = new UpdateManager(context);
                }
            }
        }
        return instance;
    }

    public static String setApkPath(UpdateManager instance, String path) {
        instance.apkPath = path;
        return path;
    }
}

package app.cache;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import app.log.AppLogger;

import com.android.iptv.mmhy.R;

import java.io.File;

public class ApkInstaller {

    /**
     * UnknownSourceListener passes this to startActivityForResult, so the settings screen's result
     * comes back to the activity under 2018.
     */
    public static int requestCode = 2018;

    public Activity activity;
    public String apkPath;

    public ApkInstaller(Activity activity, String apkPath) {
        this.activity = activity;
        this.apkPath = apkPath;
    }

    public static Activity getActivity(ApkInstaller installer) {
        return installer.activity;
    }

    public final void installFromFileUri() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse("file://" + apkPath), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public final void installWithFileProvider() {
        // The authority is the package name plus ".provider", so a FileProvider must be declared
        // under exactly that authority.
        Uri apkUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(apkPath));
        AppLogger.debug("apkUri:" + apkUri, new Object[0]);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // setFlags replaces all flags, so it must come before addFlags or the read grant that lets
        // the installer open the content URI would be lost.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }

    // Asks the user to allow installs from unknown sources when not yet granted.
    public final void checkInstallPermission() {
        // canRequestPackageInstalls exists only from API 26, which is why install() calls this
        // method only on O and later; after the settings screen, nothing here starts the install.
        if (activity.getPackageManager().canRequestPackageInstalls()) {
            installWithFileProvider();
        } else {
            new AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setTitle(activity.getResources().getString(R.string.permission_tips3))
                    .setPositiveButton(activity.getResources().getText(R.string.sure), new UnknownSourceListener(this))
                    .show();
        }
    }

    public void install() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            checkInstallPermission();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            installWithFileProvider();
        } else {
            installFromFileUri();
        }
    }
}

/*
 * Handles an "etv.live.update" broadcast by copying its message, type, URL, version and package
 * extras into fields and downloading the APK with FinalHttp into external storage. dispatchUpdate
 * then either installs the file at once or shows a full-screen confirmation popup. The Activity
 * passed in supplies the window for the popup and is handed to ApkInstaller. State is kept in
 * public fields between calls, so onReceive must run first to set context, storageDir and the
 * update fields before downloadApk or showUpdateDialog use them. The static helpers let classes
 * holding a receiver, such as the DownloadCallback and ReceiverClickListener built with this, call
 * its methods and read its popup and submit button.
 */
package com.ev.player.broadcast;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Environment;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.cache.ApkInstaller;
import app.player.download.DownloadCallback;
import app.player.download.ReceiverClickListener;

import com.veltato.live.plus.R;

import net.tsz.afinal.FinalHttp;

public class MsgBroadcastReceiver extends BroadcastReceiver {
    public Activity activity;
    public Context context;
    public String message = "";
    public String updateType = "";
    public String downloadUrl = "";
    public String versionName = "";
    public String packageName = "";
    public String apkPath = "";
    public String storageDir;
    public Button cancelButton;
    public Button submitButton;
    public String dialogContent;
    public PopupWindow popupWindow;
    /**
     * The same listener object is attached to both dialog buttons in showUpdateDialog.
     */
    public View.OnClickListener clickListener = new ReceiverClickListener(this);

    public MsgBroadcastReceiver(Activity activity) {
        this.activity = activity;
    }

    public static void callDispatchUpdate(MsgBroadcastReceiver receiver, String apkPath) {
        receiver.dispatchUpdate(apkPath);
    }

    public static Button getSubmitButton(MsgBroadcastReceiver receiver) {
        return receiver.submitButton;
    }

    public static void callInstallApk(MsgBroadcastReceiver receiver) {
        receiver.installApk();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        // This is re-read on each broadcast, and the trailing slash lets downloadApk append a file
        // name directly.
        this.storageDir = Environment.getExternalStorageDirectory() + "/";
        if ("etv.live.update".equals(intent.getAction())) {
            this.message = intent.getStringExtra("msg");
            this.updateType = intent.getStringExtra("type");
            this.downloadUrl = intent.getStringExtra("url");
            this.versionName = intent.getStringExtra("version");
            this.packageName = intent.getStringExtra("pkgname");
            System.out.println("===========onReceive===========");
            downloadApk();
        }
    }

    public static PopupWindow getPopupWindow(MsgBroadcastReceiver receiver) {
        return receiver.popupWindow;
    }

    public final void installApk() {
        // Any failure during install is printed and goes no further, so callers get no signal of
        // it.
        try {
            new ApkInstaller(this.activity, this.apkPath).install();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void downloadApk() {
        // No download starts when the url extra is absent or empty, so nothing further happens for
        // that broadcast.
        if (this.downloadUrl != null && !this.downloadUrl.equals("")) {
            FinalHttp fh = new FinalHttp();
            // For example, package "com.a" and version "1.2" give storageDir + "com.a_1.2.apk",
            // and a missing extra appears as the text null. apkPath is set before the download so
            // installApk can find the file later.
            String savePath = this.storageDir + this.packageName + "_" + this.versionName + ".apk";
            this.apkPath = savePath;
            try {
                fh.download(this.downloadUrl, savePath, true, new DownloadCallback(this, savePath));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void dispatchUpdate(String apkPath) {
        // Only the type "0" installs without asking; a missing type or any other value shows the
        // popup first.
        if (this.updateType == null || !this.updateType.equals("0")) {
            showUpdateDialog(apkPath);
        } else {
            installApk();
        }
    }

    @SuppressLint({"NewApi"})
    public final void showUpdateDialog(String apkPath) {
        try {
            "0".equals(this.updateType);
            this.dialogContent = this.message == null ? "" : this.message;
            View view = LayoutInflater.from(this.context).inflate(R.layout.update_dialog, null);
            this.submitButton = (Button) view.findViewById(R.id.dialog_submit);
            this.cancelButton = (Button) view.findViewById(R.id.dialog_cancel);
            this.submitButton.setOnClickListener(this.clickListener);
            this.cancelButton.setOnClickListener(this.clickListener);
            ((TextView) view.findViewById(R.id.text_content)).setText(Html.fromHtml(this.dialogContent));

            Display defaultDisplay = this.activity.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);

            // Sizing the popup to the display's full width and height and making it focusable lets
            // it cover the activity and take input. Showing it on the decor view centres it in the
            // activity window.
            this.popupWindow = new PopupWindow(view, point.x, point.y, true);
            this.popupWindow.showAtLocation(this.activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            this.popupWindow.setOutsideTouchable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

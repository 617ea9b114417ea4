/*
 * Handles the positive button of ApkInstaller's unknown-sources dialog by opening the system
 * settings screen for this app's package. It opens that screen for a result under
 * ApkInstaller.requestCode, and ignores which button was pressed.
 */
package app.cache;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class UnknownSourceListener implements DialogInterface.OnClickListener {
    public final ApkInstaller installer;

    public UnknownSourceListener(ApkInstaller installer) {
        this.installer = installer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Uri packageUri = Uri.parse("package:" + ApkInstaller.getActivity(installer).getPackageName());
        Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", packageUri);
        ApkInstaller.getActivity(installer).startActivityForResult(intent, ApkInstaller.requestCode);
    }
}

/*
 * Runs the launch screen: it shows the access-code field, hands the login button to
 * WelcomeLoginClickListener, and then checks the three permissions. If any permission is missing,
 * it requests all three and waits for onRequestPermissionsResult. Otherwise it calls
 * WelcomePermissionConsumer at once with true, so the consumer runs once per path. The static
 * accessors let the listener classes reach the activity's views.
 */
package com.brivetor.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Process;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.listeners.WelcomeDialogCancelListener;
import app.listeners.WelcomeLoginClickListener;
import app.listeners.WelcomePermissionConsumer;

import com.android.iptv.mmhy.R;

/**
 * Launcher. Asks for the permissions, then shows the access-code field; WelcomeLoginClickListener checks the code.
 */
public class WelcomeActivity extends BaseActivity {
    /**
     * Checked one at a time in onCreate, but always requested as a whole array.
     */
    public static final String[] permissions = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public LinearLayout container;
    public EditText passwordEdit;

    /**
     * Static accessors let listener classes outside this activity read and replace its view
     * fields.
     */
    public static EditText getPasswordEdit(WelcomeActivity activity) {
        return activity.passwordEdit;
    }

    public static void setContainer(WelcomeActivity activity, LinearLayout container) {
        activity.container = container;
    }

    public static LinearLayout getContainer(WelcomeActivity activity) {
        return activity.container;
    }

    /**
     * With setCancelable(false), back and outside taps do nothing, so the only way out is the
     * cancel button. WelcomeDialogCancelListener handles it and gets both activity references.
     */
    public static void showPermissionDialogFor(WelcomeActivity welcomeActivity, Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.permission_tips1)
                .setMessage(R.string.permission_tips2)
                .setCancelable(false)
                .setNegativeButton(android.R.string.cancel, new WelcomeDialogCancelListener(welcomeActivity, activity))
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wel);
        passwordEdit = (EditText) findViewById(R.id.et_password);
        findViewById(R.id.btn_login).setOnClickListener(new WelcomeLoginClickListener(this));
        // Stops at the first permission that is not granted and requests the full array under
        // request code 1. The return keeps the consumer from being called here as well, because
        // the answer arrives through onRequestPermissionsResult.
        for (String permission : permissions) {
            if (checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permissions, 1);
                return;
            }
        }
        new WelcomePermissionConsumer(this, this).accept(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Empty grantResults count as denied; otherwise every entry must be granted. For example,
        // {GRANTED, DENIED, GRANTED} folds to false. requestCode is not checked.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        new WelcomePermissionConsumer(this, this).accept(granted);
    }
}

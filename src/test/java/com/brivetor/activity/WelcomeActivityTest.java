/*
 * Checks the access-code gate WelcomeActivity shows after its permission request is answered.
 * answerPermissions builds the activity, answers the last request with every permission granted or
 * every one denied, and returns it. When permissions are granted, the test walks through an empty
 * code, a wrong code and the accepted code, which finishes the gate and opens LoginActivity. When
 * they are denied, the gate stays hidden and the dialog's cancel button closes the activity.
 */
package com.brivetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;

import apptest.AppTest;
import app.config.AppConstants;

import com.android.iptv.mmhy.R;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

public class WelcomeActivityTest extends AppTest {
    /**
     * Robolectric does not answer permission requests by itself, so the result is fed to
     * onRequestPermissionsResult by hand.
     */
    private static WelcomeActivity answerPermissions(boolean allow) {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // One result is needed per requested permission, all set to the same answer.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            // The result array alone leaves permission checks unchanged, so granted permissions
            // are also granted on the shadow application.
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return activity;
    }

    @Test
    public void accessCodeGate() {
        WelcomeActivity activity = answerPermissions(true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutCenter).getVisibility());
        EditText code = activity.findViewById(R.id.et_password);
        View button = activity.findViewById(R.id.btn_login);
        // An empty code is expected to show the bunengkong toast.
        button.performClick();
        assertEquals(activity.getString(R.string.bunengkong), toast());
        code.setText("1234");
        button.performClick();
        // A wrong code shows password_wrong and leaves the gate open.
        assertEquals(activity.getString(R.string.password_wrong), toast());
        assertFalse(activity.isFinishing());
        // "6868" is the code the test expects to be accepted; the gate then finishes and starts
        // LoginActivity.
        code.setText("6868");
        button.performClick();
        assertTrue(activity.isFinishing());
        LoginActivity login = next(activity, LoginActivity.class);
        String screen = screenText(login.getWindow().getDecorView());
        // The login screen is expected to show the device MAC and the version on consecutive
        // lines.
        assertTrue(screen, screen.contains("Mac:" + AppConstants.macAddress + "\nVersion:1.0.0"));
    }

    @Test
    public void deniedPermissionsDialogCancelClosesGate() {
        WelcomeActivity activity = answerPermissions(false);
        // When permissions are denied the code panel stays GONE and a dialog is shown instead.
        assertEquals(View.GONE, activity.findViewById(R.id.layoutCenter).getVisibility());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Waits rather than asserts at once, so the check still holds if finishing happens after
        // the click returns.
        waitUntil(activity::isFinishing);
    }
}

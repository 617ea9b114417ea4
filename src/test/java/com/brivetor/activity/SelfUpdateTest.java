/*
 * Runs the app's self-update path: UpdateManager checks for a newer version, downloads the APK
 * into its cache directory, records the file in the apk_path preference and shows an UpdateDialog
 * over a MsgListActvity screen. Each test starts with the singleton cleared and retries set to
 * zero, so dialogs and retry counts do not carry over between tests. The tests cover an optional
 * update offered again through a broadcast, a forced update, an unreachable update host and a
 * download that fails until its directory is restored.
 */
package com.brivetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import apptest.AppTest;

import app.cache.AppManager;
import app.cache.UpdateManager;
import app.config.ApiConfig;
import app.config.AppConstants;
import app.prefs.SharedPrefs;
import app.ui.widget.UpdateDialog;

import com.android.iptv.mmhy.R;

import java.io.File;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Self-update as home runs it: appnewest, APK download, update dialog, install. */
public class SelfUpdateTest extends AppTest {
    /**
     * Controller of the screen opened in setup, kept so that the first test can destroy that
     * screen before opening another.
     */
    private ActivityController<MsgListActvity> opened;
    private MsgListActvity screen;

    /** The app keeps the storage paths it read at its start: the device keeps that storage. */
    @Before
    public void freshUpdateManager() {
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(AppConstants.storageRoot));
        // Cleared so that instance.dialog, read by shownDialog and by the null checks, belongs to
        // a manager created during this test.
        UpdateManager.instance = null;
        UpdateManager.setRetryCount(0);
        opened = Robolectric.buildActivity(MsgListActvity.class).setup();
        screen = opened.get();
    }

    /**
     * Obtains the manager with the context held by AppManager rather than with the activity, and
     * starts the version check.
     */
    private static void checkUpdateAsHome() {
        UpdateManager.getInstance(AppManager.getInstance().getContext()).checkUpdate();
    }

    /**
     * Waits until the current manager holds a dialog that is showing, then returns it. It needs
     * instance to have been set by a check first.
     */
    private static UpdateDialog shownDialog() {
        waitUntil(() -> UpdateManager.instance.dialog != null && UpdateManager.instance.dialog.isShowing());
        return UpdateManager.instance.dialog;
    }

    @Test
    public void optionalUpdateDownloadsOffersAgainFromTheCacheAndInstallsOncePermitted() {
        checkUpdateAsHome();
        UpdateDialog dialog = shownDialog();
        assertTrue(screenText(dialog.getWindow().getDecorView()).startsWith("New version 1.0.1 is available\n"));
        String apk = (String) SharedPrefs.get(screen, "apk_path", "");
        // apk_path must name an existing file ending in the package name and version 1.0.1, so the
        // download has finished by the time the dialog shows.
        assertTrue(apk, new File(apk).isFile() && apk.endsWith("com.android.iptv.mmhy_1.0.1.apk"));
        dialog.findViewById(R.id.cancel).performClick();
        assertTrue(!dialog.isShowing());

        // The first screen is destroyed and a new one opened, so the broadcast must offer the
        // already cached APK again to a fresh screen.
        opened.pause().stop().destroy();
        screen = Robolectric.buildActivity(MsgListActvity.class).setup().get();
        screen.sendBroadcast(new Intent("com.broadcast.update"));
        dialog = shownDialog();
        dialog.findViewById(R.id.submit).performClick();
        // Idling the main looper runs the work posted by the click, so the permission AlertDialog
        // exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Allow installing apps from this source to update", shadowOf(ask).getTitle());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", settings.getAction());

        // Install permission is granted before the settings result is delivered, so handling that
        // result leads straight to the install intent.
        shadowOf(screen.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(screen).receiveResult(settings, Activity.RESULT_OK, null);
        Intent install = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The APK is handed to the installer as a content URI under the external JCacheFile path,
        // not as a file path.
        assertEquals("content://com.android.iptv.mmhy.provider/external/JCacheFile/com.android.iptv.mmhy_1.0.1.apk",
                install.getData().toString());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void forcedUpdateHasNoCancelAndBackLeavesTheApp() {
        // An installed versionName of 0.9 makes this check a forced update. With the default
        // version, the first test gets the optional dialog instead.
        shadowOf(screen.getPackageManager()).getInternalMutablePackageInfo(screen.getPackageName()).versionName = "0.9";
        checkUpdateAsHome();
        UpdateDialog dialog = shownDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.cancel).getVisibility());
        // On the forced dialog, back finishes the underlying screen rather than only dismissing
        // the dialog.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void unreachableUpdateServerShowsTheErrorToast() {
        // Pointing the update host at localhost port 1 makes the request fail. The error toast is
        // then shown and no dialog is ever built.
        ApiConfig.ServerHosts.hostDefaults.put(ApiConfig.ServerHosts.updHost, "localhost:1");
        checkUpdateAsHome();
        waitUntil(() -> "Error:00011".equals(toast()));
        assertNull(UpdateManager.instance.dialog);
    }

    @Test
    public void failedDownloadIsRetriedBeforeTheDialogShows() throws Exception {
        // Replacing the cache directory with a plain file makes the APK download fail. The retry
        // counter, zeroed in setup, then records the retry.
        File dir = new File(UpdateManager.cacheDir);
        dir.mkdirs();
        for (File old : dir.listFiles()) {
            old.delete();
        }
        assertTrue(dir.delete() && dir.createNewFile());
        checkUpdateAsHome();
        waitUntil(() -> UpdateManager.getRetryCount() >= 1);
        assertNull(UpdateManager.instance.dialog);
        assertEquals("", SharedPrefs.get(screen, "apk_path", ""));
        // Removing the blocking file lets a later retry download the APK, after which the dialog
        // finally shows.
        assertTrue(dir.delete());
        shownDialog();
    }
}

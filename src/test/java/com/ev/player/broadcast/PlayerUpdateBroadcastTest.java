/*
 * Drives the live player, opened from home, with two etv.live.update broadcasts that share msg,
 * url, version and pkgname and differ only in type. With type 0 the test waits for an ACTION_VIEW
 * activity whose data is the content URI of the apk in external storage, and checks that the file
 * is not empty. With type 1 it waits for a popup showing the message as plain text, clicks submit,
 * and expects the popup to close and the same URI to be started.
 */
package com.ev.player.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.PopupWindow;

import apptest.AppTest;

import app.config.ApiConfig;

import com.android.iptv.mmhy.R;
import com.ev.player.LivePlayerTest;
import com.ev.player.MyPlayerActivity2;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The update broadcast the live player opened from home registers for: download, then install at once (type 0) or ask first. */
public class PlayerUpdateBroadcastTest extends AppTest {

    @Test
    public void updateBroadcastDownloadsThenInstallsOrAsksByType() {
        MyPlayerActivity2 player = LivePlayerTest.openFromHome("0");
        shadowOf(player.getPackageManager()).setCanRequestPackageInstalls(true);
        Intent update = new Intent("etv.live.update").putExtra("msg", "<b>1.0.1</b> is here")
                .putExtra("url", "http://" + ApiConfig.ServerHosts.apiHost + "/apk/com.android.iptv.mmhy_1.0.1.apk")
                .putExtra("version", "1.0.1").putExtra("pkgname", "com.android.iptv.mmhy");
        File apk = new File(Environment.getExternalStorageDirectory(), "com.android.iptv.mmhy_1.0.1.apk");

        // new Intent(update) copies the shared extras, so each broadcast adds only its own type.
        player.sendBroadcast(new Intent(update).putExtra("type", "0"));
        waitUntil(() -> shadowOf(player).peekNextStartedActivity() != null);
        // getNextStartedActivity removes this intent, so the last check sees only the intent
        // started after submit.
        Intent install = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // FileProvider.getUriForFile builds this URI: the authority, then the root name external,
        // then the apk's path below external storage.
        assertEquals("content://com.android.iptv.mmhy.provider/external/com.android.iptv.mmhy_1.0.1.apk",
                install.getData().toString());
        assertTrue(apk.length() > 0);

        player.sendBroadcast(new Intent(update).putExtra("type", "1"));
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow ask = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(ask.isShowing());
        assertTrue(screenText(ask.getContentView()).startsWith("1.0.1 is here\n"));
        ask.getContentView().findViewById(R.id.dialog_submit).performClick();
        assertTrue(!ask.isShowing());
        assertEquals(install.getData(), shadowOf(player).getNextStartedActivity().getData());
    }
}

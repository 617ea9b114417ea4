/*
 * Checks what application startup leaves behind: the application class in use, the icon resource,
 * key and CPU id lengths, the created database file and the cleared vod_stream pref.
 */
package com.calvemex.android.iptv.arb.film;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import apptest.AppTest;
import app.config.AppConstants;
import app.prefs.SharedPrefs;

import com.android.iptv.mmhy.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MyApplicationTest extends AppTest {
    @Test
    public void startUpSetsKeysBackgroundDatabaseAndResetsVodPrefs() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        assertEquals(R.drawable.mmhy_bg, MyApplication.iconResId);
        assertEquals(32, AppConstants.aesKey.length());
        // The CPU id may be shorter than 32 characters, but not longer.
        assertTrue(AppConstants.cpuId.length() <= 32);
        assertTrue(app.getDatabasePath("hlys.db").exists());
        // Startup writes "" to vod_stream; if nothing had written it, the get would return the
        // null default instead.
        assertEquals("", SharedPrefs.get(app, "vod_stream", null));
    }
}

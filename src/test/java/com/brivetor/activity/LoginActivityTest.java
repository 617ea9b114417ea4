/*
 * Drives the login form and checks what a login leaves behind. On success it expects the sticky
 * live-list event, saved account preferences, the cached user and a timed move to the VOD screen.
 * An empty or wrong password must leave only an error toast. A password with & and + must be
 * cached as typed.
 */
package com.brivetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import apptest.AppTest;
import app.cache.LoginCache;
import app.config.ErrorCodes;
import app.prefs.SharedPrefs;

import com.android.iptv.mmhy.R;
import com.calvemex.android.iptv.arb.film.MyApplication;
import com.ev.player.event.PlayEvent;

import java.io.File;
import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTest {
    /**
     * Fills both fields and clicks login without waiting, so each caller waits for the outcome it
     * expects.
     */
    private static void typeAndLogin(LoginActivity activity, String user, String password) {
        ((EditText) activity.findViewById(R.id.et_account)).setText(user);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void formLogsInToPanelAndOpensVod() {
        // Any sticky PlayEvent left from an earlier test is cleared, or the wait below would pass
        // at once on stale data.
        EventBus.getDefault().removeStickyEvent(PlayEvent.class);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        typeAndLogin(activity, "demo", "demo123");
        waitUntil(() -> EventBus.getDefault().getStickyEvent(PlayEvent.class) != null);
        PlayEvent event = EventBus.getDefault().getStickyEvent(PlayEvent.class);
        // Index 0 is the favourites category, taken from the app's own string, and comes before
        // the server's first category, News.
        assertEquals(activity.getString(R.string.live_category_fav), event.getClassifyList().get(0).getClassify());
        assertEquals("News", event.getClassifyList().get(1).getClassify());
        // Live URLs are built from port 8880, the /live/ path, user, password and the channel id
        // with an m3u8 suffix.
        assertTrue(event.getLiveProList().get(0).getUrl().endsWith(":8880/live/demo/demo123/101.m3u8"));
        assertEquals("Active", SharedPrefs.get(activity, "status", ""));
        assertEquals("2", SharedPrefs.get(activity, "max_connections", ""));
        assertEquals("demo123", LoginCache.loadLoginUser().getPassword());
        // This login writes no cache file to external storage and leaves the application's
        // initialized flag false.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "MMHYCacheFile/mmhy.txt").exists());
        assertFalse(MyApplication.initialized);
        // The VOD screen starts only after three seconds of main-looper time have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(VodActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyFieldOrWrongPasswordShowsAuthError() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        typeAndLogin(activity, "demo", "");
        // The empty password is rejected before any request, so its toast is checked with no wait.
        assertEquals(ErrorCodes.AuthErrorCodes.errorCode00402, toast());
        // Toasts are reset so the check below can only match the second attempt's reply.
        ShadowToast.reset();
        typeAndLogin(activity, "demo", "wrong");
        waitUntil(() -> ErrorCodes.AuthErrorCodes.errorCode00402.equals(toast()));
        // A failed login saves no username and starts no screen.
        assertEquals("", SharedPrefs.get(activity, "username", ""));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** A password with reserved URL characters reaches the panel as typed. */
    @Test
    public void passwordWithReservedCharactersLogsIn() {
        EventBus.getDefault().removeStickyEvent(PlayEvent.class);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        typeAndLogin(activity, "ampersand", "salt&pepper+1");
        waitUntil(() -> EventBus.getDefault().getStickyEvent(PlayEvent.class) != null);
        // The cached password keeps & and + as typed.
        assertEquals("salt&pepper+1", LoginCache.loadLoginUser().getPassword());
    }
}

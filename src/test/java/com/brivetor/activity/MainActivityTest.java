/*
 * Runs the launcher home screen with a saved login or with prefilled preferences. It checks the
 * screens and extras that the tiles start, and the service start that yields the heartbeat token.
 * It also checks the notice marquee, ads and service entry, the live-list filtering by hidden
 * categories and the delayed player start. The back-key exit popup and the account screen built
 * from saved values are covered too. Intents are read from the activity's shadow, which hands out
 * each started intent once.
 */
package com.brivetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import app.cache.LoginCache;
import app.config.AppConstants;
import app.prefs.SharedPrefs;

import apptest.AppTest;

import com.android.iptv.mmhy.R;
import com.calvemex.android.iptv.arb.film.MyService;
import com.ev.player.MyPlayerActivity2;
import com.ev.player.event.CrPassword;
import com.ev.player.event.PlayEvent;
import com.lzy.okgo.OkGo;

import java.time.Duration;

import okio.Buffer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MainActivityTest extends AppTest {

    private Main_Activity home() {
        // A MAIN intent with the HOME category starts the screen the way a launcher does.
        return Robolectric.buildActivity(Main_Activity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
    }

    /** Writes key/value pairs where the login and the lock screen keep them. */
    private static void prefs(String... keyValues) {
        // Steps two at a time, keys at even and values at odd indexes: prefs("a", "1", "b", "2")
        // writes a=1, then b=2. An odd count throws on the last key.
        for (int i = 0; i < keyValues.length; i += 2) {
            SharedPrefs.put(RuntimeEnvironment.getApplication(), keyValues[i], keyValues[i + 1]);
        }
    }

    private static Intent click(Main_Activity home, int id) {
        home.findViewById(id).performClick();
        // Returns the next started intent, or null if the click started nothing; each call takes
        // that intent off the shadow's queue.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void tilesOpenTheirScreensAndTheStartedServiceBeginsTheHeartbeat() {
        LoginCache.saveLoginUser("demo", "demo123");
        Main_Activity home = home();
        assertNotNull(home.findViewById(R.id.rl_bg).getBackground());
        assertEquals(View.GONE, home.findViewById(R.id.loading_layout).getVisibility());
        // The home screen only requests the service. Robolectric does not run it, so the test
        // builds it from the captured intent and calls onStartCommand.
        Intent service = shadowOf(home).getNextStartedService();
        assertEquals(MyService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(MyService.class, service).create().startCommand(0, 1);
        // Three seconds of looper time let the first heartbeat run; the token it saves is then
        // awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitUntil(() -> !"".equals(SharedPrefs.get(home, "userauth_token", "")));
        assertEquals(VodActivity.class.getName(), click(home, R.id.ll_vod).getComponent().getClassName());
        Intent series = click(home, R.id.ll_series);
        assertEquals(FourteenActivity.class.getName(), series.getComponent().getClassName());
        // The series tile opens the same activity class with isSeries set to true.
        assertTrue(series.getBooleanExtra("isSeries", false));
        assertEquals(PlayBackActivity2.class.getName(), click(home, R.id.ll_liveback).getComponent().getClassName());
        // A CrPassword posted on the default bus reaches AppConstants.crPassword through a live
        // subscriber.
        EventBus.getDefault().post(new CrPassword("4321"));
        assertEquals("4321", AppConstants.crPassword);
    }

    @Test
    public void noticesFillMarqueeAdsAndServiceEntryForTheLoggedInUser() {
        LoginCache.saveLoginUser("demo", "demo123");
        // A one-element array lets the lambda hand back the body, since a captured local must be
        // effectively final.
        final String[] sent = new String[1];
        // The interceptor is added to OkGo's shared client builder. It copies only the ad-list
        // request body into a Buffer, then sends the request on unchanged.
        OkGo.getInstance().getOkHttpClientBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith("/adlist")) {
                Buffer body = new Buffer();
                chain.request().body().writeTo(body);
                sent[0] = body.readUtf8();
            }
            return chain.proceed(chain.request());
        });
        Main_Activity home = home();
        waitUntil(() -> home.scrollText.getText().length() > 0);
        // The ad-list request carries the saved user name as a form field.
        assertTrue(sent[0], sent[0].contains("username=demo"));
        assertEquals("Maintenance tonight 02:00-03:00, streams may pause briefly.", home.scrollText.getText().toString());
        assertEquals(1, home.adList.size());
        assertEquals("Spring movie week", home.adList.get(0).getName());
        // The service entry is saved as an image URL under kefu.
        assertTrue(((String) SharedPrefs.get(home, "kefu", "")).endsWith("/img/service-qr.png"));
    }

    @Test
    public void liveTvDropsHiddenCategoriesPostsTheListsAndOpensThePlayer() {
        // All sticky events are removed so the PlayEvent awaited below can only come from this
        // click.
        EventBus.getDefault().removeAllStickyEvents();
        // Hiding ids 1 and 2 drops News and Sports, leaving favourites (id 10001) and Kids: two
        // categories and a single channel.
        prefs("username", "demo", "password", "demo123", "server", "live.example", "server_port", "8080",
                "hide_category", "[\"1\",\"2\"]");
        Main_Activity home = home();
        home.findViewById(R.id.ll_live).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.loading_layout).getVisibility());
        waitUntil(() -> EventBus.getDefault().getStickyEvent(PlayEvent.class) != null);
        assertEquals(View.GONE, home.findViewById(R.id.loading_layout).getVisibility());
        PlayEvent event = EventBus.getDefault().getStickyEvent(PlayEvent.class);
        assertEquals(2, event.getClassifyList().size());
        assertEquals(10001, event.getClassifyList().get(0).getClassifyId());
        assertEquals("Kids", event.getClassifyList().get(1).getClassify());
        assertEquals(1, event.getLiveProList().size());
        assertEquals("Kids Fun", event.getLiveProList().get(0).getDname());
        assertEquals("http://live.example:8080/demo/demo123/" + event.getLiveProList().get(0).getId(),
                event.getLiveProList().get(0).getUrl());
        // No player starts yet; it starts only after three seconds of looper time.
        assertNull(shadowOf(home).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent player = shadowOf(home).getNextStartedActivity();
        assertEquals(MyPlayerActivity2.class.getName(), player.getComponent().getClassName());
        assertEquals(1, player.getIntExtra("position", 0));
        // tvOrPad is read as a string extra with the value "1".
        assertEquals("1", player.getStringExtra("tvOrPad"));
    }

    @Test
    public void backShowsTheExitPopupWhoseCancelClosesItAndWhoseConfirmExits() {
        Main_Activity home = home();
        // Back is sent as a down and then an up event, and the popup is checked after the up.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(home.popupWindow.isShowing());
        assertTrue(screenText(home.popupWindow.getContentView()).contains("Exit the app?"));
        home.popupWindow.getContentView().findViewById(R.id.p_eixt_cancel).performClick();
        assertFalse(home.popupWindow.isShowing());
        assertFalse(home.isFinishing());
        // The second time, onBackPressed is called directly, which shows the popup again for the
        // confirm path.
        home.onBackPressed();
        home.popupWindow.getContentView().findViewById(R.id.p_eixt_sure).performClick();
        assertFalse(home.popupWindow.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void accountTileShowsTheAccountSavedAtLogin() {
        // expriy and active are Unix seconds at noon UTC: 4102488000 shows as 2100-01-01 and
        // 1704110400 as 2024-01-01, the same date in any zone within twelve hours. Trial "0" shows
        // as No.
        prefs("username", "demo", "status", "Active", "trial", "0", "max_connections", "2", "expriy", "4102488000",
                "active", "1704110400");
        Main_Activity home = home();
        home.findViewById(R.id.iv_account_info).performClick();
        UserInfoActivity info = next(home, UserInfoActivity.class);
        assertEquals("User\ndemo\nStatus\nActive\nExpires\n2100-01-01\nTrial\nNo\nMax connections\n2\n"
                + "Activated\n2024-01-01\nVersion\n1.0.0\nMAC\n" + AppConstants.macAddress + "\n",
                screenText(info.findViewById(R.id.rl_bg)));
    }
}

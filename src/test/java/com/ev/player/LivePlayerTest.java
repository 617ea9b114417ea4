/*
 * Opens the live players as the app does and drives them with clicks, selections and key presses,
 * checking the path on the VideoView, the channel texts and the toasts. signIn writes the prefs a
 * login leaves, clears sticky events and picks the engine. openFromHome clicks home's Live TV tile
 * and takes the started MyPlayerActivity2, while openOlderPlayer posts the picker's lists as a
 * sticky PlayEvent and builds MyPlayerActivity1 directly. Each opened player is added to the
 * static list, and every test unregisters those players from the event bus afterwards. The static
 * helpers are public so other tests can open a player the same way.
 */
package com.ev.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.VideoView;

import com.brivetor.activity.LiveCategoryActivity;
import com.brivetor.activity.Main_Activity;
import com.ev.player.event.PlayEvent;
import com.veltato.live.plus.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.config.ApiConfig;
import app.config.AppConstants;
import app.prefs.SharedPrefs;
import apptest.AppTest;

public class LivePlayerTest extends AppTest {
    /** Players opened by a test: they leave the event bus after it, as a closed player does. */
    public static final List<Activity> players = new ArrayList<>();

    @After
    public void closePlayers() {
        closeAll();
    }

    /**
     * Unregisters and forgets every player opened so far; it is public and static so other test
     * classes can call it too.
     */
    public static void closeAll() {
        for (Activity player : players) {
            EventBus.getDefault().unregister(player);
        }
        players.clear();
    }

    /** Leaves the prefs a login leaves and the engine chosen in the settings. */
    public static void signIn(String engine) {
        Context app = RuntimeEnvironment.getApplication();
        // apiHost is expected in host:port form; without a colon host[1] would throw.
        String[] host = ApiConfig.ServerHosts.apiHost.split(":");
        SharedPrefs.put(app, "username", "demo");
        SharedPrefs.put(app, "password", "demo123");
        SharedPrefs.put(app, "server", host[0]);
        SharedPrefs.put(app, "server_port", host[1]);
        SharedPrefs.put(app, "live_player", engine);
        // A sticky PlayEvent left by an earlier test would otherwise reach the new player with old
        // lists.
        EventBus.getDefault().removeAllStickyEvents();
        new Instrumentation().setInTouchMode(true); // as views report it before they are attached
    }

    /** Opens the older player with home's extras on the lists the category picker builds as login's callback does. */
    static MyPlayerActivity1 openOlderPlayer() {
        signIn("0");
        LiveCategoryActivity lists = Robolectric.buildActivity(LiveCategoryActivity.class).setup().get();
        // A non-null adapter shows the picker has loaded its lists, which are read on the next
        // line.
        waitUntil(() -> LiveCategoryActivity.getAdapter(lists) != null);
        // The player reads the sticky event when it is created, so it has to be posted before the
        // player is built.
        EventBus.getDefault().postSticky(new PlayEvent(LiveCategoryActivity.getClassifies(lists), LiveCategoryActivity.getPrograms(lists), ""));
        Intent home = new Intent(lists, MyPlayerActivity1.class).putExtra("position", 1).putExtra("crId", 0)
                .putExtra("mac", AppConstants.macAddress).putExtra("tvOrPad", "1");
        MyPlayerActivity1 player = Robolectric.buildActivity(MyPlayerActivity1.class, home).setup().get();
        players.add(player);
        idle();
        return player;
    }

    /** Home's Live TV tile: home builds the lists from the server's lists, posts them and opens the player. */
    public static MyPlayerActivity2 openFromHome(String engine) {
        signIn(engine);
        Main_Activity home = Robolectric.buildActivity(Main_Activity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // Clicking the tile makes home build the lists, post them and start the player.
        home.findViewById(com.android.iptv.mmhy.R.id.ll_live).performClick();
        waitUntil(() -> EventBus.getDefault().getStickyEvent(PlayEvent.class) != null);
        // Three seconds let home's posted work start the player before its intent is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        MyPlayerActivity2 player = next(home, MyPlayerActivity2.class);
        players.add(player);
        idle();
        return player;
    }

    public static void idle() {
        // A 100 ms advance of the main looper runs the UI updates posted after each action.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static void press(Activity a, int key) {
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        idle();
    }

    public static String url(String stream) {
        // The path embeds the user name and password that signIn stores, followed by the stream
        // id.
        return "http://" + ApiConfig.ServerHosts.apiHost + "/demo/demo123/" + stream;
    }

    @Test
    public void homeOpensTheChosenCategoryAndPlaysChannelsOnTheVideoView() {
        MyPlayerActivity2 player = openFromHome("0");
        VideoView video = player.findViewById(R.id.video_view);
        ListView categories = player.findViewById(R.id.lv_leftmenu);
        ListView channels = player.findViewById(R.id.lv_rightprogram);
        // The first stream is 101, the first channel in the category at index 1 (News, after
        // Favourites).
        assertEquals(url("101"), shadowOf(video).getVideoPath());
        assertEquals("1\nWorld News 24\n", screenText(player.findViewById(R.id.channel_state)));
        assertEquals("Favourites\nNews\nSports\nKids\n", screenText(categories));
        assertEquals("1\nWorld News 24\n2\nCity Channel\n3\nBusiness Live\n", screenText(channels));

        // Index 2 is Sports, whose channel numbers 4, 5 and 7 appear in the list.
        categories.performItemClick(null, 2, 2);
        idle();
        assertEquals("4\nSport One\n5\nSport Two\n7\nArena Classics\n", screenText(channels));
        // Index 1 of Sports is Sport Two, stream 202; choosing it hides the list panel.
        channels.performItemClick(null, 1, 1);
        assertEquals(url("202"), shadowOf(video).getVideoPath());
        assertEquals(View.GONE, player.findViewById(R.id.linear_list).getVisibility());

        // From 202, channel down goes to 203; a second press wraps to the first, 201, and channel
        // up wraps back to 203.
        press(player, KeyEvent.KEYCODE_CHANNEL_DOWN);
        assertEquals(url("203"), shadowOf(video).getVideoPath());
        press(player, KeyEvent.KEYCODE_CHANNEL_DOWN);
        assertEquals(url("201"), shadowOf(video).getVideoPath());
        press(player, KeyEvent.KEYCODE_CHANNEL_UP);
        assertEquals(url("203"), shadowOf(video).getVideoPath());
        // The digit picks channel number 3 (stream 103) after a delay, so the test waits instead
        // of asserting at once.
        press(player, KeyEvent.KEYCODE_3);
        waitUntil(() -> url("103").equals(shadowOf(video).getVideoPath()));
        assertEquals("3\nBusiness Live\n", screenText(player.findViewById(R.id.channel_state)));
        // Center brings the list back with the playing channel's category, News.
        press(player, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("1\nWorld News 24\n2\nCity Channel\n3\nBusiness Live\n", screenText(channels));
    }

    @Test
    public void theIjkEngineChosenInTheSettingsPlaysOnTheSurface() {
        MyPlayerActivity2 player = openFromHome("1");
        // With engine "1" the VideoView gets no path, and playback runs on the aplayer surface.
        assertNull(shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoPath());
        assertEquals(View.VISIBLE, player.findViewById(R.id.aplayer_surfaceView).getVisibility());
        assertTrue(MyPlayerActivity2.getPlayer(player).getPlayer().isPlaying());
        assertEquals(View.GONE, player.findViewById(R.id.vod_load_anim).getVisibility());
    }

    @Test
    public void favouritesAreAddedPlayedAndRemovedUntilTheListIsEmpty() {
        MyPlayerActivity2 player = openFromHome("0");
        ListView categories = player.findViewById(R.id.lv_leftmenu);
        ListView channels = player.findViewById(R.id.lv_rightprogram);
        // Long-pressing item 1 (City Channel) adds it to favourites.
        channels.getOnItemLongClickListener().onItemLongClick(channels, null, 1, 1);
        assertEquals("Added to favourites", toast());
        // Index 0 is Favourites, which now holds only City Channel; playing it sets stream 102.
        categories.performItemClick(null, 0, 0);
        idle();
        assertEquals("2\nCity Channel\n", screenText(channels));
        channels.performItemClick(null, 0, 0);
        assertEquals(url("102"), shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoPath());

        categories.performItemClick(null, 0, 0);
        idle();
        // Removing the only favourite empties the list, and focus goes back to the category list.
        channels.getOnItemLongClickListener().onItemLongClick(channels, null, 0, 0);
        idle();
        assertEquals("Removed from favourites", toast());
        assertEquals("", screenText(channels));
        assertTrue(categories.hasFocus());
    }

    @Test
    public void theOlderPlayerShowsTheGuideAndAsksTheCategoryPassword() {
        // The category password is stored before the player opens.
        SharedPrefs.put(RuntimeEnvironment.getApplication(), "live_cr_pwd", "2468");
        MyPlayerActivity1 player = openOlderPlayer();
        ListView categories = player.findViewById(R.id.lv_leftmenu);
        ListView channels = player.findViewById(R.id.lv_rightprogram);
        assertEquals(url("101"), shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoPath());
        // The older player reacts to selection, not to clicks; selecting the first channel loads
        // its 48-entry guide.
        channels.getOnItemSelectedListener().onItemSelected(channels, null, 0, 0);
        ListView guide = player.findViewById(R.id.lv_epgmenu);
        waitUntil(() -> guide.getAdapter().getCount() == 48 && guide.getVisibility() == View.VISIBLE);
        categories.getOnItemSelectedListener().onItemSelected(categories, null, 2, 2);
        idle();
        assertEquals("4\nSport One\n5\nSport Two\n7\nArena Classics\n", screenText(channels));

        // Index 3 (Kids) is protected: a wrong password toasts and keeps the dialog open, the
        // stored one shows its channels.
        categories.getOnItemSelectedListener().onItemSelected(categories, null, 3, 3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.password_01)).setText("1111");
        dialog.findViewById(R.id.submit).performClick();
        assertEquals("Wrong password", toast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.password_01)).setText("2468");
        dialog.findViewById(R.id.submit).performClick();
        idle();
        assertEquals("6\nKids Fun\n", screenText(channels));
    }
}

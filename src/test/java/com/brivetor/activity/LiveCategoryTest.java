/*
 * Tests the live category picker and the lock screen against one signed-in test account. The
 * picker lists each category with its channel count and opens the live player at the chosen
 * category. The lock screen hides categories and changes the lock password, both through shared
 * preferences that the player reads later. Player helpers and the shared player list come from
 * LivePlayerTest.
 */
package com.brivetor.activity;

import static com.ev.player.LivePlayerTest.idle;
import static com.ev.player.LivePlayerTest.openFromHome;
import static com.ev.player.LivePlayerTest.press;
import static com.ev.player.LivePlayerTest.signIn;
import static com.ev.player.LivePlayerTest.url;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.iptv.mmhy.R;
import com.ev.player.LivePlayerTest;
import com.ev.player.MyPlayerActivity2;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.prefs.SharedPrefs;
import apptest.AppTest;

public class LiveCategoryTest extends AppTest {
    /**
     * One application context serves every preference read and write in these tests.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void closePlayers() {
        // Each test adds the players it opens to LivePlayerTest.players, and this runs after every
        // test so none stays open into the next.
        LivePlayerTest.closeAll();
    }

    @Test
    public void thePickerOpensThePlayerAtTheChosenCategory() {
        signIn("0");
        // The saved position is 1, but the click below on tile 3 still opens Kids, so the chosen
        // tile decides where the player opens.
        SharedPrefs.put(app, "categoryPostion", 1);
        LiveCategoryActivity picker = Robolectric.buildActivity(LiveCategoryActivity.class).setup().get();
        RecyclerView tiles = picker.findViewById(R.id.rcy_live_category);
        // Four tiles: Favourites with 0 channels, then News, Sports and Kids, each followed by its
        // channel count.
        waitUntil(() -> tiles.getChildCount() == 4);
        assertEquals("Favourites\n0\nNews\n3\nSports\n3\nKids\n1\n", screenText(tiles));
        // Tile 3 is Kids, whose only channel is number 6, Kids Fun, at 301.
        tiles.getChildAt(3).performClick();
        MyPlayerActivity2 player = next(picker, MyPlayerActivity2.class);
        LivePlayerTest.players.add(player);
        idle();
        assertEquals(url("301"), shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoPath());
        assertEquals("6\nKids Fun\n", screenText(player.findViewById(R.id.lv_rightprogram)));
    }

    @Test
    public void anEmptyCategoryOpensThePlayerOnTheFirstChannel() {
        signIn("0");
        LiveCategoryActivity picker = Robolectric.buildActivity(LiveCategoryActivity.class).setup().get();
        RecyclerView tiles = picker.findViewById(R.id.rcy_live_category);
        waitUntil(() -> tiles.getChildCount() == 4);
        // Tile 0 is Favourites, which has no channels, so the player falls back to the first
        // channel, 101.
        tiles.getChildAt(0).performClick();
        MyPlayerActivity2 player = next(picker, MyPlayerActivity2.class);
        LivePlayerTest.players.add(player);
        idle();
        VideoView video = player.findViewById(R.id.video_view);
        assertEquals(url("101"), shadowOf(video).getVideoPath());
        ((ListView) player.findViewById(R.id.lv_leftmenu)).performItemClick(null, 2, 2);
        idle();
        ListView channels = player.findViewById(R.id.lv_rightprogram);
        // Item 1 is the second Sports channel, whose stream is 202.
        channels.performItemClick(null, 1, 1);
        assertEquals(url("202"), shadowOf(video).getVideoPath());
    }

    @Test
    public void categoriesHiddenOnTheLockScreenLeaveTheLiveLists() {
        signIn("0");
        LockCategoryActivity lock = Robolectric.buildActivity(LockCategoryActivity.class).setup().get();
        RecyclerView live = lock.findViewById(R.id.rcy_category);
        // The lock screen's live list has three rows; Favourites is not among them.
        waitUntil(() -> live.getChildCount() == 3);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) lock.findViewById(R.id.tablayout)).getChildAt(0);
        assertEquals("Live\nMovies\nSeries\nPassword\n", screenText(tabs));
        assertEquals("News\nSports\nKids\n", screenText(live));
        // Child 1 is Sports; one click locks it.
        live.getChildAt(1).performClick();
        assertEquals("Category locked", toast());
        tabs.getChildAt(1).performClick();
        idle();
        ListView movies = lock.findViewById(R.id.list_category);
        assertEquals("Action\nComedy\n", screenText(movies));
        movies.performItemClick(null, 0, 0);
        assertEquals("Category locked", toast());
        // The live lock (Sports, id 2) and the movie lock (Action, id 11) are stored together as a
        // JSON array of id strings.
        assertEquals("[\"11\",\"2\"]", SharedPrefs.get(app, "hide_category", ""));

        MyPlayerActivity2 player = openFromHome("0");
        // With Sports hidden, the player's left menu keeps only Favourites, News and Kids.
        assertEquals("Favourites\nNews\nKids\n", screenText(player.findViewById(R.id.lv_leftmenu)));
        // Digit 6 tunes to channel number 6, Kids Fun, even though its category moved up a row.
        press(player, KeyEvent.KEYCODE_6);
        waitUntil(() -> url("301").equals(shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoPath()));
        press(player, KeyEvent.KEYCODE_BACK);
        // Back then centre reopens the menu, and the right list shows the Kids channels.
        press(player, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("6\nKids Fun\n", screenText(player.findViewById(R.id.lv_rightprogram)));
    }

    @Test
    public void theLockPasswordChangesOnlyAfterTheOldOne() {
        signIn("0");
        // The stored lock password that the old-password field must match.
        SharedPrefs.put(app, "mian_cr_pwd", "1357");
        LockCategoryActivity lock = Robolectric.buildActivity(LockCategoryActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) lock.findViewById(R.id.tablayout)).getChildAt(0)).getChildAt(3).performClick();
        idle();
        ((EditText) lock.findViewById(R.id.et_old_pwd)).setText("0000");
        ((EditText) lock.findViewById(R.id.et_new_pwd)).setText("2468");
        ((EditText) lock.findViewById(R.id.et_second_pwd)).setText("2468");
        lock.findViewById(R.id.btn_change).performClick();
        // A wrong old password shows an error and leaves the stored value as it was.
        assertEquals("The old password is wrong", toast());
        assertEquals("1357", SharedPrefs.get(app, "mian_cr_pwd", ""));
        ((EditText) lock.findViewById(R.id.et_old_pwd)).setText("1357");
        lock.findViewById(R.id.btn_change).performClick();
        assertEquals("Password changed", toast());
        assertEquals("2468", SharedPrefs.get(app, "mian_cr_pwd", ""));
        // A successful change also closes the screen.
        assertTrue(lock.isFinishing());
    }
}

/*
 * Tests the VOD home screen after storing the login preferences: its category list and poster
 * grid, the entries to favourites, history, search and live, and the exit popup on back. Text is
 * read from the laid-out views, so the first wait also checks the child count.
 */
package com.brivetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import app.prefs.SharedPrefs;
import apptest.AppTest;

import com.android.iptv.mmhy.R;
import com.ev.player.MyPlayerActivity2;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Categories and poster grid, the favourites/history/search/live entries, the exit popup. */
public class VodActivityTest extends AppTest {
    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void loggedIn() {
        SharedPrefs.put(context, "username", "demo");
        SharedPrefs.put(context, "password", "demo123");
    }

    /**
     * Returns the class of the next started activity and removes its intent, so each call reads
     * the intent of the click just before it.
     */
    static String started(android.app.Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void categoriesThenGridOfChosenCategoryThenDetails() {
        VodActivity vod = Robolectric.buildActivity(VodActivity.class).setup().get();
        ListView types = vod.findViewById(R.id.type_list);
        GridView grid = vod.findViewById(R.id.gr_vod_streams);
        // getCount is the adapter's data and getChildCount the laid-out tiles. Both must be 2
        // before the screen text can be read.
        waitUntil(() -> grid.getCount() == 2 && grid.getChildCount() == 2);
        String shown = screenText(vod.findViewById(R.id.rl_bg));
        // Categories and posters keep the order of the first category, the second category's Wrong
        // Wedding is not shown yet, and no Movie： prefix appears.
        assertTrue(shown, shown.indexOf("Action") < shown.indexOf("Comedy") && shown.indexOf("Harbor Heist") < shown.indexOf("Desert Run")
                && !shown.contains("Wrong Wedding") && !shown.contains("Movie："));

        // Position 1 is Comedy, whose grid lists Office Pets before Wrong Wedding.
        types.performItemClick(types.getChildAt(1), 1, 1);
        waitUntil(() -> screenText(grid).contains("Office Pets"));
        assertTrue(screenText(grid).indexOf("Office Pets") < screenText(grid).indexOf("Wrong Wedding"));

        // The second Comedy tile has stream_id 1003, which the details intent carries as an int.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent details = shadowOf(vod).getNextStartedActivity();
        assertEquals(VodInfoActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1003, details.getIntExtra("stream_id", 0));
    }

    @Test
    public void entriesOpenFavouritesHistorySearchAndLive() {
        VodActivity vod = Robolectric.buildActivity(VodActivity.class).setup().get();
        vod.findViewById(R.id.ly_first_conlect).performClick();
        assertEquals(FavoriteActivity.class.getName(), started(vod));
        vod.findViewById(R.id.ly_first_history).performClick();
        assertEquals(History2Activity.class.getName(), started(vod));
        vod.findViewById(R.id.search_layout).performClick();
        assertEquals(VodSearchActivity.class.getName(), started(vod));
        vod.findViewById(R.id.live_layout).performClick();
        Intent live = shadowOf(vod).getNextStartedActivity();
        assertEquals(MyPlayerActivity2.class.getName(), live.getComponent().getClassName());
        // The live entry opens MyPlayerActivity2 with tvOrPad set to the string 1.
        assertEquals("1", live.getStringExtra("tvOrPad"));
    }

    @Test
    public void backOpensExitPopupAndCancelKeepsTheScreen() {
        VodActivity vod = Robolectric.buildActivity(VodActivity.class).setup().get();
        // Back does not finish the screen. It shows the popup, and cancel dismisses it while the
        // activity keeps running.
        vod.onBackPressed();
        assertTrue(vod.exitPopup.isShowing());
        assertTrue(screenText(vod.exitPopup.getContentView()).contains("Exit the app?"));
        vod.exitPopup.getContentView().findViewById(R.id.p_eixt_cancel).performClick();
        assertFalse(vod.exitPopup.isShowing());
        assertFalse(vod.isFinishing());
    }
}

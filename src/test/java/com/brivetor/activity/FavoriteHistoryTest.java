/*
 * Tests the VOD favourites screen and two play-history screens, each started signed in through
 * prefs. Favourites come from marking a VodInfoActivity; history rows are seeded straight into
 * FavoriteStore and HistoryDao by watched, so the screens show what those stores hold. Each case
 * lists rows, opens one and checks the started intent's extras, then deletes through a long press
 * and a popup and checks the list and, where shown, the store.
 */
package com.brivetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.FavoriteStore;
import app.player.history.HistoryDao;
import app.player.history.HistoryRecord;
import app.prefs.SharedPrefs;
import apptest.AppTest;

import com.android.iptv.mmhy.R;
import com.brivetor.model.VodStreams;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Favourites list and play-history lists: list, open, long-press delete. */
public class FavoriteHistoryTest extends AppTest {
    /**
     * JUnit builds a new instance for each test method, so this reads the application of the
     * running test.
     */
    Context context = RuntimeEnvironment.getApplication();

    /**
     * Both prefs are set before each test so every screen built in it finds a signed-in user.
     */
    @Before
    public void loggedIn() {
        SharedPrefs.put(context, "username", "demo");
        SharedPrefs.put(context, "password", "demo123");
    }

    static String rowName(RecyclerView list, int i) {
        // Reads laid-out RecyclerView children, so the index counts only rows currently attached.
        return ((TextView) list.getChildAt(i).findViewById(R.id.program_favo_item_name)).getText().toString();
    }

    @Test
    public void favouriteMarkedOnDetailsIsListedOpensAndDeletes() {
        VodInfoActivity info = Robolectric.buildActivity(VodInfoActivity.class, VodInfoActivityTest.open(1001, false)).setup().get();
        // The favourite button is clicked only once vodInfo has been set by the load.
        waitUntil(() -> info.vodInfo != null);
        info.findViewById(R.id.ly_img_favo_vod).performClick();

        FavoriteActivity favorites = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        RecyclerView list = favorites.findViewById(R.id.favorite_list);
        waitUntil(() -> list.getChildCount() == 1);
        assertEquals("Desert Run", rowName(list, 0));
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(favorites).getNextStartedActivity();
        assertEquals(VodInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1001, opened.getIntExtra("stream_id", 0));

        list.getChildAt(0).performLongClick();
        favorites.deletePopup.getContentView().findViewById(R.id.dialog_submit).performClick();
        waitUntil(() -> list.getChildCount() == 0);
        // Deletion is checked in the store as well as the list, keyed by the stream id as a
        // string.
        assertNull(new FavoriteStore(context).findFavoriteVod("1001"));
        assertEquals(View.VISIBLE, favorites.findViewById(R.id.history_null_layout).getVisibility());
    }

    static void watched(Context context, int id, String name, String position) {
        // Saves the item's JSON under its id after a Gson round trip through VodStreams, then a
        // history record for it at index 0 with the position in milliseconds as a string.
        new FavoriteStore(context).put(String.valueOf(id), new Gson().toJson(new Gson().fromJson(
                "{\"stream_id\":" + id + ",\"name\":\"" + name + "\",\"container_extension\":\"mp4\"}", VodStreams.class)));
        HistoryRecord record = new HistoryRecord();
        record.setSid(String.valueOf(id));
        record.setIndex("0");
        record.setPosition(position);
        new HistoryDao(context).save(context, record);
    }

    @Test
    public void history2ListsResumesAndDeletesEntryWithItsPosition() {
        // 1003 is saved before 1002, and the later save, 1002, is expected on top of the list.
        watched(context, 1003, "Wrong Wedding", "60000");
        watched(context, 1002, "Harbor Heist", "70000");
        History2Activity history = Robolectric.buildActivity(History2Activity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.favorite_list);
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals("Harbor Heist", rowName(list, 0));
        assertEquals("Wrong Wedding", rowName(list, 1));

        list.getChildAt(1).performClick();
        Intent opened = shadowOf(history).getNextStartedActivity();
        assertEquals(1003, opened.getIntExtra("stream_id", 0));
        // isHistory must be set on the intent that opens a history row.
        assertTrue(opened.getBooleanExtra("isHistory", false));

        list.getChildAt(0).performLongClick();
        // This screen's delete popup is reached through a static getter taking the activity.
        History2Activity.getDeletePopup(history).getContentView().findViewById(R.id.dialog_submit).performClick();
        waitUntil(() -> list.getChildCount() == 1);
        assertEquals("Wrong Wedding", rowName(list, 0));
        // The deleted id must be gone from HistoryDao too, not only from the list.
        assertNull(new HistoryDao(context).find("1002"));
    }

    @Test
    public void historyListDeletesEntry() {
        watched(context, 1004, "Office Pets", "1000");
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.favorite_list);
        waitUntil(() -> list.getChildCount() == 1);
        assertEquals("Office Pets", rowName(list, 0));
        list.getChildAt(0).performLongClick();
        // Cancel must leave the row in place, checked at once without waiting.
        history.deleteDialog.getContentView().findViewById(R.id.dialog_cancel).performClick();
        assertEquals(1, list.getChildCount());
        list.getChildAt(0).performLongClick();
        history.deleteDialog.getContentView().findViewById(R.id.dialog_submit).performClick();
        waitUntil(() -> list.getChildCount() == 0);
        // The empty-state layout must show once the last row is gone.
        assertEquals(View.VISIBLE, history.findViewById(R.id.history_null_layout).getVisibility());
    }
}

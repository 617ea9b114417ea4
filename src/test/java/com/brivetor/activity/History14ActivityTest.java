/*
 * Seeds one history record for item 8003 at episode index 1 and 65000 ms, then checks
 * History14Activity's row text, that a click opens details for 8003, that details goes on to start
 * playback with that index and position, and that a long press removes the row.
 */
package com.brivetor.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import apptest.AppTest;

import app.player.history.HistoryDao;
import app.player.history.HistoryRecord;

import com.android.iptv.mmhy.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class History14ActivityTest extends AppTest {

    /** A watched episode is listed; it reopens its details, which resume it in the player; a long press deletes it. */
    @Test
    public void listsResumesAndDeletesHistory() {
        HistoryRecord record = new HistoryRecord();
        record.setSid("8003");
        record.setIndex("1");
        record.setPosition("65000");
        // The row label takes its title from the name in this stored program JSON.
        record.setProgram("{\"name\":\"Quiet Harbour\",\"regisseur\":\"HotMoive_flag\",\"sid\":\"8003\",\"h_logo\":\"\"}");
        new HistoryDao(RuntimeEnvironment.getApplication()).save(RuntimeEnvironment.getApplication(), record);

        History14Activity activity = Robolectric.buildActivity(History14Activity.class).setup().get();
        ListView list = activity.findViewById(R.id.history_list);
        // Index 1 shows as episode 2 and 65000 ms as 00:01:05.
        waitUntil(() -> screenText(list).equals("1. 《Quiet Harbour》 观看到 第2集  00:01:05\n"));
        list.performItemClick(null, 0, 0);
        Hottv14DetailsActivity details = next(activity, Hottv14DetailsActivity.class);
        assertEquals(8003, details.getIntent().getIntExtra("id", 0));
        // The details screen starts the player by itself after loading, so the test waits for an
        // intent before taking it.
        waitUntil(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent play = shadowOf(details).getNextStartedActivity();
        assertEquals(1, play.getIntExtra("index", -1));
        assertEquals(65000, play.getIntExtra("history_vod_pos", 0));

        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        // No confirmation is clicked here: the long press alone must empty the adapter.
        waitUntil(() -> list.getAdapter().getCount() == 0);
    }
}

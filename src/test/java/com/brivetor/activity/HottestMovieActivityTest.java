/*
 * Drives the hottest-movie screen for one source from first load to the player. It waits for the
 * type row, the classification list and the title grid to fill, then switches type with a click
 * and waits for both lists to reload. It then opens a title's details and checks the intents that
 * screen sends to the player. Each step reads only views and started intents left by the step
 * before, so the order of steps matters.
 */
package com.brivetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import apptest.AppTest;

import com.android.iptv.mmhy.R;
import com.ev.player.happy.MyPlayerActivity;
import com.ev.player.happy.model.VodVideo;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class HottestMovieActivityTest extends AppTest {

    /** Without a token the screen gets one, lists the source's types, classifications and titles; a title's details play its episodes. */
    @SuppressWarnings("unchecked")
    @Test
    public void browsesTheCatalogueAndPlaysATitle() {
        // The source string is the only extra; no token extra is given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HottestMovieActivity.class).putExtra("hottvSource", "UB1818");
        // setup() runs create, start and resume with this intent in place, so loading begins
        // before any wait.
        HottestMovieActivity activity = Robolectric.buildActivity(HottestMovieActivity.class, intent).setup().get();
        RecyclerView types = activity.findViewById(R.id.top_recyclerView);
        View grid = activity.findViewById(R.id.dianbo_gr);
        // The grid is awaited first because the type and classification lists are asserted right
        // after it, for the first type, Movie.
        waitUntil(() -> screenText(grid).equals("Iron Valley\n"));
        assertEquals("Movie\nSeries\n", screenText(types));
        assertEquals("Action\nComedy\n", screenText(activity.findViewById(R.id.main_cat_list)));

        // Child 1 is the second type, Series; the grid and the classification list are expected to
        // reload for it.
        types.getChildAt(1).performClick();
        waitUntil(() -> screenText(grid).equals("Tea House\n"));
        assertEquals("Drama\nCrime\n", screenText(activity.findViewById(R.id.main_cat_list)));
        ((GridView) grid).performItemClick(null, 0, 0);
        HottvDetailsActivity details = next(activity, HottvDetailsActivity.class);
        // The details grid shows six episode cells, yet the play intent below carries seven
        // videos; the test pins both counts.
        waitUntil(() -> screenText(details.findViewById(R.id.vod_grid)).equals("1\n2\n3\n4\n5\n6\n"));
        String shown = screenText(details.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Tea House\n2022/TW/Drama/Mandarin\nY. Chow\n"));

        details.findViewById(R.id.vod_play_btn).performClick();
        waitUntil(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent play = shadowOf(details).getNextStartedActivity();
        assertEquals(MyPlayerActivity.class.getName(), play.getComponent().getClassName());
        // The video list travels as one serializable extra, so the unchecked cast is needed.
        List<VodVideo> videos = (List<VodVideo>) play.getSerializableExtra("videolist");
        assertEquals(7, videos.size());
        // Entry 6 is the seventh video; its URL carries the title id 9003.
        assertTrue(videos.get(6).getUrl(), videos.get(6).getUrl().endsWith("/cms/play/9003/th7.mp4"));
        // Play starts at index 0. Clicking grid position 2 then sends index 2, so the index
        // follows the grid position one to one.
        assertEquals(0, play.getIntExtra("index", -1));
        ((GridView) details.findViewById(R.id.vod_grid)).performItemClick(null, 2, 2);
        assertEquals(2, shadowOf(details).getNextStartedActivity().getIntExtra("index", -1));
    }
}

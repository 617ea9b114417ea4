/*
 * Logs in and starts the home screen as a launcher, so that it prefetches three series and posts
 * them as a sticky SeriesStreamsHolder. The test then opens the series search from the series
 * screen and types on its letter grid. It checks that the search reads the prefetched list,
 * narrows it to one title on one page, and shows the empty layout when nothing matches.
 */
package com.brivetor.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.event.SeriesStreamsHolder;
import app.prefs.SharedPrefs;
import apptest.AppTest;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The series search over the list home prefetches, and its empty state. */
public class SeriesSearchActivityTest extends AppTest {
    Context context = RuntimeEnvironment.getApplication();

    @Test
    public void searchFindsHomePrefetchedSeriesAndShowsEmptyState() {
        SharedPrefs.put(context, "username", "demo");
        SharedPrefs.put(context, "password", "demo123");
        // Cleared so that search results can only come from this run's prefetch.
        SeriesSearchActivity.seriesById.clear();
        Main_Activity home = Robolectric.buildActivity(Main_Activity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        waitUntil(() -> {
            SeriesStreamsHolder sent = EventBus.getDefault().getStickyEvent(SeriesStreamsHolder.class);
            // The identity comparison requires the sticky event to carry the home screen's own
            // list, holding exactly three series.
            return sent != null && sent.getSeriesStreams() == home.seriesList && home.seriesList.size() == 3;
        });
        SeriesActivity series = Robolectric.buildActivity(SeriesActivity.class).setup().get();
        series.search_layout.performClick();
        SeriesSearchActivity search = next(series, SeriesSearchActivity.class);
        waitUntil(() -> search.searchGrid.getCount() > 0);
        // Advances nine seconds of simulated main-looper time before waiting for
        // HasSeriesSerchData to be stored as false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        waitUntil(() -> !(Boolean) SharedPrefs.get(context, "HasSeriesSerchData", true));
        // Clicks at positions 22 and then 8 add two letters to the query, leaving one title. A
        // third letter at position 16 below leaves none.
        search.letterGrid.performItemClick(null, 22, 22);
        search.letterGrid.performItemClick(null, 8, 8);
        waitUntil(() -> screenText(search.searchGrid).equals("Wild Coasts\n"));
        assertEquals("1/1", search.pageText.getText().toString());
        search.letterGrid.performItemClick(null, 16, 16);
        waitUntil(() -> search.searchGrid.getCount() == 0);
        assertEquals(View.VISIBLE, search.emptyLayout.getVisibility());
    }
}

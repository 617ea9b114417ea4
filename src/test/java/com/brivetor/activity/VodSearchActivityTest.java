/*
 * Opens VodSearchActivity for the category list "12," with the static catalogue cache emptied
 * first, so the catalogue is loaded fresh in each test. The test waits until both streams are
 * cached and FavoriteStore's pinyin search returns results before it types. Letters are entered by
 * clicking keypad grid positions found in letterList. The checks cover the result grid, the
 * entered text, the page label, the details intent a result starts, and the empty state after
 * clearing.
 */
package com.brivetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import app.cache.FavoriteStore;
import app.prefs.SharedPrefs;
import apptest.AppTest;

import com.android.iptv.mmhy.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The letter keypad filters the cached catalogue by pinyin initials; no match shows the empty state. */
public class VodSearchActivityTest extends AppTest {
    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void loggedInFreshCatalogue() {
        SharedPrefs.put(context, "username", "demo");
        SharedPrefs.put(context, "password", "demo123");
        // streamCache is static and outlives a test, so without clearing it the size wait could
        // pass on data from an earlier run.
        VodSearchActivity.streamCache.clear();
    }

    /**
     * Each letter is clicked at its index in letterList; a letter missing from that list would
     * give -1.
     */
    static void type(VodSearchActivity search, String letters) {
        GridView keypad = search.findViewById(R.id.letter_grid);
        for (char c : letters.toCharArray()) {
            keypad.performItemClick(null, search.letterList.indexOf(String.valueOf(c)), 0);
        }
    }

    @Test
    public void lettersFilterByInitialsAndNoMatchShowsEmptyState() {
        VodSearchActivity search = Robolectric.buildActivity(VodSearchActivity.class,
                new Intent(context, VodSearchActivity.class).putExtra("list_CR", "12,")).setup().get();
        // The cache size and the pinyin index are filled separately, so the test waits for both
        // before searching.
        waitUntil(() -> VodSearchActivity.streamCache.size() == 2
                && !new FavoriteStore(context).searchByPinyin("H").isEmpty());
        // Three seconds of main-looper time pass before the search panel is expected to be
        // visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_search).getVisibility());

        type(search, "DR");
        GridView results = search.findViewById(R.id.search_grid);
        waitUntil(() -> results.getCount() == 1);
        assertEquals("DR", ((TextView) search.findViewById(R.id.enter_txt)).getText().toString());
        // A single result fills one page, so the label reads "1/1".
        assertEquals("1/1", ((TextView) search.findViewById(R.id.tv_page)).getText().toString());
        results.performItemClick(null, 0, 0);
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(1001, details.getIntExtra("stream_id", 0));

        // Clearing first makes "W" a fresh query; without it the letter would be appended to "DR".
        search.findViewById(R.id.linear_clear).performClick();
        type(search, "W");
        waitUntil(() -> results.getCount() == 0);
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_nullres).getVisibility());
        assertTrue(screenText(search.findViewById(R.id.search_nullres)).contains("No matching titles"));
    }
}

/*
 * Runs the initial-letter search of one source with a stale token. The test picks a letter, sends
 * the search, opens the single result's details, then searches again with initials that match
 * nothing. It checks the page counter in both cases.
 */
package com.brivetor.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import apptest.AppTest;

import com.android.iptv.mmhy.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class HottvSearchActivityTest extends AppTest {

    /** With an expired token the search gets a new one; typed initials find the source's titles, a result opens its details; no match shows the empty notice. */
    @Test
    public void searchesTheSourceByInitials() {
        // The token extra holds a stale value, so the search cannot use it as given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HottvSearchActivity.class)
                .putExtra("token", "expired").putExtra("hottvSource", "UB1818");
        HottvSearchActivity activity = Robolectric.buildActivity(HottvSearchActivity.class, intent).setup().get();
        GridView letters = activity.findViewById(R.id.letter_grid);
        GridView results = activity.findViewById(R.id.search_grid);
        // Letter cells are counted from A, so 'T' - 'A' is 19, the twentieth cell.
        letters.performItemClick(null, 'T' - 'A', 0);
        // The search button sends the chosen initials.
        activity.findViewById(R.id.linear_search).performClick();
        waitUntil(() -> screenText(results).equals("Tea House\n"));
        assertEquals("1/1", ((TextView) activity.findViewById(R.id.tv_page)).getText().toString());
        results.performItemClick(null, 0, 0);
        // The details screen opened for the result carries the title id 9003 as an int extra.
        assertEquals(9003, next(activity, HottvDetailsActivity.class).getIntent().getIntExtra("id", 0));

        // 'Q' - 'A' is 16; searching again after picking it finds no title in this source.
        letters.performItemClick(null, 'Q' - 'A', 0);
        activity.findViewById(R.id.linear_search).performClick();
        waitUntil(() -> ((View) activity.findViewById(R.id.empty_text).getParent()).getVisibility() == View.VISIBLE);
        // With no match the grid is empty and the counter reads 0/0 rather than 1/0.
        assertEquals("", screenText(results));
        assertEquals("0/0", ((TextView) activity.findViewById(R.id.tv_page)).getText().toString());
    }
}

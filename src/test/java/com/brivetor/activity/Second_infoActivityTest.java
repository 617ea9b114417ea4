/*
 * Drives the category screen for category 14 and then the filter screen it launches, checking the
 * specials list, the title grid, the page counter, the details intent and how year and area
 * filters narrow the titles. Grid text goes through titles so that only the two known title lines
 * are compared, whatever else each tile shows.
 */
package com.brivetor.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import apptest.AppTest;

import com.android.iptv.mmhy.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class Second_infoActivityTest extends AppTest {

    /**
     * Deletes every line that does not begin with one of the two known titles. For grid text
     * "8.6\nHarbour Lights\n" the result is "Harbour Lights\n". A grid showing neither title
     * yields the empty string.
     */
    private static String titles(View grid) {
        return screenText(grid).replaceAll("(?m)^(?!Mountain Echo|Harbour Lights).*\n", "");
    }

    /** The category page lists its specials and their titles; a title opens its details; the filter screen narrows all titles by its columns. */
    @Test
    public void showsSpecialsAndFiltersTitles() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Second_infoActivity.class).putExtra("id", 14).putExtra("name", "Movies");
        Second_infoActivity activity = Robolectric.buildActivity(Second_infoActivity.class, intent).setup().get();
        ListView specials = activity.findViewById(R.id.main_cat_list);
        GridView titles = activity.findViewById(R.id.dianbo_gr);
        waitUntil(() -> screenText(specials).equals("New arrivals\nDramas\nFamily\n"));
        waitUntil(() -> titles(titles).equals("Harbour Lights\n"));
        assertEquals("1/1", ((TextView) activity.findViewById(R.id.second_tv_connt)).getText().toString());
        // Position 1 is the second special, Dramas, after which the grid holds only the other
        // title.
        specials.performItemClick(null, 1, 1);
        waitUntil(() -> titles(titles).equals("Mountain Echo\n"));
        titles.performItemClick(null, 0, 0);
        Intent details = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(VodsActivity.class.getName(), details.getComponent().getClassName());
        // The title id arrives as a string extra. The category id 14 from the launching intent is
        // passed on as an int under id_type.
        assertEquals("7001", details.getStringExtra("id"));
        assertEquals(14, details.getIntExtra("id_type", 0));

        activity.findViewById(R.id.tv_shaixuan).performClick();
        ScreenActivity screen = next(activity, ScreenActivity.class);
        View grid = screen.findViewById(R.id.Screen_gr);
        waitUntil(() -> titles(grid).equals("Mountain Echo\nHarbour Lights\n"));
        assertEquals("Movies", ((TextView) screen.findViewById(R.id.screen_tv)).getText().toString());
        assertEquals("All\n2021\n2023\n", screenText(screen.findViewById(R.id.ly_nianfen)));
        ((ListView) screen.findViewById(R.id.ly_nianfen)).performItemClick(null, 2, 2);
        // The year click above hit position 2, which is 2023 after All and 2021, so only Harbour
        // Lights remains.
        waitUntil(() -> titles(grid).equals("Harbour Lights\n"));
        ((ListView) screen.findViewById(R.id.ly_are)).performItemClick(null, 1, 1);
        // Adding an area filter on top of the year leaves no title at all, and the counter then
        // reads 0/0 rather than 1/1.
        waitUntil(() -> titles(grid).isEmpty());
        assertEquals("0/0", ((TextView) screen.findViewById(R.id.screen_tv_connt)).getText().toString());
    }
}

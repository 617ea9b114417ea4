package com.brivetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import apptest.AppTest;
import app.config.ApiConfig;

import com.android.iptv.mmhy.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class Hottv14SearchActivityTest extends AppTest {

    /** The type's first page is listed with the type's count; typed initials find a title past it, which opens its details; initials that match nothing show the empty notice; Clear lists the first page again, and the next page loads near the end of the grid. */
    @Test
    public void searchesTheTypesTitlesByInitials() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Hottv14SearchActivity.class).putExtra("type", "100").putExtra("isCR", false);
        ActivityController<Hottv14SearchActivity> controller = Robolectric.buildActivity(Hottv14SearchActivity.class, intent);
        controller.get().pageSize = 10; // the type's 11th title lies past the first page
        Hottv14SearchActivity activity = controller.setup().get();
        GridView results = activity.findViewById(R.id.search_grid);
        GridView letters = activity.findViewById(R.id.letter_grid);
        TextView page = activity.findViewById(R.id.tv_page);
        waitUntil(() -> results.getCount() == 10);
        assertEquals("1/11", page.getText().toString());
        assertFalse(screenText(results).contains("Zebra Crossing"));

        letters.performItemClick(null, 'Z' - 'A', 0);
        waitUntil(() -> screenText(results).equals("7.6\nZebra Crossing\n"));
        assertEquals("1/1", page.getText().toString());
        results.performItemClick(null, 0, 0);
        assertEquals(8013, shadowOf(activity).getNextStartedActivity().getIntExtra("id", 0));

        letters.performItemClick(null, 'X' - 'A', 0);
        assertEquals("ZX", ((TextView) activity.findViewById(R.id.enter14_txt)).getText().toString());
        waitUntil(() -> results.getCount() == 0);
        assertEquals(View.VISIBLE, ((View) activity.findViewById(R.id.empty_text).getParent()).getVisibility());
        assertEquals("0/0", page.getText().toString());

        activity.findViewById(R.id.linear_clear).performClick();
        waitUntil(() -> results.getCount() == 10);
        assertEquals("1/11", page.getText().toString());
        assertFalse(((View) activity.findViewById(R.id.empty_text).getParent()).getVisibility() == View.VISIBLE);
        results.getOnItemSelectedListener().onItemSelected(results, null, 9, 9);
        waitUntil(() -> results.getCount() == 11);
        assertEquals("Zebra Crossing", activity.gridAdapter.items.get(10).getTitle());
    }

    /** A list request that fails ends the loading state and hides the animation, so the screen can ask again. */
    @Test
    public void failedListRequestEndsLoading() {
        ApiConfig.ExternalApis.vodListUrl = "http://localhost:1/lists";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Hottv14SearchActivity.class).putExtra("type", "100").putExtra("isCR", false);
        Hottv14SearchActivity activity = Robolectric.buildActivity(Hottv14SearchActivity.class, intent).setup().get();
        waitUntil(() -> !activity.loading);
        assertEquals(View.GONE, activity.loadingAnim.getVisibility());
    }
}

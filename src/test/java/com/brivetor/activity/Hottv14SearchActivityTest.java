package com.brivetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import apptest.AppTest;

import com.android.iptv.mmhy.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class Hottv14SearchActivityTest extends AppTest {

    /** The type's titles are listed; typed initials narrow them, a result opens its details; initials that match nothing show the empty notice; Clear lists all again. */
    @Test
    public void searchesTheTypesTitlesByInitials() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Hottv14SearchActivity.class).putExtra("type", "100").putExtra("isCR", false);
        Hottv14SearchActivity activity = Robolectric.buildActivity(Hottv14SearchActivity.class, intent).setup().get();
        GridView results = activity.findViewById(R.id.search_grid);
        GridView letters = activity.findViewById(R.id.letter_grid);
        TextView page = activity.findViewById(R.id.tv_page);
        waitUntil(() -> screenText(results).contains("Storm Chasers") && screenText(results).contains("Grandpa Goes Viral"));
        assertEquals("1/2", page.getText().toString());

        letters.performItemClick(null, 'G' - 'A', 0);
        waitUntil(() -> !screenText(results).contains("Storm Chasers"));
        assertTrue(screenText(results).contains("Grandpa Goes Viral"));
        results.performItemClick(null, 0, 0);
        assertEquals(8002, next(activity, Hottv14DetailsActivity.class).getIntent().getIntExtra("id", 0));

        letters.performItemClick(null, 'X' - 'A', 0);
        assertEquals("GX", ((TextView) activity.findViewById(R.id.enter14_txt)).getText().toString());
        waitUntil(() -> screenText(results).isEmpty());
        assertEquals(View.VISIBLE, ((View) activity.findViewById(R.id.empty_text).getParent()).getVisibility());
        assertEquals("0/0", page.getText().toString());

        activity.findViewById(R.id.linear_clear).performClick();
        waitUntil(() -> screenText(results).contains("Storm Chasers") && screenText(results).contains("Grandpa Goes Viral"));
        assertFalse(((View) activity.findViewById(R.id.empty_text).getParent()).getVisibility() == View.VISIBLE);
    }
}

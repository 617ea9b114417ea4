/*
 * Checks favourites of the 14 screens end to end: item 8001 is marked on its details screen,
 * appears on Favorite14Activity, opens details again with the same id, and is removed after a long
 * press and confirmation.
 */
package com.brivetor.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.GridView;

import apptest.AppTest;

import com.android.iptv.mmhy.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class Favorite14ActivityTest extends AppTest {

    /** A favourite marked on the details screen is listed, opens its details again, and is deleted after confirming. */
    @Test
    public void listsOpensAndDeletesFavourites() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Hottv14DetailsActivity.class).putExtra("id", 8001);
        Hottv14DetailsActivity details = Robolectric.buildActivity(Hottv14DetailsActivity.class, intent).setup().get();
        // The favourite button is clicked only after the details grid shows content, so the item
        // has loaded first.
        waitUntil(() -> screenText(details.findViewById(R.id.vod_grid)).length() > 0);
        details.findViewById(R.id.ll_favory).performClick();

        Favorite14Activity activity = Robolectric.buildActivity(Favorite14Activity.class).setup().get();
        GridView list = activity.findViewById(R.id.favorite_list);
        waitUntil(() -> screenText(list).equals("Storm Chasers\n"));
        list.performItemClick(null, 0, 0);
        Intent open = next(activity, Hottv14DetailsActivity.class).getIntent();
        assertEquals(8001, open.getIntExtra("id", 0));

        // The long-click listener is called directly, then the popup's submit confirms; removal
        // may finish later, hence waiting on the adapter count.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        activity.deletePopup.getContentView().findViewById(R.id.dialog_submit).performClick();
        waitUntil(() -> list.getAdapter().getCount() == 0);
    }
}

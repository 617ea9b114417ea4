/*
 * Covers the VOD category screen after storing the login preferences. Each tile shows a movie
 * count, a server category tile opens its streams, and a stream opens its details. The favourites
 * tile lists a stored favourite that a long click removes. A favourite for stream 1002 is added
 * before the screen opens, so the favourites count and list include it.
 */
package com.brivetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.FavoriteStore;
import app.prefs.SharedPrefs;
import apptest.AppTest;

import com.android.iptv.mmhy.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Category tiles with their movie counts, the streams of a tile (server category, and the favourites tile with delete). */
public class VodCategoryActivityTest extends AppTest {
    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void loggedIn() {
        SharedPrefs.put(context, "username", "demo");
        SharedPrefs.put(context, "password", "demo123");
    }

    /**
     * Clicks the tile at index and checks that the started intent targets VodStreamActivity. That
     * intent is then used to build the streams screen.
     */
    static Intent tile(VodCategoryActivity categories, int index) {
        RecyclerView tiles = categories.findViewById(R.id.rcy_vod_category);
        tiles.getChildAt(index).performClick();
        Intent intent = shadowOf(categories).getNextStartedActivity();
        assertEquals(VodStreamActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The movie count on each tile: all, favourites, history, then the panel's categories. */
    static String counts(RecyclerView tiles) {
        // Joins the count text of each laid-out tile with single spaces. With five tiles the
        // result reads like 4 1 0 2 2.
        StringBuilder counts = new StringBuilder();
        for (int i = 0; i < tiles.getChildCount(); i++) {
            counts.append(i > 0 ? " " : "").append(((TextView) tiles.getChildAt(i).findViewById(R.id.vod_category_count)).getText());
        }
        return counts.toString();
    }

    @Test
    public void tilesOpenTheStreamsOfTheirCategoryAndTheFavourites() {
        new FavoriteStore(context).addRecord("1002", "{\"stream_id\":1002,\"name\":\"Harbor Heist\",\"category_id\":\"11\"}");
        VodCategoryActivity categories = Robolectric.buildActivity(VodCategoryActivity.class).setup().get();
        RecyclerView tiles = categories.findViewById(R.id.rcy_vod_category);
        waitUntil(() -> tiles.getChildCount() == 5);
        // Four movies in all, one favourite from the record added above and no history, then two
        // movies in each server category.
        waitUntil(() -> counts(tiles).equals("4 1 0 2 2"));
        String shown = screenText(tiles);
        assertTrue(shown, shown.indexOf("Action") < shown.indexOf("Comedy") && !shown.contains("Movie："));

        // Tile 3 is the first server category, Action, with category_id 11, the same category as
        // the stored favourite.
        Intent action = tile(categories, 3);
        assertEquals("11", action.getStringExtra("category_id"));
        VodStreamActivity streams = Robolectric.buildActivity(VodStreamActivity.class, action).setup().get();
        GridView grid = streams.findViewById(R.id.gr_vod_streams);
        waitUntil(() -> grid.getCount() == 2);
        assertEquals("Action", streams.categoryText.getText().toString());
        // Position 1 in Action is stream 1002, the movie that was stored as a favourite.
        grid.performItemClick(null, 1, 1);
        assertEquals(1002, shadowOf(streams).getNextStartedActivity().getIntExtra("stream_id", 0));

        VodStreamActivity favourites = Robolectric.buildActivity(VodStreamActivity.class, tile(categories, 1)).setup().get();
        GridView favGrid = favourites.findViewById(R.id.gr_vod_streams);
        waitUntil(() -> screenText(favGrid).contains("Harbor Heist"));
        // The long-click listener is called directly with a null view. Removing position 0 deletes
        // record 1002 from the store and empties the grid, which then shows the empty layout.
        favGrid.getOnItemLongClickListener().onItemLongClick(favGrid, null, 0, 0);
        assertNull(new FavoriteStore(context).findFavoriteVod("1002"));
        assertEquals(0, favGrid.getCount());
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.fav_null_layout).getVisibility());
    }
}

/*
 * Exercises the series screens after writing the login and server preferences. It covers the
 * category list and grid, the category tiles with their favourites and history tiles, series
 * details, locally stored favourites and watch history, episode playback, and hiding a locked
 * category. Details screens are launched with the same extras the grids and lists send, built by
 * info. Most steps click a view and then take the activity it started, so each step needs the
 * previous screen to have launched its intent.
 */
package com.brivetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import app.cache.FavoriteStore;
import app.config.ApiConfig;
import app.player.history.HistoryDao;
import app.prefs.SharedPrefs;
import apptest.AppTest;

import com.brivetor.model.SeriesStreams;
import com.ev.player.happy.MyPlayerActivity;
import com.ev.player.happy.model.VodVideo;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Series browse, details, episodes, favourites, history, search, locked categories. */
public class SeriesTest extends AppTest {
    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void loggedIn() {
        SharedPrefs.put(context, "username", "demo");
        SharedPrefs.put(context, "password", "demo123");
        // apiHost is stored as host:port and split into the server and server_port preferences. It
        // must contain a colon, or host[1] is out of range.
        String[] host = ApiConfig.ServerHosts.apiHost.split(":");
        SharedPrefs.put(context, "server", host[0]);
        SharedPrefs.put(context, "server_port", host[1]);
    }

    /** The intent the series grids, favourites and history lists send. */
    Intent info(int id, String name, boolean history) {
        // Only the id and the name are set on the SeriesStreams extra. The id is also passed on
        // its own under series_id.
        SeriesStreams series = new SeriesStreams();
        series.setSeries_id(id);
        series.setName(name);
        return new Intent(context, SeriesInfoActivity.class).putExtra("series_id", id).putExtra("series", series)
                .putExtra("isHistory", history);
    }

    /**
     * Goes through setup, so the activity is created, started and resumed before it is returned.
     */
    static <T extends android.app.Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void categoryListFillsGridAndTileOpensDetails() {
        SeriesActivity series = start(SeriesActivity.class);
        // The grid first shows the two series of the first category. Position 1 in the type list
        // switches to the category holding only Wild Coasts, and the rating 8.6 comes before the
        // name in the tile text.
        waitUntil(() -> series.seriesGrid.getCount() == 2);
        series.typeList.performItemClick(null, 1, 1);
        waitUntil(() -> screenText(series.seriesGrid).equals("8.6\nWild Coasts\n"));
        series.seriesGrid.performItemClick(null, 0, 0);
        SeriesInfoActivity info = next(series, SeriesInfoActivity.class);
        waitUntil(() -> info.seriesName.getText().toString().equals("Wild Coasts"));
    }

    @Test
    public void categoryTilesOpenSeriesAndEmptyFavouritesAndHistory() {
        SeriesCategoryActivity tiles = start(SeriesCategoryActivity.class);
        // Five tiles are expected. Tile 1 opens favourites with category_id series_fav, tile 2
        // opens another empty list, and tile 4 opens the Documentary category.
        waitUntil(() -> tiles.rcy_series_category.getChildCount() == 5);
        tiles.rcy_series_category.getChildAt(1).performClick();
        // Peeking leaves the intent queued, unlike getNextStartedActivity, so it is still there
        // for next on the following line.
        assertEquals("series_fav", shadowOf(tiles).peekNextStartedActivity().getStringExtra("category_id"));
        assertEquals(View.VISIBLE, next(tiles, SeriesStreamActivity.class).favNullLayout.getVisibility());
        tiles.rcy_series_category.getChildAt(2).performClick();
        assertEquals(View.VISIBLE, next(tiles, SeriesStreamActivity.class).favNullLayout.getVisibility());
        tiles.rcy_series_category.getChildAt(4).performClick();
        SeriesStreamActivity docs = next(tiles, SeriesStreamActivity.class);
        waitUntil(() -> screenText(docs.gridView).equals("8.6\nWild Coasts\n"));
        assertEquals("Documentary", docs.categoryNameView.getText().toString());
        docs.searchButton.performClick();
        next(docs, SeriesSearchActivity.class);
    }

    @Test
    public void favouriteFromDetailsIsListedOpenedAndDeleted() {
        SeriesInfoActivity info = Robolectric.buildActivity(SeriesInfoActivity.class, info(501, "River Town", false))
                .setup().get();
        // Five grid entries are the episodes of series 501. Once they are shown, the background
        // text also carries the name, the credited people and the episode titles.
        waitUntil(() -> info.seriesGrid.getCount() == 5);
        String shown = screenText(info.background);
        assertTrue(shown, shown.contains("River Town") && shown.contains("C. Varga") && shown.contains("A. Lin, D. Moss")
                && shown.contains("Floodgates") && shown.contains("The Dam"));
        // Marks series 501 as a favourite, which the favourites list reached below must then show.
        info.favoriteImageLayout.performClick();

        SeriesActivity series = start(SeriesActivity.class);
        series.ly_first_conlect.performClick();
        FavoriteSeriesActivity favourites = next(series, FavoriteSeriesActivity.class);
        assertEquals("River Town\n", screenText(favourites.favoriteList));
        favourites.favoriteList.getChildAt(0).performClick();
        assertEquals(501, next(favourites, SeriesInfoActivity.class).seriesId);
        // A long click selects the entry and submit deletes it. Looking up the string id 501 in
        // the store then returns null.
        favourites.favoriteList.getChildAt(0).performLongClick();
        favourites.submitButton.performClick();
        assertEquals(View.VISIBLE, favourites.historyNullLayout.getVisibility());
        assertNull(new FavoriteStore(context).findFavoriteSeries("501"));
    }

    @Test
    public void episodePlaysAndHistoryResumesItThenIsDeleted() {
        // The fourth episode is served as an mkv under the login's path. ShadowMediaPlayer is
        // given a 6,000,000 ms duration and no preparation delay for that URL, so playback can
        // start.
        String url = "http://" + ApiConfig.ServerHosts.apiHost + "/series/demo/demo123/50201.mkv";
        // This is the value stored when the VOD media player row is chosen in the player settings,
        // and the wait below expects systemPlayer to be the one playing.
        SharedPrefs.put(context, "vod_decoder", "3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(6_000_000, 0));
        SeriesInfoActivity info = Robolectric.buildActivity(SeriesInfoActivity.class, info(501, "River Town", false))
                .setup().get();
        waitUntil(() -> info.seriesGrid.getCount() == 5);
        // Position 3 is the fourth episode. The player intent carries index 3 and the whole
        // episode list, so entry 0 is Arrival and entry 3 holds the URL above.
        info.seriesGrid.performItemClick(null, 3, 3);
        Intent play = shadowOf(info).getNextStartedActivity();
        assertEquals(MyPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(3, play.getIntExtra("index", -1));
        List<VodVideo> videos = (List<VodVideo>) play.getSerializableExtra("videolist");
        assertEquals(url, videos.get(3).getUrl());
        assertEquals("Arrival", videos.get(0).getName());
        ActivityController<MyPlayerActivity> player = Robolectric.buildActivity(MyPlayerActivity.class, play).setup();
        waitUntil(() -> player.get().systemPlayer != null && player.get().systemPlayer.isPlaying());
        // Forty simulated seconds of playback before the pause make the saved position at least
        // 40000 ms, which is checked when history resumes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        player.pause();

        SeriesActivity series = start(SeriesActivity.class);
        series.ly_first_history.performClick();
        HistorySeriesActivity history = next(series, HistorySeriesActivity.class);
        assertEquals("River Town\n", screenText(history.favoriteList));
        history.favoriteList.getChildAt(0).performClick();
        SeriesInfoActivity again = next(history, SeriesInfoActivity.class);
        // Details opened from history start the player on their own, so the test waits for that
        // intent instead of clicking an episode.
        waitUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
        Intent resume = shadowOf(again).getNextStartedActivity();
        assertEquals(3, resume.getIntExtra("history_vod_index", -1));
        assertTrue(resume.getIntExtra("history_vod_pos", 0) >= 40000);

        history.favoriteList.getChildAt(0).performLongClick();
        history.submitButton.performClick();
        assertEquals(View.VISIBLE, history.nullLayout.getVisibility());
        assertNull(new HistoryDao(context).find("501"));
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void lockedCategoryStaysHiddenOnFirstVisit() {
        // Category 22 is stored as hidden. Documentary is then missing from the type list, and
        // only four tiles appear instead of five.
        SharedPrefs.put(context, "hide_category", "[\"22\"]");
        SeriesActivity series = start(SeriesActivity.class);
        waitUntil(() -> series.seriesGrid.getCount() == 2);
        assertEquals(1, series.typeList.getCount());
        assertFalse(screenText(series.typeList).contains("Documentary"));
        SeriesCategoryActivity tiles = start(SeriesCategoryActivity.class);
        waitUntil(() -> tiles.rcy_series_category.getChildCount() == 4);
        assertFalse(screenText(tiles.rcy_series_category).contains("Documentary"));
    }
}

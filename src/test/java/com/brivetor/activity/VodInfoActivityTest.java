/*
 * Drives VodInfoActivity under Robolectric with intents shaped like the ones the grid and the
 * favourites and history lists send, after the login prefs are set. Each test waits on the
 * asynchronous details load with waitUntil before it acts. The tests cover the details shown,
 * favourite toggling through FavoriteStore, handing playback to MyPlayerActivity and saving its
 * resume point in HistoryDao on pause, and a history-flagged intent that starts the player by
 * itself at the saved position. Media duration is registered for movieUrl() before an activity is
 * built, so the player finds it when it opens that exact data source.
 */
package com.brivetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.cache.FavoriteStore;
import app.player.history.HistoryDao;
import app.player.history.HistoryRecord;
import app.prefs.SharedPrefs;
import apptest.AppTest;

import com.android.iptv.mmhy.R;
import com.brivetor.model.VodStreams;
import com.ev.player.happy.MyPlayerActivity;
import com.google.gson.Gson;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** VOD details, favourite toggle, play with resume point, resume from history. */
public class VodInfoActivityTest extends AppTest {
    /**
     * Carries the same user name and password that loggedIn stores, stream id 1001 and the mp4
     * extension from open(), so the URL the player builds from those values matches this suffix.
     */
    static final String MOVIE_URL_END = "/movie/demo/demo123/1001.mp4";
    Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test; MOVIE_URL_END embeds these two values, so a change here needs the
     * same change there.
     */
    @Before
    public void loggedIn() {
        SharedPrefs.put(context, "username", "demo");
        SharedPrefs.put(context, "password", "demo123");
    }

    /** The intent VodActivity's grid (and the favourites/history lists) send. */
    static Intent open(int id, boolean isHistory) {
        // Built from JSON with the server's field names so Gson fills VodStreams as a real list
        // entry would; "Desert Run" is the name the tests later expect in favourites and history.
        VodStreams vod = new Gson().fromJson("{\"stream_id\":" + id + ",\"name\":\"Desert Run\",\"stream_type\":\"movie\","
                + "\"container_extension\":\"mp4\",\"category_id\":\"11\"}", VodStreams.class);
        return new Intent(RuntimeEnvironment.getApplication(), VodInfoActivity.class).putExtra("stream_id", id)
                .putExtra("stream_type", "movie").putExtra("container_extension", "mp4").putExtra("vod", vod)
                .putExtra("isHistory", isHistory);
    }

    /**
     * Must equal the player's data source string exactly, because ShadowMediaPlayer and
     * ShadowMediaMetadataRetriever only answer for a registered data source.
     */
    static String movieUrl() {
        return "http://" + app.config.ApiConfig.ServerHosts.apiHost + MOVIE_URL_END;
    }

    @Test
    public void detailsShowAndFavouriteToggles() {
        VodInfoActivity info = Robolectric.buildActivity(VodInfoActivity.class, open(1001, false)).setup().get();
        TextView name = info.findViewById(R.id.vod_name);
        // The details arrive asynchronously, so reading the screen before the name is filled would
        // see empty views.
        waitUntil(() -> name.getText().length() > 0);
        String shown = screenText(info.findViewById(R.id.rl_bg));
        // The whole screen text is the failure message, so a failing run shows what was actually
        // rendered.
        assertTrue(shown, shown.contains("Desert Run") && shown.contains("A. Rivera") && shown.contains("J. Stone, M. Lee")
                && shown.contains("A courier races across the desert.") && shown.contains("US/Action"));

        FavoriteStore store = new FavoriteStore(context);
        // The same button adds on the first click and removes on the second; FavoriteStore looks
        // the entry up by the id as a string.
        info.findViewById(R.id.ly_img_favo_vod).performClick();
        assertNotNull(store.findFavoriteVod("1001"));
        assertEquals("Desert Run", store.getFavoriteVods().get(0).getName());
        info.findViewById(R.id.ly_img_favo_vod).performClick();
        assertNull(store.findFavoriteVod("1001"));
    }

    @Test
    public void unknownIdShowsNothingAndPlaysNothing() {
        VodInfoActivity info = Robolectric.buildActivity(VodInfoActivity.class, open(9999, false)).setup().get();
        // With no details for id 9999, the hidden loading animation is the only sign that the load
        // has ended.
        waitUntil(() -> info.loadingAnim.getVisibility() != android.view.View.VISIBLE);
        assertEquals("", ((TextView) info.findViewById(R.id.vod_name)).getText().toString());
        info.findViewById(R.id.vod_play_btn).performClick();
        // A null here means the play button started no activity.
        assertNull(shadowOf(info).getNextStartedActivity());
    }

    @Test
    public void playOnSystemPlayerSavesResumePointOnPause() {
        SharedPrefs.put(context, "vod_decoder", "3");
        // ShadowMediaPlayer.MediaInfo takes a duration of 6,000,000 ms and a preparation delay of
        // 0, so the player prepares at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(movieUrl()), new ShadowMediaPlayer.MediaInfo(6_000_000, 0));
        VodInfoActivity info = Robolectric.buildActivity(VodInfoActivity.class, open(1001, false)).setup().get();
        // Play is clicked only after vodInfo is loaded; before that the button starts nothing, as
        // the unknown-id test shows.
        waitUntil(() -> info.vodInfo != null);
        info.findViewById(R.id.vod_play_btn).performClick();
        ActivityController<MyPlayerActivity> controller = Robolectric.buildActivity(MyPlayerActivity.class,
                shadowOf(info).getNextStartedActivity()).setup();
        MyPlayerActivity player = controller.get();
        TextView title = player.findViewById(R.id.video_name);
        waitUntil(() -> title.getText().toString().equals("-Desert Run"));
        assertTrue(player.systemPlayer.isPlaying());
        // Advancing the main looper 40 s lets playback reach at least 40000 ms, which the position
        // check below relies on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        // The test expects this key event, sent straight to onKey for the surface view, to pause
        // systemPlayer.
        player.onKey(player.surfaceView, 66, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, 66));
        assertTrue(!player.systemPlayer.isPlaying());

        // Pausing the player activity is what writes the history record; the index is "0" for this
        // single movie and the position is in milliseconds as a string.
        controller.pause();
        HistoryRecord record = new HistoryDao(context).find("1001");
        assertEquals("0", record.getIndex());
        assertTrue(record.getPosition(), Integer.parseInt(record.getPosition()) >= 40000);
        // The same pause also puts the title at the head of FavoriteStore's history list.
        assertEquals("Desert Run", new FavoriteStore(context).getHistoryVods().get(0).getName());
    }

    @Test
    public void historyEntryResumesOnStandInEngineAtSavedPosition() {
        // With vod_decoder "0" the player is expected to use aPlayer rather than systemPlayer, as
        // the wait below checks.
        SharedPrefs.put(context, "vod_decoder", "0");
        // This engine gets its duration from the metadata retriever, so 6,000,000 ms is registered
        // there instead of on ShadowMediaPlayer.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(movieUrl()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "6000000");
        // The record is saved before the activity opens, so the history intent finds a resume
        // point of 95000 ms.
        HistoryRecord record = new HistoryRecord();
        record.setSid("1001");
        record.setIndex("0");
        record.setPosition("95000");
        new HistoryDao(context).save(context, record);

        // With isHistory true the details screen starts the player by itself; no play click is
        // needed.
        VodInfoActivity info = Robolectric.buildActivity(VodInfoActivity.class, open(1001, true)).setup().get();
        waitUntil(() -> shadowOf(info).peekNextStartedActivity() != null);
        MyPlayerActivity player = next(info, MyPlayerActivity.class);
        // The lower bound shows playback resumed from the saved 95000 ms; the assertion below that
        // it is still under 100000 shows it started there and not later.
        waitUntil(() -> player.aPlayer.getState() == 4 && player.aPlayer.getPosition() >= 95000);
        assertTrue(player.aPlayer.getPosition() < 100000);
    }
}

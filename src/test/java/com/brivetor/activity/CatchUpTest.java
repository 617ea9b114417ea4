/*
 * Drives the two catch-up screens signed in against the configured API host. Each case picks lists
 * in order, waits for the HTTP-fed rows, and checks what is handed to MyPlayerActivity: the start
 * index and the play list, whose URLs must carry the chosen day and programme times. One case
 * checks that an archive channel with no programmes leaves both the day and programme lists empty.
 */
package com.brivetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;

import app.config.ApiConfig;
import app.prefs.SharedPrefs;
import apptest.AppTest;
import com.ev.player.happy.MyPlayerActivity;
import com.ev.player.happy.model.VodVideo;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CatchUpTest extends AppTest {

    /** Opens the screen as the home tile does (no extras), signed in as the login leaves the prefs. */
    private static <T extends Activity> T open(Class<T> screen) {
        // apiHost is split at the colon into the server and port prefs; host[1] throws if it holds
        // no port.
        String[] host = ApiConfig.ServerHosts.apiHost.split(":");
        SharedPrefs.put(RuntimeEnvironment.getApplication(), "username", "demo");
        SharedPrefs.put(RuntimeEnvironment.getApplication(), "password", "demo123");
        SharedPrefs.put(RuntimeEnvironment.getApplication(), "server", host[0]);
        SharedPrefs.put(RuntimeEnvironment.getApplication(), "server_port", host[1]);
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static void click(AbsListView list, int position) {
        // Rows appear only after the HTTP answers are laid out, so the click waits for a child at
        // that position.
        waitUntil(() -> list.getChildCount() > position);
        list.performItemClick(list.getChildAt(position), position, position);
    }

    /** The play list the player was started with, checking the position it starts at. */
    private static List<VodVideo> played(Activity from, int index) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(MyPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(index, intent.getIntExtra("index", -1));
        // Unchecked cast; the extra must be a serializable List of VodVideo.
        return (List<VodVideo>) intent.getSerializableExtra("videolist");
    }

    @Test
    public void replaysAnArchivedProgrammeOfAnOlderDayThroughTimeshift() throws Exception {
        PlayBackActivity2 screen = open(PlayBackActivity2.class);
        // The content list filling shows the first category, channel and day have all loaded.
        waitUntil(() -> screen.contentList.getChildCount() > 0);
        assertEquals("News\nSports\nKids\n", screenText(screen.categoryList));
        assertEquals("World News 24\nCity Channel\n", screenText(screen.streamsList));
        click(screen.dateList, 1);
        waitUntil(() -> screenText(screen.contentList).startsWith("00:00--00:30\nMorning Report\n00:30--01:00\nMarket Watch\n"));
        // The second day's trimmed label goes verbatim into the expected URL between the year and
        // ":00-30".
        String day = screenText(screen.dateList.getChildAt(1)).trim();
        // Programme 1 is the 00:30 slot, so the player must start at index 1 of a list holding the
        // day's programmes.
        click(screen.contentList, 1);
        VodVideo video = played(screen, 1).get(1);
        assertEquals("Market Watch", video.getName());
        assertTrue(video.getUrl(), video.getUrl().matches("http://" + ApiConfig.ServerHosts.apiHost
                + "/timeshift/demo/demo123/30/\\d{4}-" + day + ":00-30/101\\.ts"));
        // The built URL is actually requested and must answer 200.
        assertEquals(200, ((HttpURLConnection) new URL(video.getUrl()).openConnection()).getResponseCode());
    }

    @Test
    public void anArchiveChannelWithoutProgrammesShowsNoDaysAndNoProgrammes() {
        PlayBackActivity2 screen = open(PlayBackActivity2.class);
        waitUntil(() -> screen.contentList.getChildCount() > 0);
        click(screen.categoryList, 1);
        waitUntil(() -> screenText(screen.streamsList).equals("Sport One\nArena Classics\n"));
        click(screen.streamsList, 1);
        // Waiting for the loading animation to hide with no rows tells an empty answer apart from
        // one not yet arrived.
        waitUntil(() -> screen.loadingAnim.getVisibility() == View.GONE && screen.contentList.getChildCount() == 0);
        assertEquals("", screenText(screen.dateList));
    }

    @Test
    public void playsAProgrammeOfTheRegionPlaybackList() {
        BLPlayBackActivity2 screen = open(BLPlayBackActivity2.class);
        waitUntil(() -> screen.contentList.getChildCount() > 0);
        assertEquals("Metro\n", screenText(screen.categoryList));
        assertEquals("World News 24\nSport One\nCity Channel\n", screenText(screen.streamsList));
        click(screen.streamsList, 2);
        click(screen.dateList, 1);
        waitUntil(() -> screenText(screen.contentList).startsWith("00:00--00:30\nLocal News\n00:30--01:00\nTraffic and Weather\n"));
        // Dashes are removed because the playback URL has only digits after the year, followed by
        // the four-digit start time.
        String date = screenText(screen.dateList.getChildAt(1)).trim().replace("-", "");
        click(screen.contentList, 1);
        List<VodVideo> videos = played(screen, 1);
        String day = "http://" + ApiConfig.ServerHosts.apiHost + "/playback/102/\\d{4}" + date;
        assertTrue(videos.get(1).getUrl(), videos.get(1).getUrl().matches(day + "0030\\.ts"));
        // Entry 0 must map to the 00:00 programme and entry 1 to 00:30, so the list follows the
        // programme order.
        assertTrue(videos.get(0).getUrl(), videos.get(0).getUrl().matches(day + "0000\\.ts"));
    }
}

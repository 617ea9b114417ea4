/*
 * Opens the details of series 8003 and waits for its three episodes and its year, region,
 * classification and language line. It checks that Play and an episode click start the player with
 * addresses resolved for that title. It then runs the player built from the last intent and checks
 * the history record after a pause. The player preference is written before any activity reads it.
 */
package com.brivetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import app.player.history.HistoryDao;
import app.prefs.SharedPrefs;
import apptest.AppTest;

import com.android.iptv.mmhy.R;
import com.ev.player.happy.MyPlayerActivity;
import com.ev.player.happy.model.VodVideo;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class Hottv14DetailsActivityTest extends AppTest {

    /** Details and episodes of a series; Play and an episode start the player with the resolved address of that episode, which plays; leaving it stores the position. */
    @SuppressWarnings("unchecked")
    @Test
    public void showsDetailsAndPlaysTheResolvedAddress() {
        SharedPrefs.put(RuntimeEnvironment.getApplication(), "vod_decoder", "1"); // Vitamio, as the service sets it on a box
        // Id 8003 recurs below: in each play URL, and as the key of the history record.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Hottv14DetailsActivity.class)
                .putExtra("id", 8003).putExtra("isCR", false).putExtra("classifName", "All").putExtra("isSeries", true);
        Hottv14DetailsActivity activity = Robolectric.buildActivity(Hottv14DetailsActivity.class, intent).setup().get();
        // The grid is awaited before reading the whole window, since the header text and the
        // episodes are expected to arrive together.
        waitUntil(() -> screenText(activity.findViewById(R.id.vod_grid)).equals("1\n2\n3\n"));
        String shown = screenText(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Quiet Harbour") && shown.contains("2021/NZ/All/English") && shown.contains("W. Tane"));

        activity.findViewById(R.id.vod_play_btn).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyPlayerActivity.class.getName(), play.getComponent().getClassName());
        List<VodVideo> videos = (List<VodVideo>) play.getSerializableExtra("videolist");
        assertEquals(3, videos.size());
        // Each resolved address ends with the query quality=1 after the file name.
        assertTrue(videos.get(0).getUrl(), videos.get(0).getUrl().endsWith("/api14/play/8003/qh1.mp4?quality=1"));
        assertEquals(0, play.getIntExtra("index", -1));
        assertEquals("Quiet Harbour", play.getStringExtra("programName"));

        ((GridView) activity.findViewById(R.id.vod_grid)).performItemClick(null, 2, 2);
        // The test waits again after the episode click rather than assume the player starts at
        // once, as it did after Play.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        play = shadowOf(activity).getNextStartedActivity();
        assertEquals(2, play.getIntExtra("index", -1));
        videos = (List<VodVideo>) play.getSerializableExtra("videolist");
        // Index 2 is the third episode, qh3, which matches the clicked grid position 2.
        assertTrue(videos.get(2).getUrl(), videos.get(2).getUrl().endsWith("/api14/play/8003/qh3.mp4?quality=1"));

        // The player is built from the exact intent the details screen sent, so it gets the same
        // list and index 2.
        ActivityController<MyPlayerActivity> player = Robolectric.buildActivity(MyPlayerActivity.class, play).setup();
        waitUntil(() -> player.get().vitamioPlayer.isPlaying());
        // Five seconds of main-looper time let playback move past 5000 ms, the bound asserted
        // below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // pause() takes the player through onPause, which is where the position is expected to be
        // stored.
        player.pause();
        // The history position is a string of milliseconds, so it is parsed before the comparison.
        assertTrue(Integer.parseInt(new HistoryDao(activity).find("8003").getPosition()) >= 5000);
    }
}

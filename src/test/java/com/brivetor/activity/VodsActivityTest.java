/*
 * Opens VodsActivity for programme 7002 and waits until its episode grid shows four entries and
 * the details text. Clicking the second episode must start the player with the whole episode list
 * and index 1; that intent is then run in MyPlayerActivity until a subtitle cue shows and 90 s
 * have passed. Pausing the player saves the history, and pausing and resuming the details screen
 * then shows the resume prompt. The replay button starts the player again with the saved episode
 * and position.
 */
package com.brivetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import app.config.ApiConfig;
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
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/** Programme details with episodes, playing an episode with its first subtitle cue, then the resume prompt and its continue button. */
public class VodsActivityTest extends AppTest {
    Context context = RuntimeEnvironment.getApplication();

    @Test
    public void episodesPlayThenResumePromptContinuesAtSavedPosition() {
        // With vod_decoder "2" the player takes its duration from the metadata retriever,
        // registered just below.
        SharedPrefs.put(context, "vod_decoder", "2");
        // Built from the data host's default address so it equals the URL the activity puts in the
        // video list; any other string would miss the registered duration.
        String episodeUrl = "http://" + ApiConfig.ServerHosts.hostDefaults.get(ApiConfig.ServerHosts.dataHost) + "/vod/7002/2.mp4";
        // The registered duration is 2,400,000 ms.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(episodeUrl), MediaMetadataRetriever.METADATA_KEY_DURATION, "2400000");
        ActivityController<VodsActivity> controller = Robolectric.buildActivity(VodsActivity.class,
                new Intent(context, VodsActivity.class).putExtra("id", "7002").putExtra("isAuto", "0")).setup();
        VodsActivity vods = controller.get();
        GridView episodes = vods.findViewById(R.id.vod_grid);
        // Waits for both the grid becoming visible and all four episodes being loaded.
        waitUntil(() -> episodes.getVisibility() == View.VISIBLE && episodes.getCount() == 4);
        String shown = screenText(vods.findViewById(R.id.vod_name).getRootView());
        assertTrue(shown, shown.contains("Harbour Lights") && shown.contains("M. Quinn") && shown.contains("A coastal town"));

        // Position 1 is the second episode, hence "/2.mp4", index 1 and the title "Harbour
        // Lights-2" below.
        episodes.performItemClick(null, 1, 1);
        waitUntil(() -> shadowOf(vods).peekNextStartedActivity() != null);
        Intent play = shadowOf(vods).getNextStartedActivity();
        // The extra is read back as a Serializable and cast unchecked to the list type the
        // activity put in.
        List<VodVideo> videos = (List<VodVideo>) play.getSerializableExtra("videolist");
        assertEquals(4, videos.size());
        assertEquals(episodeUrl, videos.get(1).getUrl());
        assertEquals(1, play.getIntExtra("index", -1));

        ActivityController<MyPlayerActivity> player = Robolectric.buildActivity(MyPlayerActivity.class, play).setup();
        // Three seconds of looper time let the player open its source before the title check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitUntil(() -> ((TextView) player.get().findViewById(R.id.video_name)).getText().toString().equals("Harbour Lights-2"));
        View subtitle = player.get().findViewById(R.id.subtitle_view);
        waitUntil(() -> screenText(subtitle).contains("灯塔又亮了。"));
        // Advancing 90 s puts the playback position at 90000 ms or more for the prompt and the
        // resume extras.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        // Pausing the player is what stores the history; index "1" is the episode clicked.
        player.pause();
        assertEquals("1", new HistoryDao(context).find("7002").getIndex());

        // Pausing and resuming the details screen makes it read the history again and show the
        // replay prompt.
        controller.pause().resume();
        waitUntil(() -> vods.findViewById(R.id.replay).getVisibility() == View.VISIBLE);
        String prompt = ((TextView) vods.findViewById(R.id.text_promtp_history)).getText().toString();
        // Ninety-odd seconds format as 00:01:30 to 00:01:39, so only the "00:01:3" prefix is
        // fixed; "2" is the episode shown.
        assertTrue(prompt, prompt.contains("2") && prompt.contains("00:01:3"));
        vods.findViewById(R.id.replay).performClick();
        waitUntil(() -> shadowOf(vods).peekNextStartedActivity() != null);
        Intent resume = shadowOf(vods).getNextStartedActivity();
        assertTrue(resume.getBooleanExtra("hasHistory", false));
        assertEquals(1, resume.getIntExtra("history_vod_index", -1));
        assertTrue(resume.getIntExtra("history_vod_pos", 0) >= 90000);
        // pendingFlag is expected to be false once the replay click has started the player.
        assertFalse(vods.pendingFlag);
    }
}

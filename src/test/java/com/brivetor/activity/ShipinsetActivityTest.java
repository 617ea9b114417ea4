/*
 * Opens the player settings from the settings screen. It checks that choosing rows stores the
 * live_player and vod_decoder preferences, that a reopened screen marks the stored choices, and
 * that the group headers hide and show their rows.
 */
package com.brivetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.prefs.SharedPrefs;

import apptest.AppTest;

import com.android.iptv.mmhy.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ShipinsetActivityTest extends AppTest {

    /**
     * Goes through SettingActivity's ll_player tile, so each call gives a fresh screen that reads
     * the current preferences.
     */
    private static ShipinsetActivity open() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_player).performClick();
        return next(settings, ShipinsetActivity.class);
    }

    @Test
    public void choicesAreStoredForThePlayersAndShownWhenReopened() {
        ShipinsetActivity set = open();
        // rl_ijk stores live_player 1 and rl_vod_mediaplayer stores vod_decoder 3. The defaults
        // passed to get are 0, so a value that was never saved fails the asserts.
        set.findViewById(R.id.rl_ijk).performClick();
        set.findViewById(R.id.rl_vod_mediaplayer).performClick();
        // read as MyPlayerActivity1/2 (live) and MyPlayerActivity (VOD) read them
        assertEquals("1", SharedPrefs.get(set, "live_player", "0"));
        assertEquals("3", SharedPrefs.get(set, "vod_decoder", "0"));

        ShipinsetActivity again = open();
        String shown = screenText(again.findViewById(R.id.rl_bg));
        assertTrue(shown, shown.contains(again.getString(R.string.player_I_Player)));
        // The v_ and duihao_ marks show the chosen rows: the ijk and VOD media player marks are
        // visible, and the other two are gone.
        assertEquals(View.VISIBLE, again.findViewById(R.id.v_ijk).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.v_mediaplayer).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.duihao_vod_md).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.duihao_ying).getVisibility());
    }

    @Test
    public void groupHeadersCollapseAndExpandTheirRows() {
        ShipinsetActivity set = open();
        // rl_shipin hides rl_yingjie and rl_vod_mediaplayer but leaves rl_ijk, which only
        // rl_player hides. A second rl_shipin click shows its rows again.
        set.findViewById(R.id.rl_shipin).performClick();
        assertEquals(View.GONE, set.findViewById(R.id.rl_yingjie).getVisibility());
        assertEquals(View.GONE, set.findViewById(R.id.rl_vod_mediaplayer).getVisibility());
        assertEquals(View.VISIBLE, set.findViewById(R.id.rl_ijk).getVisibility());
        set.findViewById(R.id.rl_player).performClick();
        assertEquals(View.GONE, set.findViewById(R.id.rl_ijk).getVisibility());
        set.findViewById(R.id.rl_shipin).performClick();
        assertEquals(View.VISIBLE, set.findViewById(R.id.rl_yingjie).getVisibility());
        assertEquals(View.VISIBLE, set.findViewById(R.id.rl_vod_mediaplayer).getVisibility());
    }
}

package com.brivetor.activity;

import apptest.AppTest;

import com.android.iptv.mmhy.R;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WangluoceshiActivityTest extends AppTest {

    /** The backend stand-in's setting points the ping at this machine: the screen shows a normal connection, no loss and the latency. */
    @Test
    public void pingOfThisMachineShowsTheResult() {
        WangluoceshiActivity test = Robolectric.buildActivity(WangluoceshiActivity.class).setup().get();
        waitUntil(() -> screenText(test.findViewById(R.id.layout)).contains(test.getString(R.string.yanchi)));
        String shown = screenText(test.findViewById(R.id.layout));
        assertTrue(shown, shown.contains(test.getString(R.string.lianwangzhengchang)));
        assertTrue(shown, shown.contains(test.getString(R.string.diubaolv) + "0%"));
        assertTrue(shown, shown.matches("(?s).*" + test.getString(R.string.yanchi) + "\\d+ms.*"));
    }
}

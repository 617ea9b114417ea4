package com.brivetor.activity;

import apptest.AppTest;

import com.android.iptv.mmhy.R;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WangluoceshiActivityTest extends AppTest {

    /** The backend stand-in's setting points the test at this machine: where a ping program runs it reports a normal connection, else the code's failure text. */
    @Test
    public void pingOfThisMachineShowsTheResult() {
        WangluoceshiActivity test = Robolectric.buildActivity(WangluoceshiActivity.class).setup().get();
        boolean canPing = new File("/bin/ping").exists() || new File("/usr/bin/ping").exists();
        String expected = test.getString(canPing ? R.string.lianwangzhengchang : R.string.lianwangshibai);
        waitUntil(() -> screenText(test.findViewById(R.id.layout)).contains(expected));
    }
}

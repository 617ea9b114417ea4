/*
 * Opens the about screen and follows its three entries. The guide opens, the contact screen closes
 * when its image is clicked, and the disclaimer ignores the center key until a countdown ends.
 */
package com.brivetor.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import apptest.AppTest;

import com.android.iptv.mmhy.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class UsActivityTest extends AppTest {

    @Test
    public void aboutOpensGuideContactAndDisclaimerWhichClosesAfterItsCountdown() {
        Us_Activity about = Robolectric.buildActivity(Us_Activity.class).setup().get();
        about.findViewById(R.id.ly_guiad).performClick();
        next(about, WelcomeGuideActivity.class);

        about.findViewById(R.id.ly_connet_us).performClick();
        Connetct_us_Ac contact = next(about, Connetct_us_Ac.class);
        // The contact image must have a background set before the click that closes the screen.
        assertNotNull(contact.findViewById(R.id.iv_connect_us).getBackground());
        contact.findViewById(R.id.iv_connect_us).performClick();
        assertTrue(contact.isFinishing());

        about.findViewById(R.id.ly_shengming).performClick();
        DisclaimerActivity disclaimer = next(about, DisclaimerActivity.class);
        assertTrue(screenText(disclaimer.findViewById(R.id.rl_bg)).contains("contact@mail.example"));
        // An immediate center press must leave the disclaimer open. The loop below keeps pressing
        // until one press finishes it once the countdown is over.
        disclaimer.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        assertFalse(disclaimer.isFinishing());
        waitUntil(() -> {
            disclaimer.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
            return disclaimer.isFinishing();
        });
    }
}

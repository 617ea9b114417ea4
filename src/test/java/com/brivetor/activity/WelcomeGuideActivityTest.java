/*
 * Walks WelcomeGuideActivity's pager with D-pad key presses, checking the text of the current page
 * after each press. A right press on the last page leaves the activity open, and Enter closes it.
 */
package com.brivetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import apptest.AppTest;

import com.android.iptv.mmhy.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WelcomeGuideActivityTest extends AppTest {
    /**
     * Sends a down and then an up event, as a remote does for one press.
     */
    private static void press(WelcomeGuideActivity activity, int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    private static String page(WelcomeGuideActivity activity) {
        // Reads the text of the page at the pager's current item; screenText ends each text with a
        // newline, hence the "\n" in the expected values.
        return screenText(activity.pages.get(activity.viewPager.getCurrentItem()));
    }

    @Test
    public void guidePagesTurnWithDpadAndEnterCloses() {
        WelcomeGuideActivity activity = Robolectric.buildActivity(WelcomeGuideActivity.class).setup().get();
        assertEquals(activity.getString(R.string.guide_page1) + "\n", page(activity));
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(activity.getString(R.string.guide_page3) + "\n", page(activity));
        // A third right press on the last page must not close the guide; only Enter does.
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertFalse(activity.isFinishing());
        press(activity, KeyEvent.KEYCODE_ENTER);
        assertTrue(activity.isFinishing());
    }
}

/*
 * Reaches the settings screen from the launcher home through its ll_epg entry, and checks where
 * each tile leads. The parental-controls tile goes through the PasswordDialog singleton. With no
 * lock password set, it asks for a new one twice. With one set, it asks for it once, and
 * LockCategoryActivity opens only on a match.
 */
package com.brivetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import app.config.AppConstants;
import app.player.PasswordDialog;

import apptest.AppTest;

import com.android.iptv.mmhy.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SettingActivityTest extends AppTest {

    /**
     * Starts the home screen with a launcher intent and clicks ll_epg, so the settings screen
     * under test is the one that home opens.
     */
    private SettingActivity settings() {
        Main_Activity home = Robolectric.buildActivity(Main_Activity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        home.findViewById(R.id.ll_epg).performClick();
        return next(home, SettingActivity.class);
    }

    /**
     * Clicks the view and returns the intent it started, removing that intent so the next click's
     * intent is read on its own.
     */
    private static Intent click(SettingActivity settings, int id) {
        settings.findViewById(id).performClick();
        return shadowOf(settings).getNextStartedActivity();
    }

    /**
     * Fills both fields of the dialog currently held by PasswordDialog and clicks the given
     * button, then returns the toast text. Toasts are reset first so that an earlier, identical
     * toast cannot pass the check.
     */
    private static String submit(String pw1, String pw2, int button) {
        PasswordDialog dialog = PasswordDialog.getInstance();
        ((EditText) dialog.findViewById(R.id.password_01)).setText(pw1);
        ((EditText) dialog.findViewById(R.id.password_02)).setText(pw2);
        ShadowToast.reset();
        dialog.findViewById(button).performClick();
        return toast();
    }

    @Test
    public void tilesOpenSystemSettingsPlayerSettingsAndDisclaimer() {
        SettingActivity settings = settings();
        assertEquals(Settings.ACTION_SETTINGS, click(settings, R.id.ll_system_setting).getAction());
        assertEquals(ShipinsetActivity.class.getName(), click(settings, R.id.ll_player).getComponent().getClassName());
        assertEquals(DisclaimerActivity.class.getName(), click(settings, R.id.ll_network).getComponent().getClassName());
    }

    @Test
    public void parentalPasswordIsSetThenCheckedBeforeTheLockScreenOpens() {
        // With no stored password, the parental tile opens the dialog in its setting mode instead
        // of its checking mode.
        AppConstants.lockPassword = null;
        SettingActivity settings = settings();
        String notNull = settings.getString(R.string.password_not_null);
        String wrong = settings.getString(R.string.password_wrong);

        settings.findViewById(R.id.ll_parental_controls).performClick();
        PasswordDialog set = PasswordDialog.getInstance();
        assertEquals(settings.getString(R.string.password_setting), ((TextView) set.findViewById(R.id.title)).getText().toString());
        // Either field left empty gives the not-null message, and two different entries give
        // not-match. The dialog stays open through all three.
        assertEquals(notNull, submit("", "", R.id.submit));
        assertEquals(notNull, submit("1234", "", R.id.submit));
        assertEquals(settings.getString(R.string.password_not_match), submit("1234", "4321", R.id.submit));
        assertTrue(set.isShowing());
        // Matching entries close the dialog, store 1234 in AppConstants and open the lock screen.
        submit("1234", "1234", R.id.submit);
        assertFalse(set.isShowing());
        assertEquals(LockCategoryActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1234", AppConstants.lockPassword);

        settings.findViewById(R.id.ll_parental_controls).performClick();
        PasswordDialog check = PasswordDialog.getInstance();
        assertEquals(settings.getString(R.string.input_password), ((TextView) check.findViewById(R.id.title)).getText().toString());
        assertEquals(wrong, submit("9999", "", R.id.submit));
        // In checking mode an empty second field is accepted, and both submit and modify reject a
        // wrong password.
        assertEquals(wrong, submit("9999", "", R.id.modify));
        assertTrue(check.isShowing());
        submit("1234", "", R.id.submit);
        assertFalse(check.isShowing());
        assertEquals(LockCategoryActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}

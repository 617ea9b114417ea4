/*
 * Browses FourteenActivity opened as the series tile opens it. The grid first shows the series
 * type's items; choosing a type and then a classification each replaces the grid, and clicking an
 * item must open Hottv14DetailsActivity with its id, classification name and isSeries false. The
 * second case saves a password in prefs and checks that the protected type's dialog refuses a
 * wrong entry with a toast and stays open, then accepts the saved one.
 */
package com.brivetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import apptest.AppTest;

import app.prefs.SharedPrefs;

import com.android.iptv.mmhy.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class FourteenActivityTest extends AppTest {

    private FourteenActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FourteenActivity.class).putExtra("isSeries", true);
        return Robolectric.buildActivity(FourteenActivity.class, intent).setup().get();
    }

    private static String grid(FourteenActivity activity) {
        // The grid's text is the condition each load is waited on.
        return screenText(activity.findViewById(R.id.dianbo_gr));
    }

    /** From the series tile: the series type is shown; a type, then a classification narrow the grid; an item opens its details. */
    @Test
    public void browsesTypesAndClassificationsAndOpensDetails() {
        FourteenActivity activity = open();
        waitUntil(() -> grid(activity).contains("Quiet Harbour"));
        // Storm Chasers is absent at first, so its appearance after the type click proves the grid
        // reloaded.
        assertFalse(grid(activity).contains("Storm Chasers"));

        ((RecyclerView) activity.findViewById(R.id.category_list)).getChildAt(0).performClick();
        waitUntil(() -> grid(activity).contains("Storm Chasers") && !grid(activity).contains("Quiet Harbour"));
        ListView levels = activity.findViewById(R.id.main_cat_list);
        // Picks the second classification row; the null view is passed as the click target.
        levels.performItemClick(null, 1, 1);
        waitUntil(() -> grid(activity).contains("Grandpa Goes Viral") && !grid(activity).contains("Storm Chasers"));

        GridView items = activity.findViewById(R.id.dianbo_gr);
        items.performItemClick(null, 0, 0);
        Hottv14DetailsActivity details = next(activity, Hottv14DetailsActivity.class);
        assertEquals(8002, details.getIntent().getIntExtra("id", 0));
        assertEquals("Comedy", details.getIntent().getStringExtra("classifName"));
        // Defaulting to true makes a missing extra fail as well as a true one.
        assertFalse(details.getIntent().getBooleanExtra("isSeries", true));
    }

    /** The protected type asks for the saved password: a wrong one is refused, the right one shows its items without search. */
    @Test
    public void protectedTypeNeedsThePassword() {
        // The dialog's entry is compared with the password saved under this key.
        SharedPrefs.put(RuntimeEnvironment.getApplication(), "mian_cr_pwd", "2468");
        FourteenActivity activity = open();
        waitUntil(() -> grid(activity).contains("Quiet Harbour"));

        ((RecyclerView) activity.findViewById(R.id.category_list)).getChildAt(2).performClick();
        // The third type's click is expected to have opened this password dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.password_01)).setText("1111");
        dialog.findViewById(R.id.submit).performClick();
        assertEquals(activity.getString(R.string.password_wrong), toast());
        // A wrong password keeps the dialog open for another try.
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.password_01)).setText("2468");
        dialog.findViewById(R.id.submit).performClick();
        waitUntil(() -> grid(activity).contains("The Silent Reel") && !grid(activity).contains("Quiet Harbour"));
        // The search bar must be hidden while the protected type is shown.
        assertEquals(View.GONE, activity.findViewById(R.id.search_layout).getVisibility());
    }
}

/*
 * Checks the app-list screen against apps registered in Robolectric's package manager. Two
 * launchable apps are installed, the grid must list Atlas before Zebra though Zebra was installed
 * first, a click on Atlas must launch its component with new-task flags, and a third app installed
 * plus a package-added broadcast must show up in the grid.
 */
package com.brivetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.GridView;

import apptest.AppTest;

import com.android.iptv.mmhy.R;
import com.calvemex.android.model.Model_App;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

public class AppAllActivityTest extends AppTest {

    /** An installed app with one launcher activity, as the package manager knows it. */
    private static ComponentName install(String pkg, String label) throws Exception {
        // Package, activity and a MAIN/LAUNCHER filter are all registered so the component answers
        // a launcher intent query.
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        // A non-localized label gives the app its name without any resources.
        info.applicationInfo.nonLocalizedLabel = label;
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.installPackage(info);
        ComponentName component = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(component);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(component, launcher);
        return component;
    }

    @Test
    public void gridListsInstalledAppsByNameOpensOneAndFollowsInstalls() throws Exception {
        install("org.example.zebra", "Zebra Radio");
        ComponentName atlas = install("org.example.atlas", "Atlas Maps");
        AppAllActivity apps = Robolectric.buildActivity(AppAllActivity.class).setup().get();
        GridView grid = apps.findViewById(R.id.gv_app);
        String shown = screenText(grid);
        assertTrue(shown, shown.indexOf("Atlas Maps") >= 0 && shown.indexOf("Atlas Maps") < shown.indexOf("Zebra Radio"));

        int position = 0;
        // The grid may hold other installed apps too, so Atlas's position is found by scanning the
        // adapter's Model_App items.
        while (!"Atlas Maps".equals(((Model_App) grid.getItemAtPosition(position)).AppName)) {
            position++;
        }
        grid.performItemClick(grid.getChildAt(position), position, position);
        Intent launch = shadowOf(apps).getNextStartedActivity();
        assertEquals(atlas, launch.getComponent());
        // The launch must carry exactly these two flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED, launch.getFlags());

        install("org.example.nova", "Nova Weather");
        // The package-added broadcast is what should make the screen reload; the refresh can
        // finish later, hence the wait.
        apps.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:org.example.nova")));
        waitUntil(() -> screenText(((GridView) apps.findViewById(R.id.gv_app))).contains("Nova Weather"));
    }
}

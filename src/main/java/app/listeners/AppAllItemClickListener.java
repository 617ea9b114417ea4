/*
 * Launches the app whose row was clicked in an app list. The click position indexes the activity's
 * app list, and that entry's package and activity name form the component that is passed to
 * launchApp with the new-task and reset-task flags.
 */
package app.listeners;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.AppAllActivity;
import com.calvemex.android.model.Model_App;

public class AppAllItemClickListener implements AdapterView.OnItemClickListener {

    public final AppAllActivity activity;

    public AppAllItemClickListener(AppAllActivity appAllActivity) {
        activity = appAllActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        Model_App model_app = AppAllActivity.getApps(activity).get(position);
        // The list lookup above sits outside this try, so an out-of-range position still throws.
        // Any exception raised while building or launching is swallowed, and the click then does
        // nothing.
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            ComponentName componentName = new ComponentName(model_app.pkgName, model_app.activityInfoName);
            intent.setComponent(componentName);
            activity.launchApp(componentName, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        } catch (Exception e2) { }

    }
}

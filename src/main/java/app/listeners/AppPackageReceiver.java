/*
 * Keeps the activity's app grid in step with installed packages. On a package-removed or
 * package-added broadcast it reloads the installed apps through the activity, wraps the new list
 * in a fresh grid adapter and attaches that adapter to the grid view. All state lives in the
 * activity and is reached through its static accessors.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.channel.ui.AppGridAdapter;

import com.brivetor.activity.AppAllActivity;

/**
 * BroadcastReceiver that refreshes installed apps list when packages are added or removed.
 */
public class AppPackageReceiver extends BroadcastReceiver {
    public final AppAllActivity activity;

    public AppPackageReceiver(AppAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (TextUtils.equals(intent.getAction(), "android.intent.action.PACKAGE_REMOVED")) {
            // Order matters here: the reloaded list is stored first, so the adapter built on the
            // next line receives the new apps.
            AppAllActivity.setApps(activity, activity.loadInstalledApps(AppAllActivity.getContext(activity)));
            AppAllActivity.setAdapter(activity, new AppGridAdapter(AppAllActivity.getContext(activity), AppAllActivity.getApps(activity)));
            AppAllActivity.getGridView(activity).setAdapter(AppAllActivity.getAdapter(activity));
        }
        if (TextUtils.equals(intent.getAction(), "android.intent.action.PACKAGE_ADDED")) {
            System.out.println("ACTION_PACKAGE_ADDED");
            AppAllActivity.setApps(activity, activity.loadInstalledApps(AppAllActivity.getContext(activity)));
            AppAllActivity.setAdapter(activity, new AppGridAdapter(AppAllActivity.getContext(activity), AppAllActivity.getApps(activity)));
            AppAllActivity.getGridView(activity).setAdapter(AppAllActivity.getAdapter(activity));
        }
    }
}

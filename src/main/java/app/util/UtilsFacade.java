/*
 * Static entry points for the utilities module, each forwarding to another object.
 * AppUtilsCore.INSTANCE handles the application and status listeners, TaskRunner handles
 * background and delayed work, AppManager keeps the activity list, and Logger and
 * ProcessNameReader supply logging and the process name.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import app.cache.AppManager;
import app.cache.Logger;

/**
 * The main facade for the utilities module.
 */
public class UtilsFacade {

    public static void init(Application application) {
        AppUtilsCore.INSTANCE.init(application);
    }

    public static void unInit(Application application) {
        AppUtilsCore.INSTANCE.unInit(application);
    }

    public static Application getApp() {
        return AppUtilsCore.INSTANCE.getApplication();
    }

    public static void initTaskPool() {
        // Submits the single runnable from TaskPoolInitializer.create() to the shared executor.
        runAllOnBackground(TaskPoolInitializer.create());
    }

    public static void runOnBackground(Runnable runnable) {
        TaskRunner.run(runnable);
    }

    public static void runDelayed(Runnable runnable, long j) {
        TaskRunner.runDelayed(runnable, j);
    }

    /**
     * Each runnable goes straight to the executor, bypassing TaskRunner.run; an empty array
     * submits nothing.
     */
    public static void runAllOnBackground(Runnable... runnableArr) {
        for (Runnable runnable : runnableArr) {
            TaskRunner.getExecutor().execute(runnable);
        }
    }

    public static void addOnAppStatusChangedListener(AppStatusTracker.AppStatusListener appStatusListener) {
        AppUtilsCore.INSTANCE.addOnAppStatusChangedListener(appStatusListener);
    }

    public static void removeOnAppStatusChangedListener(AppStatusTracker.AppStatusListener appStatusListener) {
        AppUtilsCore.INSTANCE.removeOnAppStatusChangedListener(appStatusListener);
    }

    public static void registerActivity(Activity activity) {
        AppManager.getInstance().addActivity(activity);
    }

    public static void unregisterActivity(Activity activity) {
        AppManager.getInstance().removeActivity(activity);
    }

    public static Logger getLogger() {
        // Every call asks for the logger named Utils.
        return Logger.getInstance("Utils");
    }

    public static String getProcessName() {
        return ProcessNameReader.read();
    }

    /**
     * TextUtils.equals treats two nulls as equal and compares contents, so a StringBuilder holding
     * abc equals the String abc, while null and abc differ.
     */
    public static boolean isStringEqual(CharSequence charSequence, CharSequence charSequence2) {
        return TextUtils.equals(charSequence, charSequence2);
    }
}

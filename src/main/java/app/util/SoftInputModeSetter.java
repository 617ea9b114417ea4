/*
 * Runnable that applies a soft input mode to an Activity's window when run, and skips a null
 * window.
 */
package app.util;

import android.app.Activity;
import android.view.Window;

public class SoftInputModeSetter implements Runnable {
    public final AppUtilsCore appHolder;
    public final Activity activity;
    /**
     * Must hold an Integer: any other type throws ClassCastException and null throws
     * NullPointerException when run.
     */
    public final Object softInputMode;

    public SoftInputModeSetter(AppUtilsCore appUtilsCore, Activity activity, Object obj) {
        this.appHolder = appUtilsCore;
        this.activity = activity;
        this.softInputMode = obj;
    }

    @Override
    public void run() {
        Window window = this.activity.getWindow();
        if (window != null) {
            window.setSoftInputMode(((Integer) this.softInputMode).intValue());
        }
    }
}

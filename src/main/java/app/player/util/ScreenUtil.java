package app.player.util;

import android.app.Activity;
import android.util.DisplayMetrics;

public class ScreenUtil {

    /** Full size of the screen in pixels, {width, height}, system bars included. */
    public static Integer[] getScreenSize(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return new Integer[]{metrics.widthPixels, metrics.heightPixels};
    }

    /** Size of the area the app draws in, {width, height}, in pixels. */
    public static Integer[] getDisplaySize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new Integer[]{metrics.widthPixels, metrics.heightPixels};
    }
}

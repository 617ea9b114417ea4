package app.util;

import android.content.Context;

public class AppInfo {

    /** The app's package name. */
    public static String getIdentifier(Context context) {
        return context.getPackageName();
    }
}

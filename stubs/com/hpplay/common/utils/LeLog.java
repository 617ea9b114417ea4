// Stand-in for com.hpplay.common.utils.LeLog (Hpplay Lelink cast SDK): logs through android.util.Log.
package com.hpplay.common.utils;

import android.util.Log;

public class LeLog {
    public static void w(String tag, Throwable throwable) {
        Log.w(tag, throwable);
    }
}

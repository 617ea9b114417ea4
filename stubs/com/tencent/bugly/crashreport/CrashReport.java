// Stand-in for com.tencent.bugly.crashreport.CrashReport (Tencent Bugly): no crash reports are sent.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}

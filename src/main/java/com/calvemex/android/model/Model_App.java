/*
 * A plain record with public fields and no methods. Install and update times are longs, and
 * versionCode is an int.
 */
package com.calvemex.android.model;

import android.graphics.drawable.Drawable;

/**
 * An installed app with a launcher activity.
 */
public class Model_App {
    public String AppName;
    public Drawable icon;
    public String pkgName;
    public String activityInfoName;
    public String versionName;
    public int versionCode;
    public long firstInstallTime;
    public long lastUpdateTime;
}

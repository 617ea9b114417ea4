package com.calvemex.android.iptv.arb.film;

import android.provider.Settings;

/**
 * The host's part of the device under Robolectric, which takes this class in place of MyApplication: a box always
 * has an Android id, and the device here gets one before the application starts.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "8c1f0e2a9b3d4f51");
        super.onCreate();
    }
}

package app.util;

import android.os.Build;

import app.common.device.NetworkUtil;

public class DeviceInfo {

    public static String getMac() {
        return NetworkUtil.getMac();
    }

    /** The hardware serial of the build ("unknown" where the platform hides it). */
    public static String getSerial() {
        return Build.SERIAL;
    }
}

package app.common;

import android.content.Context;
import android.os.Build;

public class DeviceInfoUtil {

    /** The product name of the device build. */
    public static String getProductId(Context context) {
        return Build.PRODUCT == null ? "" : Build.PRODUCT;
    }
}

/*
 * Decides whether the device counts as a set-top box. It checks the ro.istb key of the system
 * build.prop first and the telephony phone type second.
 */
package app.cache;

import android.content.Context;
import android.os.Environment;
import android.telephony.TelephonyManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class DeviceTypeUtil {
     public static boolean isSetTopBox(Context activity) {
        try {
            BuildPropReader buildPropReader = new BuildPropReader();
            String isTvbox = buildPropReader.getProperty("ro.istb", "");
            System.out.println("istb = " + isTvbox);
            // Only the exact strings "true" and "false" decide the result here. A missing key
            // (default "") or a failed read of build.prop falls through to the phone-type check.
            if (isTvbox.equals("true")) {
                return false;
            }else if(isTvbox.equals("false")){
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 未配置 ro.istb 时按电话类型判断
        TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        int phoneType = telephonyManager.getPhoneType();

        // Phone type 0 is TelephonyManager.PHONE_TYPE_NONE and gives false; any radio type gives
        // true.
        if (phoneType == 0) {
            return false;
        } else {
            return true;
        }
    }

    static class BuildPropReader{
        public final Properties props;

        public String getProperty(String name, String defaultVal) {
            return props.getProperty(name, defaultVal);
        }

        /**
         * Loads all build.prop keys once, at construction. An IOException here stops construction,
         * and isSetTopBox catches it.
         */
        public BuildPropReader() throws IOException {
            props = new Properties();
            FileInputStream fis = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
            props.load(fis);
            fis.close();
        }
    }
}

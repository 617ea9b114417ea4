/*
 * Gives a device id and a hardware name for the device-value setup, each returning "" rather than
 * null when nothing is known.
 */
package app.common.device;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.FileReader;

public class CpuUtil {

    /**
     * The "Serial" of /proc/cpuinfo; where there is none, the Android id; "" when neither is
     * known.
     */
    public static String getCpuId(Context context) {
        try {
            BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    // The value after the first colon is trimmed, so "Serial : 12ab" gives "12ab";
                    // an empty serial keeps the scan going.
                    if (line.startsWith("Serial") && line.contains(":")) {
                        String serial = line.substring(line.indexOf(':') + 1).trim();
                        if (serial.length() > 0) {
                            return serial;
                        }
                    }
                }
            } finally {
                // Runs on the early return too.
                reader.close();
            }
        } catch (Exception e) {
            // An unreadable file falls through to the Android id.
            e.printStackTrace();
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    /** The hardware (board) name of the device. */
    public static String getCpuKey() {
        return Build.HARDWARE == null ? "" : Build.HARDWARE;
    }
}

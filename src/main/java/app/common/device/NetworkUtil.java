package app.common.device;

import java.net.NetworkInterface;

/**
 * MAC addresses of the wired and the Wi-Fi interface as "AA:BB:CC:DD:EE:FF"; "" when the
 * interface is absent or its address cannot be read.
 */
public class NetworkUtil {

    public static String getMac() {
        return macOf("eth0");
    }

    public static String getWifiMac() {
        return macOf("wlan0");
    }

    private static String macOf(String name) {
        try {
            NetworkInterface networkInterface = NetworkInterface.getByName(name);
            byte[] address = networkInterface == null ? null : networkInterface.getHardwareAddress();
            if (address == null) {
                return "";
            }
            StringBuilder mac = new StringBuilder();
            for (byte b : address) {
                if (mac.length() > 0) {
                    mac.append(':');
                }
                mac.append(String.format("%02X", b));
            }
            return mac.toString();
        } catch (Exception e) {
            return "";
        }
    }
}

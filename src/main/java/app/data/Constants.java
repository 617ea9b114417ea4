/*
 * Holds mutable static settings and player API query fragments; each fragment carries its own
 * leading '?' or '&' and trailing '=', so protocol, host, path, username, password, action and
 * stream id joined in that order with their values form a request URL.
 */
package app.data;

public class Constants {
    public static String PACKAGE_NAME = "com.evpad.live.binstream";
    public static int DEFAULT_FLAG = 0x00;
    public static String[] DEVICE_TYPES = new String[]{"EVPAD-PLUS"};
    public static int DEFAULT_PORT = 0;
    public static String PROTOCOL = "http://";
    public static String HOST = "media.example";
    public static String API_PATH = "/player_api.php?";
    public static String PARAM_USERNAME = "username=";
    public static String PARAM_PASSWORD = "&password=";
    public static String PARAM_ACTION = "&action=";
    public static String ACTION_SHORT_EPG = "get_short_epg";
    public static String ACTION_SIMPLE_DATA_TABLE = "get_simple_data_table";
    public static String PARAM_STREAM_ID = "&stream_id=";
}

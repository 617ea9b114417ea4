/*
 * Static logging switch: printError prints a throwable's stack trace only while enabled is true,
 * and setEnabled keeps the current tag.
 */
package app.http.util;

public class HttpLog {
    public static boolean enabled = true;
    public static String tag = "OkHttpUtils";

    public static void setEnabled(boolean enabled) {
        setTagAndEnabled(tag , enabled);
    }

    public static void setTagAndEnabled(String logTag , boolean enabled) {
        tag = logTag;
        HttpLog.enabled = enabled;
    }

    public static void printError(Throwable e) {
        if (enabled) e.printStackTrace();
    }
}

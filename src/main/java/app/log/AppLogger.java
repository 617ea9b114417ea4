/*
 * Formats a message once and fans it out to the registered callbacks; each callback filters by
 * level and writes through its own handler. The list is copy-on-write, so post can add a callback
 * while another thread is looping over the list in write.
 */
package app.log;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Static logger of the app. A message goes to every registered LogCallback whose shouldLog
 * accepts it; with none registered, or none accepting, nothing is written.
 */
public class AppLogger {
    private static final List<LogCallback> callbacks = new CopyOnWriteArrayList<LogCallback>();

    public static void post(LogCallback callback) {
        callbacks.add(callback);
    }

    public static void log(String message, Object... args) {
        write(Log.DEBUG, message, args);
    }

    public static void logFormat(String message, Object... args) {
        write(Log.DEBUG, message, args);
    }

    public static void debug(String message, Object... args) {
        write(Log.DEBUG, message, args);
    }

    public static void a(String message, Object... args) {
        write(Log.DEBUG, message, args);
    }

    /**
     * No args are passed, so the message never goes through String.format and a '%' in it is
     * written as it is.
     */
    public static void logDebug(String message) {
        write(Log.DEBUG, message);
    }

    public static void print(String message) {
        write(Log.INFO, message);
    }

    private static void write(int level, String message, Object... args) {
        // Formatting happens only when args are given; with args, write(DEBUG, "id=%d", 7) yields
        // "id=7", and a pattern that does not match its args makes String.format throw before any
        // callback runs.
        String text = args == null || args.length == 0 ? message : String.format(message, args);
        for (LogCallback callback : callbacks) {
            // The tag is always null here, so a handler such as LogConfig falls back to its own
            // tag.
            if (callback.shouldLog(level, null)) {
                callback.log(level, null, text);
            }
        }
    }
}

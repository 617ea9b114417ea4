/*
 * Writes info and error lines to the Android log, each prefixed with the caller's thread and
 * source location. The static enabled flag switches off every Logger at once. getInstance()
 * returns one shared logger tagged "MoonVod", while getInstance(tag) builds a new logger on each
 * call. formatMessage asks getCallerLocation for the prefix, which skips native, Thread and Logger
 * frames to reach the real caller. For example, "[main(2): Foo.java:42] - msg". When no frame
 * qualifies, the message is logged bare.
 */
package app.cache;

import android.util.Log;

public class Logger {

    public static boolean enabled = true;
    public static Logger instance = new Logger();
    public String tag = "MoonVod";

    public static Logger getInstance() {
        return instance;
    }

    /** A logger writing under the given tag. */
    public static Logger getInstance(String tag) {
        Logger logger = new Logger();
        logger.tag = tag;
        return logger;
    }

    // Location of the first stack frame outside Thread and this logger.
    public final String getCallerLocation() {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        if (stack == null) return null;
        for (StackTraceElement element : stack) {
            if (!(element.isNativeMethod()
                    || element.getClassName().equals(Thread.class.getName())
                    || element.getClassName().equals(Logger.class.getName()))) {
                return "[" + Thread.currentThread().getName()
                        + "(" + Thread.currentThread().getId()
                        + "): " + element.getFileName()
                        + ":" + element.getLineNumber()
                        + "]";
            }
        }
        return null;
    }

    public void info(String message) {
        if (enabled) {
            Log.i(tag, formatMessage(message));
        }
    }

    public void error(String message) {
        if (enabled) {
            Log.e(tag, formatMessage(message));
        }
    }

    public final String formatMessage(String message) {
        String location = getCallerLocation();
        return location != null ? location + " - " + message : message;
    }
}

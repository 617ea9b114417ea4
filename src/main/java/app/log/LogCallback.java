package app.log;

/**
 * Registered with AppLogger.post: decides per message whether it is written, and hands
 * accepted messages to its LogHandler.
 */
public abstract class LogCallback {
    public final LogHandler handler;

    public LogCallback(LogHandler handler) {
        this.handler = handler;
    }

    public abstract boolean shouldLog(int level, String tag);

    public void log(int level, String tag, String message) {
        handler.log(level, tag, message);
    }
}

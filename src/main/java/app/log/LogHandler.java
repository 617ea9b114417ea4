package app.log;

/**
 * Writes one log message; the tag may be null, in which case the handler's own tag is used.
 */
public interface LogHandler {
    void log(int level, String tag, String message);
}

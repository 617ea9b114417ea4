package app.util;

/**
 * Holds the type of the listeners UtilsFacade registers for app status changes.
 */
public class AppStatusTracker {

    public interface AppStatusListener {
    }
}

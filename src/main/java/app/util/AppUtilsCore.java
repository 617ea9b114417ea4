/*
 * Process-wide singleton holding the Application set by init and a plain list of status listeners.
 * unInit clears the application only when it is given the same instance, so a caller holding an
 * older instance cannot drop a newer one.
 */
package app.util;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * State behind UtilsFacade: the application it was initialised with and the app status listeners.
 */
public class AppUtilsCore {
    public static final AppUtilsCore INSTANCE = new AppUtilsCore();

    public Application application;
    /**
     * Duplicates are allowed, and remove takes out only the first equal entry.
     */
    public final List<AppStatusTracker.AppStatusListener> statusListeners = new ArrayList<AppStatusTracker.AppStatusListener>();

    public void init(Application application) {
        this.application = application;
    }

    public void unInit(Application application) {
        if (this.application == application) {
            this.application = null;
        }
    }

    public Application getApplication() {
        return application;
    }

    public void addOnAppStatusChangedListener(AppStatusTracker.AppStatusListener listener) {
        statusListeners.add(listener);
    }

    public void removeOnAppStatusChangedListener(AppStatusTracker.AppStatusListener listener) {
        statusListeners.remove(listener);
    }
}

package app.boot;

import android.app.Application;

/**
 * Keeps the application for code that has no context of its own.
 */
public class AppInitializer {
    public static Application application;

    public static void init(Application app) {
        application = app;
    }
}

/*
 * Lazy-holder singleton: the instance is built when SingletonHolder is first touched, on the first
 * getInstance call, and JVM class initialisation runs that once. Each instance holds the
 * SettingsStore instance.
 */
package app.player.activity;

import app.player.util.SettingsStore;

public class PlayerSettings {
    public SettingsStore settings;

    private static class SingletonHolder {
        public static PlayerSettings getInstance() {
            return instance;
        }

        public static final PlayerSettings instance = new PlayerSettings();
    }

    public static PlayerSettings getInstance() {
        return SingletonHolder.getInstance();
    }

    public PlayerSettings() {
        settings = SettingsStore.getInstance();
    }
}

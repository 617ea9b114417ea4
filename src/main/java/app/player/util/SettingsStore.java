package app.player.util;

/**
 * Shared holder of the player settings.
 */
public class SettingsStore {
    private static final SettingsStore instance = new SettingsStore();

    public static SettingsStore getInstance() {
        return instance;
    }
}

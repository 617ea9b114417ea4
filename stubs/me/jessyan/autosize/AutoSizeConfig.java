// Stand-in for me.jessyan.autosize.AutoSizeConfig (AndroidAutoSize): densities are left as the platform
// sets them (see AutoSizeCompat), so no setting is kept.
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        return this;
    }
}

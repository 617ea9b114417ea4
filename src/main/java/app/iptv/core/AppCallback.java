/*
 * Log callback holding the application object; shouldLog returns false for every level and tag.
 */
package app.iptv.core;

import com.calvemex.android.iptv.arb.film.MyApplication;

import app.log.LogCallback;
import app.log.LogHandler;

public class AppCallback extends LogCallback {

    public final MyApplication application;

    public AppCallback(MyApplication application, LogHandler handler) {
        super(handler);
        this.application = application;
    }

    @Override
    public boolean shouldLog(int level, String tag) {
        return false;
    }
}

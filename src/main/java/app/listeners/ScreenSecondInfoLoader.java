/*
 * Runnable that reads the cached JSON stored under the activity's screen id and parses it into a
 * Second_info_Model through SecondInfoTypeToken. It stores the result on ScreenActivity and then
 * sends message 100 to the activity's handler.
 */
package app.listeners;

import com.google.gson.Gson;
import com.brivetor.activity.ScreenActivity;
import com.calvemex.android.model.Second_info_Model;

import app.cache.CacheFileReader;

public class ScreenSecondInfoLoader implements Runnable {
    public final ScreenActivity activity;

    public ScreenSecondInfoLoader(ScreenActivity screenActivity) {
        this.activity = screenActivity;
    }

    @Override
    public void run() {
        ScreenActivity.setScreenInfo(this.activity, (Second_info_Model) new Gson().fromJson(CacheFileReader.readCachedJson("" + ScreenActivity.getScreenId(this.activity)), new SecondInfoTypeToken(this).getType()));
        ScreenActivity.getHandler(this.activity).sendEmptyMessage(100);
    }
}

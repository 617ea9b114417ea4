/*
 * Gson type token for Second_info_Model, used by ScreenSecondInfoLoader; the loader reference it
 * takes is only stored.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.calvemex.android.model.Second_info_Model;

public class SecondInfoTypeToken extends TypeToken<Second_info_Model> {
    public final ScreenSecondInfoLoader loader;

    public SecondInfoTypeToken(ScreenSecondInfoLoader screenSecondInfoLoader) {
        this.loader = screenSecondInfoLoader;
    }
}

/*
 * Captures the Second_info_Model type for Gson parsing in SecondInfoLoader. The owner field keeps
 * the loader that created it.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.calvemex.android.model.Second_info_Model;

public class SecondInfoModelType extends TypeToken<Second_info_Model> {
    public final SecondInfoLoader owner;

    public SecondInfoModelType(SecondInfoLoader owner) {
        this.owner = owner;
    }
}

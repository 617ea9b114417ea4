/*
 * Gson TypeToken subclass whose getType() yields updata_model, the type UpdateResponseCallback
 * parses the update reply into.
 */
package app.cache;

import com.google.gson.reflect.TypeToken;
import com.calvemex.android.model.updata_model;

public class UpdateModelToken extends TypeToken<updata_model> {
    public final UpdateResponseCallback callback;

    public UpdateModelToken(UpdateResponseCallback callback) {
        this.callback = callback;
    }
}

/*
 * Gson type token for a single VodProgram, constructed with the History14Activity it belongs to.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.brivetor.activity.History14Activity;
import com.calvemex.android.model.VodProgram;

public class VodProgramTypeToken extends TypeToken<VodProgram> {
    public final History14Activity activity;

    public VodProgramTypeToken( History14Activity activity) {
        this.activity = activity;
    }
}

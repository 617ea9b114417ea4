/*
 * Gson TypeToken for VodProgram that also holds the FavoriteManager it was built with.
 */
package app.cache;

import com.google.gson.reflect.TypeToken;
import com.calvemex.android.model.VodProgram;

public class VodProgramToken extends TypeToken<VodProgram> {

    public final FavoriteManager source;

    public VodProgramToken(FavoriteManager source) {
        this.source = source;
    }
}

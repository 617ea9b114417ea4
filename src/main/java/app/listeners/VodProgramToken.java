/*
 * Gson type token for VodProgram; HistoryItemClickListener uses it to parse a history entry's
 * program JSON.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.calvemex.android.model.VodProgram;

public class VodProgramToken extends TypeToken<VodProgram> {
    public final HistoryItemClickListener owner;

    public VodProgramToken(HistoryItemClickListener owner) {
        this.owner = owner;
    }
}

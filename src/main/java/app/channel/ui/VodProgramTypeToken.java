/*
 * Supplies the VodProgram type to Gson when HistoryAdapter parses a history record's program JSON;
 * the adapter is only stored.
 */
package app.channel.ui;

import com.google.gson.reflect.TypeToken;
import com.calvemex.android.model.VodProgram;

public class VodProgramTypeToken extends TypeToken<VodProgram> {
    public final HistoryAdapter adapter;

    public VodProgramTypeToken(HistoryAdapter historyAdapter) {
        this.adapter = historyAdapter;
    }
}

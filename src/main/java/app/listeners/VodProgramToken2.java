/*
 * Gives Gson the VodProgram type; the callback field keeps the HistoryItemSelectListener that
 * created it.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.calvemex.android.model.VodProgram;

public class VodProgramToken2 extends TypeToken<VodProgram> {

    public final HistoryItemSelectListener callback;

    public VodProgramToken2(HistoryItemSelectListener callback) {
        this.callback = callback;
    }
}

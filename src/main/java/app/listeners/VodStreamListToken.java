/*
 * Gives Gson the List<VodStreams> type used by VodStreamsCallback; the callback field keeps its
 * creator.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.brivetor.model.VodStreams;

import java.util.List;

public class VodStreamListToken extends TypeToken<List<VodStreams>> {

    public final VodStreamsCallback callback;

    public VodStreamListToken(VodStreamsCallback callback) {
        this.callback = callback;
    }
}

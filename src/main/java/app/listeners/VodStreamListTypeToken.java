/*
 * Gson type token for a list of VodStreams, used by VodStreamCallback; the callback reference it
 * takes is only stored.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.brivetor.model.VodStreams;

import java.util.List;

public class VodStreamListTypeToken extends TypeToken<List<VodStreams>> {
    public final VodStreamCallback loader;

    public VodStreamListTypeToken(VodStreamCallback vodStreamCallback) {
        this.loader = vodStreamCallback;
    }
}

package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.brivetor.model.VodStreams;

import java.util.List;

/**
 * Gson TypeToken subclass that captures List<VodStreams> so a JSON array can be parsed into that
 * generic list. It also keeps a reference to the callback that created it.
 */
public class VodStreamListTypeToken2 extends TypeToken<List<VodStreams>> {
    public final VodResponseCallback owner;

    public VodStreamListTypeToken2(VodResponseCallback owner) {
        this.owner = owner;
    }
}

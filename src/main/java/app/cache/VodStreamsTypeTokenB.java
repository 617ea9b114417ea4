/*
 * Gson TypeToken subclass whose getType() yields VodStreams; it also holds the FavoriteStore
 * passed to its constructor.
 */
package app.cache;

import com.google.gson.reflect.TypeToken;
import com.brivetor.model.VodStreams;

public class VodStreamsTypeTokenB extends TypeToken<VodStreams> {

    public final FavoriteStore owner;

    public VodStreamsTypeTokenB(FavoriteStore owner) {
        super();
        this.owner = owner;
    }
}

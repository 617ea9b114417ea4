/*
 * Gson TypeToken for SeriesStreams that also holds the FavoriteStore it was built with.
 */
package app.cache;

import com.google.gson.reflect.TypeToken;
import com.brivetor.model.SeriesStreams;

public class SeriesStreamsTypeToken extends TypeToken<SeriesStreams> {

    public final FavoriteStore store;

    public SeriesStreamsTypeToken(FavoriteStore store) {
        this.store = store;
    }
}

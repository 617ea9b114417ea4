/*
 * Gson type token capturing List<SeriesStreams>, so a JSON array parses into typed objects; it
 * holds a SeriesListCallback.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.brivetor.model.SeriesStreams;

import java.util.List;

public class SeriesStreamsListToken extends TypeToken<List<SeriesStreams>> {
    public final SeriesListCallback owner;

    public SeriesStreamsListToken(SeriesListCallback owner) {
        this.owner = owner;
    }

}

/*
 * Gson type token capturing List<LiveStreams>, so getType() keeps the element type when a JSON
 * array is parsed.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.brivetor.model.LiveStreams;

import java.util.List;

public class LiveStreamsListToken extends TypeToken<List<LiveStreams>> {
    public final MainCategoryCallback owner;

    public LiveStreamsListToken(MainCategoryCallback owner) {
        this.owner = owner;
    }
}

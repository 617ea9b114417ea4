/*
 * Captures the generic type List<LiveStreams> for Gson. The owner field keeps the callback that
 * created it.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.brivetor.model.LiveStreams;

import java.util.List;

public class LiveStreamListType extends TypeToken<List<LiveStreams>> {
    public final LiveCategoryCallback owner;

    public LiveStreamListType(LiveCategoryCallback owner) {
        this.owner = owner;
    }
}

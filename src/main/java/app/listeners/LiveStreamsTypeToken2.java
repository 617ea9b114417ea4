/*
 * Gson type token for a list of LiveStreams. PlayBackCallback passes its getType to fromJson to
 * parse the channel streams response.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.brivetor.model.LiveStreams;

import java.util.List;

public class LiveStreamsTypeToken2 extends TypeToken<List<LiveStreams>> {

    public final PlayBackCallback owner;

    public LiveStreamsTypeToken2(PlayBackCallback owner) {
        this.owner = owner;
    }
}

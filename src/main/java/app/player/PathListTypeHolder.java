/*
 * Gson type token for List<path>: subclassing captures the generic type so that getType() yields
 * it. The constructor also stores the PlayerHandler2 passed in.
 */
package app.player;

import com.ev.player.model.path;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class PathListTypeHolder extends TypeToken<List<path>> {

    public final PlayerHandler2 holder;

    public PathListTypeHolder(PlayerHandler2 holder) {
        this.holder = holder;
    }
}

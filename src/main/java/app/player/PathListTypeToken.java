/*
 * Gson type token whose subclassing records List<path> as its type, so JSON arrays can be read
 * into path objects. It also keeps the MyPlayerActivity2 passed to its constructor.
 */
package app.player;

import com.ev.player.MyPlayerActivity2;
import com.ev.player.model.path;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class PathListTypeToken extends TypeToken<List<path>> {

    public final MyPlayerActivity2 activity;

    public PathListTypeToken(MyPlayerActivity2 activity) {
        this.activity = activity;
    }
}

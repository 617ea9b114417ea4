/*
 * One static map is shared by all instances; registering an existing key replaces its earlier
 * state.
 */
package app.player.activity;

import java.util.HashMap;
import java.util.Map;

public class PlayerRegistry {
    public static Map<String, BasePlayerState> players = new HashMap<>();

    public void register(String key, BasePlayerState state) {
        players.put(key, state);
    }
}

/*
 * Gson TypeToken that captures Model_EPG_Table as the target type for JSON deserialisation, with
 * the activity kept in a field.
 */
package app.player;

import com.ev.player.MyPlayerActivity1;
import com.ev.player.model.Model_EPG_Table;
import com.google.gson.reflect.TypeToken;

public class Player1EpgTypeToken extends TypeToken<Model_EPG_Table> {

    public final MyPlayerActivity1 activity;

    public Player1EpgTypeToken(MyPlayerActivity1 activity) {
        this.activity = activity;
    }

}

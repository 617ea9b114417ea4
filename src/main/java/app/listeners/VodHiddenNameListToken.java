/*
 * Gson type token capturing List<String>, so a JSON string array parses with its element type; it
 * keeps a VodActivity reference.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.brivetor.activity.VodActivity;

import java.util.List;

public class VodHiddenNameListToken extends TypeToken<List<String>> {
    public final VodActivity activity;

    public VodHiddenNameListToken(VodActivity activity) {
        this.activity = activity;
    }

}

/*
 * Gson type token capturing List<String>, giving getType() for parsing a JSON string array; it
 * holds a VodActivity.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.brivetor.activity.VodActivity;

import java.util.List;

public class VodStringListToken extends TypeToken<List<String>> {
    public final VodActivity activity;

    public VodStringListToken(VodActivity activity) {
        this.activity = activity;
    }

}

/*
 * Gson type token for List<String>; subclassing TypeToken lets getType() report the generic
 * element type at runtime.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.brivetor.activity.Main_Activity;

import java.util.List;

public class MainStringListToken extends TypeToken<List<String>> {
    public final Main_Activity activity;

    public MainStringListToken( Main_Activity activity) {
        this.activity = activity;
    }
}

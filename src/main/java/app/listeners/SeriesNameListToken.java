/*
 * Gson type token capturing List<String>, so a JSON string array parses with its element type; it
 * holds a SeriesActivity.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.brivetor.activity.SeriesActivity;

import java.util.List;

public class SeriesNameListToken extends TypeToken<List<String>> {
    public final SeriesActivity activity;

    public SeriesNameListToken(SeriesActivity activity) {
        this.activity = activity;
    }
}

/*
 * Gson type token capturing List<String> for parsing JSON string arrays; it keeps a SeriesActivity
 * reference.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.brivetor.activity.SeriesActivity;

import java.util.List;

public class SeriesIdListToken extends TypeToken<List<String>> {
    public final SeriesActivity activity;

    public SeriesIdListToken(SeriesActivity activity) {
        this.activity = activity;
    }
}

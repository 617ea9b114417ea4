/*
 * Gson type token capturing List<String>, letting getType() describe a list of strings for
 * parsing; it holds a SeriesActivity.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.brivetor.activity.SeriesActivity;

import java.util.List;

public class SeriesStreamNameListToken extends TypeToken<List<String>> {

    public final SeriesActivity activity;

    public SeriesStreamNameListToken(SeriesActivity activity) {
        this.activity = activity;
    }

}

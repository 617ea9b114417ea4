/*
 * Gson TypeToken subclass carrying the List<String> type, holding the SeriesInfoActivity passed to
 * its constructor.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.brivetor.activity.SeriesInfoActivity;

import java.util.List;

public class SeriesStringListType extends TypeToken<List<String>> {
    public final SeriesInfoActivity activity;
    public SeriesStringListType(SeriesInfoActivity activity) {
        this.activity = activity;
    }
}

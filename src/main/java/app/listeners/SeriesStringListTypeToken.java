/*
 * Gson TypeToken for List<String>, capturing the generic type for parsing string arrays; it keeps
 * a reference to the series screen.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.brivetor.activity.SeriesActivity;

import java.util.List;

public class SeriesStringListTypeToken extends TypeToken<List<String>> {
    public final SeriesActivity seriesActivity;
    
    public SeriesStringListTypeToken(SeriesActivity activity) {
        seriesActivity = activity;
    }
}

/*
 * Gson TypeToken capturing List<String> for deserializing string arrays, holding the callback that
 * created it.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class StringListTypeToken extends TypeToken<List<String>> {
    public final SeriesCategoryCallback owner;
    
    public StringListTypeToken(SeriesCategoryCallback owner) {
        this.owner = owner;
    }
}

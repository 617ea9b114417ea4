/*
 * Carries the List<String> type so Gson can parse a JSON array of strings, as
 * SeriesCategoryAdapter does for its hidden category ids.
 */
package app.channel.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class StringListTypeToken2 extends TypeToken<List<String>> {
    public final SeriesCategoryAdapter categoryAdapter;

    public StringListTypeToken2(SeriesCategoryAdapter categoryAdapter) {
        this.categoryAdapter = categoryAdapter;
    }
}

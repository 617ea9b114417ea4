/*
 * A Gson TypeToken that captures List<String> as its generic type, used by LiveCategoryAdapter to
 * parse the saved hidden-category JSON into a list of ids.
 */
package app.channel.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class StringListTypeToken extends TypeToken<List<String>> {
    public final LiveCategoryAdapter adapter;

    public StringListTypeToken(LiveCategoryAdapter adapter) {
        this.adapter = adapter;
    }
}

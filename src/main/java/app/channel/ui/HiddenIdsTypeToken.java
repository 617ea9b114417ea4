/*
 * Captures List<String> as a generic type so Gson can parse CategoryListAdapter's hidden category
 * ids.
 */
package app.channel.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class HiddenIdsTypeToken extends TypeToken<List<String>> {
    public final CategoryListAdapter adapter;

    public HiddenIdsTypeToken(CategoryListAdapter adapter) {
        this.adapter = adapter;
    }
}

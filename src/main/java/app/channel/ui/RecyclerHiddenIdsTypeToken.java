/*
 * Captures List<String> as a generic type so Gson can parse the hidden category ids read by
 * CategoryRecyclerAdapter.
 */
package app.channel.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class RecyclerHiddenIdsTypeToken extends TypeToken<List<String>> {
    public final CategoryRecyclerAdapter adapter;

    public RecyclerHiddenIdsTypeToken(CategoryRecyclerAdapter adapter) {
        this.adapter = adapter;
    }
}

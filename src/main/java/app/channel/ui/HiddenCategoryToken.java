/*
 * Gson TypeToken subclass that captures the generic type List<String>, so VodCategoryAdapter can
 * parse the stored hidden-category JSON array through getType().
 */
package app.channel.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class HiddenCategoryToken extends TypeToken<List<String>> {
    private final VodCategoryAdapter owner;

    public HiddenCategoryToken(VodCategoryAdapter adapter) {
        this.owner = adapter;
    }
}

/*
 * Gson type token for List<String>, used by SeriesCategoryCallback to parse the JSON in the
 * "hide_category" preference.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class HideCategoryTypeToken1 extends TypeToken<List<String>> {
    public final SeriesCategoryCallback owner;

    public HideCategoryTypeToken1( SeriesCategoryCallback owner) {
        this.owner = owner;
    }
}

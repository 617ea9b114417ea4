/*
 * Gson type token for List<String>; SeriesCategoryCallback uses it when rereading "hide_category"
 * into the hidden id list.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class HideCategoryTypeToken2 extends TypeToken<List<String>> {
    public final SeriesCategoryCallback owner;

    public HideCategoryTypeToken2( SeriesCategoryCallback owner) {
        this.owner = owner;
    }
}

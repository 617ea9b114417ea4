/*
 * Another Gson type token for List<String>, constructed with the VodCategoryCallback that owns it.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class StringListTypeToken3 extends TypeToken<List<String>> {
    public final VodCategoryCallback owner;

    public StringListTypeToken3( VodCategoryCallback owner) {
        this.owner = owner;
    }
}

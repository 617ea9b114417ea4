/*
 * Gson type token for List<String>, used to parse the stored hidden-category IDs; its constructor
 * ignores its argument.
 */
package app.category;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class HiddenCategoryTypeToken extends TypeToken<List<String>> {
    public HiddenCategoryTypeToken(HiddenCategoryClickListener hiddenCategoryClickListener) {
    }
}

/*
 * Gson type token for List<String>, used by HideCategoryClickListener to parse the stored
 * hide_category id array.
 */
package app.category;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class StringListToken extends TypeToken<List<String>> {
    public StringListToken(HideCategoryClickListener hideCategoryClickListener) {
        this.listener = hideCategoryClickListener;
    }
    public final HideCategoryClickListener listener;

}

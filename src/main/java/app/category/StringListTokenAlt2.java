/*
 * Gson type token for List<String>, used by HideCategoryClickListenerAlt2 to parse the stored
 * hide_category id array.
 */
package app.category;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class StringListTokenAlt2 extends TypeToken<List<String>> {
    public StringListTokenAlt2(HideCategoryClickListenerAlt2 hideCategoryClickListener) {
        this.listener = hideCategoryClickListener;
    }
    public final HideCategoryClickListenerAlt2 listener;

}

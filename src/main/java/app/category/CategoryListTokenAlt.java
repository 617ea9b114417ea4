/*
 * Gson type token for List<Category>, used by CategoryLoadCallbackAlt to parse the category JSON
 * array into Category objects.
 */
package app.category;

import com.google.gson.reflect.TypeToken;
import com.brivetor.model.Category;

import java.util.List;

public class CategoryListTokenAlt extends TypeToken<List<Category>> {
    public final CategoryLoadCallbackAlt callback;
    public CategoryListTokenAlt(CategoryLoadCallbackAlt categoryLoadCallback) {
        this.callback = categoryLoadCallback;
    }
}

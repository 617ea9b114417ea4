/*
 * Gson type token for List<Category>, used by CategoryLoadCallback to parse the category JSON
 * array into Category objects.
 */
package app.category;

import com.google.gson.reflect.TypeToken;
import com.brivetor.model.Category;

import java.util.List;

public class CategoryListToken extends TypeToken<List<Category>> {
    public final CategoryLoadCallback callback;
    public CategoryListToken(CategoryLoadCallback categoryLoadCallback) {
        this.callback = categoryLoadCallback;
    }
}

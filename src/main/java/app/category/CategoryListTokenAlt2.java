/*
 * Gson type token for List<Category>, built with a SeriesCategoryFragment. Its getType() gives the
 * generic list type for parsing category JSON.
 */
package app.category;

import com.google.gson.reflect.TypeToken;
import com.brivetor.model.Category;

import java.util.List;

public class CategoryListTokenAlt2 extends TypeToken<List<Category>> {
    public final SeriesCategoryFragment fragment;
    public CategoryListTokenAlt2(SeriesCategoryFragment categoryFragment) {
        this.fragment = categoryFragment;
    }
}

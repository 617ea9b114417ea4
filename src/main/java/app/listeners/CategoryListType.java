/*
 * Subclasses Gson's TypeToken so CategoryCallback can pass the full List<Category> type to Gson
 * when it parses the category array.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.brivetor.model.Category;

import java.util.List;

public class CategoryListType extends TypeToken<List<Category>> {
    public final CategoryCallback wrapper;
    public CategoryListType(CategoryCallback cb) {
        this.wrapper = cb;
    }
}

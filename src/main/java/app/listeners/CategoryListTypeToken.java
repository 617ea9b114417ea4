/*
 * Captures the generic type List<Category> so Gson can turn a JSON array into Category objects.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.brivetor.model.Category;

import java.util.List;

public class CategoryListTypeToken extends TypeToken<List<Category>> {
   public final LiveCategoryLoadCallback owner;

   public CategoryListTypeToken(LiveCategoryLoadCallback owner) {
      this.owner = owner;
   }
}

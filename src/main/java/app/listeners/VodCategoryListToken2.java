/*
 * Gives Gson the List<Category> type used by VodCategoryCallback2; the callback field keeps its
 * creator.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.brivetor.model.Category;

import java.util.List;

public class VodCategoryListToken2 extends TypeToken<List<Category>> {

    public final VodCategoryCallback2 callback;

    public VodCategoryListToken2(VodCategoryCallback2 callback) {
        this.callback = callback;
    }
}

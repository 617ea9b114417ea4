/*
 * Gives Gson the List<Category> type used by SeriesCategoryCallback2; the callback field keeps its
 * creator.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.brivetor.model.Category;

import java.util.List;

public class SeriesCategoryListToken2 extends TypeToken<List<Category>> {

    public final SeriesCategoryCallback2 callback;

    public SeriesCategoryListToken2(SeriesCategoryCallback2 callback) {
        this.callback = callback;
    }
}

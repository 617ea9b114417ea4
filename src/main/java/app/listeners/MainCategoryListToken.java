/*
 * Gives Gson the List<Category> type used in MainLiveCallback; the callback field keeps the
 * callback that created it.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.brivetor.model.Category;

import java.util.List;

public class MainCategoryListToken extends TypeToken<List<Category>> {

    public final MainLiveCallback callback;

    public MainCategoryListToken(MainLiveCallback callback) {
        this.callback = callback;
    }
}

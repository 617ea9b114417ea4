/*
 * Gson type token for List<Category>, used to parse the server's category reply; it just holds the
 * callback that created it.
 */
package app.category;

import com.google.gson.reflect.TypeToken;
import com.brivetor.model.Category;

import java.util.List;

public class ServerCategoryTypeToken extends TypeToken<List<Category>> {
    private final CategoryCallback categoryCallback;

    public ServerCategoryTypeToken(CategoryCallback categoryCallback) {
        this.categoryCallback = categoryCallback;
    }
}

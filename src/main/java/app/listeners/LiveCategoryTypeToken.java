/*
 * Gson TypeToken capturing List<Category>, so generic category lists can be deserialized despite
 * type erasure; it also keeps a reference to its creator.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.brivetor.model.Category;

import java.util.List;

public class LiveCategoryTypeToken extends TypeToken<List<Category>> {
    public final LiveCategoryCallback2 owner;
    
    public LiveCategoryTypeToken(LiveCategoryCallback2 owner) {
        this.owner = owner;
    }
}

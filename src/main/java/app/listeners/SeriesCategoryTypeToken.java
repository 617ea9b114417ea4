/*
 * Gson TypeToken for List<Category>, letting series category JSON deserialize into typed objects;
 * it holds its creating callback.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.brivetor.model.Category;

import java.util.List;

public class SeriesCategoryTypeToken extends TypeToken<List<Category>> {
    public final VodCategoryCallback owner;
    
    public SeriesCategoryTypeToken(VodCategoryCallback owner) {
        this.owner = owner;
    }
}

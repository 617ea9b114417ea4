/*
 * Gson TypeToken capturing List<Category> so category JSON parses into typed objects; it stores
 * its owning callback.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.brivetor.model.Category;

import java.util.List;

public class VodCategoryTypeToken extends TypeToken<List<Category>> {
    public final SeriesCategoryCallback owner;
    
    public VodCategoryTypeToken(SeriesCategoryCallback owner) {
        this.owner = owner;
    }
}

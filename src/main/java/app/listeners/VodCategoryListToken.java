/*
 * Gson type token for List<Category>; VodCategoryCallback uses it to parse the category response
 * into typed objects.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.brivetor.activity.VodActivity;
import com.brivetor.model.Category;

import java.util.List;

public class VodCategoryListToken extends TypeToken<List<Category>> {
    public final VodActivity activity;

    public VodCategoryListToken(VodActivity activity) {
        this.activity = activity;
    }

}

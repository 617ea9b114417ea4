/*
 * Gson type token for List<Category>, used to parse the local VOD asset; it just holds the
 * fragment that created it.
 */
package app.category;

import com.google.gson.reflect.TypeToken;
import com.brivetor.model.Category;

import java.util.List;

public class VodCategoryTypeToken extends TypeToken<List<Category>> {
    private final VodCategoryFragment fragment;

    public VodCategoryTypeToken(VodCategoryFragment vodCategoryFragment) {
        this.fragment = vodCategoryFragment;
    }
}

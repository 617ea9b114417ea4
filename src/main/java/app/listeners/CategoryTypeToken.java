/*
 * Gson type token for a list of Category objects. Its getType supplies the full generic type that
 * Gson needs to parse a JSON array into that list.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.brivetor.model.Category;

import java.util.List;

public class CategoryTypeToken extends TypeToken<List<Category>> {

    public final PlayBackCategoryCallback owner;

    public CategoryTypeToken(PlayBackCategoryCallback owner) {
        this.owner = owner;
    }
}

/*
 * Wraps a category list so it can be passed around as one object. The list is kept by reference.
 */
package app.event;

import com.brivetor.model.Category;

import java.util.List;

public class CategoryProvider {

    public List<Category> categories;

    public CategoryProvider(List<Category> categories) {
        this.categories = categories;
    }

    public List<Category> getCategories() {
        return categories;
    }

}

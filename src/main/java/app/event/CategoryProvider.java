package app.event;

import com.brivetor.model.Category;

import java.util.List;

public class CategoryProvider {

    public List<Category> getCategories() {
        throw null;
    }

}

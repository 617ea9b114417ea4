package app.event;

import com.brivetor.model.Category;

import java.util.List;

public class CategoryHolder {

    public List<Category> getCategories() {
        throw null;
    }
}

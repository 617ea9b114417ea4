/*
 * Gson type token for List<Category>, which lets Gson build Category objects from a JSON array
 * instead of generic maps.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.brivetor.activity.SeriesActivity;
import com.brivetor.model.Category;

import java.util.List;

public class SeriesCategoryListToken extends TypeToken<List<Category>> {
    public final SeriesActivity activity;

    public SeriesCategoryListToken( SeriesActivity activity) {
        this.activity = activity;
    }
}

/*
 * Gson type token for List<String>; VodCategoryCallback uses it to read the saved hide_category id
 * list.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.brivetor.activity.VodActivity;

import java.util.List;

public class VodHiddenIdListToken extends TypeToken<List<String>> {
    public final VodActivity activity;

    public VodHiddenIdListToken(VodActivity activity) {
        this.activity = activity;
    }

}

/*
 * Handles the category list response. On a 200 response with a non-empty body, it parses the JSON
 * into Category objects with Gson and stores them on the activity. It then adds the id of each
 * category whose name holds a country-dependent marker to the activity's history list, which
 * MainSeriesListCallback uses to skip series in those categories. When the list has at least one
 * entry, it calls Main_Activity.callFetchCategories with the username and password given to the
 * constructor.
 */
package app.listeners;

import android.util.Log;

import com.google.gson.Gson;
import com.brivetor.activity.Main_Activity;
import com.brivetor.model.Category;

import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

public class CategoryCallback extends com.lzy.okgo.callback.StringCallback {
    public final Main_Activity activity;
    public final String username;
    public final String password;

    public CategoryCallback(Main_Activity activity, String username, String password) {
        this.activity = activity;
        this.username = username;
        this.password = password;
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // A failure is only logged, so no categories are stored and the next fetch is not started.
        Log.e("Robin:", "e==" + e.getMessage());
    }

    @Override
    public void onSuccess(String str, Call call, Response response) {
        if (response.code() == 200) {
            if (str != null && !str.equals("")) {
                Gson gson = new Gson();
                // The CategoryListType token carries the generic List<Category> type that Gson
                // needs, since a raw List class would lose the element type.
                Main_Activity.setFilteredCategories(activity, (List) gson.fromJson(str, new CategoryListType(this).getType()));
                // Collect ids of categories to hide; the name marker depends on the country
                for (int i = 0; i < Main_Activity.getFilteredCategories(activity).size(); i++) {
                    // The default locale's country is read again on every pass. A device set to GB
                    // checks names for "XXX", while a device set to a country outside this set
                    // checks the other marker.
                    if ("EN".equals(Locale.getDefault().getCountry()) || "AU".equals(Locale.getDefault().getCountry())
                            || "IN".equals(Locale.getDefault().getCountry()) || "GB".equals(Locale.getDefault().getCountry())
                            || "US".equals(Locale.getDefault().getCountry()) || "CA".equals(Locale.getDefault().getCountry())
                            || "UK".equals(Locale.getDefault().getCountry())) {
                        if (((Category) Main_Activity.getFilteredCategories(activity).get(i)).getCategory_name().contains("XXX")) {
                            Main_Activity.getHistoryList(activity).add(((Category) Main_Activity.getFilteredCategories(activity).get(i)).getCategory_id());
                        }
                    } else if (((Category) Main_Activity.getFilteredCategories(activity).get(i)).getCategory_name().contains("午夜")) {
                        Main_Activity.getHistoryList(activity).add(((Category) Main_Activity.getFilteredCategories(activity).get(i)).getCategory_id());
                    }
                }
                if (Main_Activity.getFilteredCategories(activity) != null && Main_Activity.getFilteredCategories(activity).size() > 0) {
                    Main_Activity.callFetchCategories(activity, username, password);
                }
            }
        }
    }
}

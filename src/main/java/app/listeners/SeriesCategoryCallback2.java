/*
 * Handles the series category response. On a 200 reply with a body it parses the categories and
 * puts three fixed ones in front: all, favourites and history. It fills the last two from the
 * activity's favorite store, and binds a two-column grid adapter to the category recycler. Any
 * other status toasts the code. A failed request toasts errorX007. The loading view is hidden on
 * every path.
 */
package app.listeners;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.iptv.mmhy.R;
import com.google.gson.Gson;
import com.brivetor.activity.SeriesCategoryActivity;
import com.brivetor.model.Category;

import app.cache.ToastHelper;
import app.channel.ui.SeriesCategoryAdapter;
import app.config.ErrorCodes.ExtendedErrorCodes;
import com.lzy.okgo.callback.StringCallback;
import okhttp3.Call;
import okhttp3.Response;

public class SeriesCategoryCallback2 extends StringCallback {

    public final SeriesCategoryActivity activity;

    public SeriesCategoryCallback2(SeriesCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // On a failed request the loading view is hidden here and onSuccess does not run, so no
        // adapter is built.
        SeriesCategoryActivity.callHideLoading(activity);
        Log.e("Robin:", "e==" + e.getMessage());
        ToastHelper.showToast(ExtendedErrorCodes.errorX007);
    }

    @Override
    public void onSuccess(String body, Call call, Response response) {
        if (response.code() == 200) {
            if (body != null && !body.equals("")) {
                Gson gson = new Gson();

                // The parsed list replaces the activity's categories; the fixed categories below
                // are inserted into that same list. Malformed JSON throws out of fromJson
                // uncaught.
                SeriesCategoryActivity.setCategories(activity, gson.fromJson(body, new SeriesCategoryListToken2(this).getType()));
                //添加全部类别
                Category category = new Category();
                // "All" uses an empty id, favourites "series_fav" and history "series_his".
                category.setCategory_id("");
                category.setCategory_name(activity.getResources().getString(R.string.live_category_all));
                category.setParent_id(0);
                // The inserts at indices 0, 1 and 2 put the fixed categories in front in that
                // order. For example, server categories [A, B] become [All, Fav, History, A, B].
                SeriesCategoryActivity.getCategories(activity).add(0, category);
                //添加收藏类别
                Category categoryFav = new Category();
                categoryFav.setCategory_id("series_fav");
                categoryFav.setCategory_name(activity.getResources().getString(R.string.live_category_fav));
                categoryFav.setParent_id(0);
                SeriesCategoryActivity.getCategories(activity).add(1, categoryFav);
                //添加播放历史类别
                Category categoryHis = new Category();
                categoryHis.setCategory_id("series_his");
                categoryHis.setCategory_name(activity.getResources().getString(R.string.vod_category_history));
                categoryHis.setParent_id(0);
                SeriesCategoryActivity.getCategories(activity).add(2, categoryHis);
                // These two are filled after insertion, which works because the list holds the
                // same Category objects.
                categoryFav.setSeriesStreamsList(activity.favoriteStore.getFavoriteSeries());
                categoryHis.setSeriesStreamsList(activity.favoriteStore.getHistorySeries());

                // A new adapter is made on every successful response and replaces the old one.
                SeriesCategoryActivity.setCategoryAdapter(activity,new SeriesCategoryAdapter(activity, SeriesCategoryActivity.getCategories(activity), activity, SeriesCategoryActivity.getCategoryRecycler(activity)));

                // Two columns, so for example seven categories fill four rows, the last holding
                // one.
                GridLayoutManager manager = new GridLayoutManager(activity, 2);
                SeriesCategoryActivity.getCategoryRecycler(activity).setLayoutManager(manager);
                SeriesCategoryActivity.getCategoryRecycler(activity).setAdapter(SeriesCategoryActivity.getCategoryAdapter(activity));
            }
        } else {
            // Any status other than 200 shows the numeric code as a toast, for example "404".
            ToastHelper.showToast("" + response.code());
        }
        // This runs after both the success and the non-200 branches, so the loading view also goes
        // away when the body is empty.
        SeriesCategoryActivity.callHideLoading(activity);
    }
}

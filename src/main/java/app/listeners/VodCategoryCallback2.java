/*
 * Handles the VOD category response. On a 200 reply with a body it parses the categories and puts
 * "vod_all", "vod_fav" and "vod_his" entries in front. It then binds a two-column grid adapter to
 * the category recycler and calls the activity's fillCategories. Any other status toasts the code.
 * A failed request toasts errorX004. The loading view is hidden on every path.
 */
package app.listeners;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.iptv.mmhy.R;
import com.google.gson.Gson;
import com.brivetor.activity.VodCategoryActivity;
import com.brivetor.model.Category;

import app.cache.ToastHelper;
import app.channel.ui.VodCategoryAdapter;
import app.config.ErrorCodes.ExtendedErrorCodes;
import com.lzy.okgo.callback.StringCallback;
import okhttp3.Call;
import okhttp3.Response;

public class VodCategoryCallback2 extends StringCallback {

    public final VodCategoryActivity activity;

    public VodCategoryCallback2(VodCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        VodCategoryActivity.hideLoadingView(activity);
        Log.e("Robin:", "e==" + e.getMessage());
        ToastHelper.showToast(ExtendedErrorCodes.errorX004);
    }

    @Override
    public void onSuccess(String body, Call call, Response response) {
        if (response.code() == 200) {
            if (body != null && !body.equals("")) {
                Gson gson = new Gson();
                // The parsed list replaces the activity's categories, and the fixed entries below
                // are inserted into it. Malformed JSON throws from fromJson uncaught.
                VodCategoryActivity.setCategories(activity,gson.fromJson(body, new VodCategoryListToken2(this).getType()));

                //添加全部类别
                Category category = new Category();
                category.setCategory_id("vod_all");
                category.setCategory_name(activity.getResources().getString(R.string.live_category_all));
                category.setParent_id(0);
                // The inserts at indices 0, 1 and 2 give the order all, favourites, history. For
                // example, server categories [X, Y] become [All, Fav, History, X, Y].
                VodCategoryActivity.getCategories(activity).add(0, category);
                //添加收藏类别
                Category categoryFav = new Category();
                categoryFav.setCategory_id("vod_fav");
                categoryFav.setCategory_name(activity.getResources().getString(R.string.live_category_fav));
                categoryFav.setParent_id(0);
                VodCategoryActivity.getCategories(activity).add(1, categoryFav);
                //添加播放历史类别
                Category categoryHis = new Category();
                categoryHis.setCategory_id("vod_his");
                categoryHis.setCategory_name(activity.getResources().getString(R.string.vod_category_history));
                categoryHis.setParent_id(0);
                VodCategoryActivity.getCategories(activity).add(2, categoryHis);


                // A new adapter is built on every successful response and replaces the previous
                // one.
                VodCategoryActivity.setCategoryAdapter(activity, new VodCategoryAdapter(activity, VodCategoryActivity.getCategories(activity),activity, VodCategoryActivity.getCategoryRecycler(activity)));

                GridLayoutManager manager = new GridLayoutManager(activity, 2);
                VodCategoryActivity.getCategoryRecycler(activity).setLayoutManager(manager);
                VodCategoryActivity.getCategoryRecycler(activity).setAdapter(VodCategoryActivity.getCategoryAdapter(activity));
                // fillCategories is called only after the fixed categories and the adapter are in
                // place. VodStreamsCallback calls it as well after storing streams, so it runs
                // once per successful response of either kind.
                activity.fillCategories();
            }
        } else {
            // Any status other than 200 shows the numeric code as a toast.
            ToastHelper.showToast("" + response.code());
        }
        // This runs on both branches, so an empty 200 body also hides the loading view.
        VodCategoryActivity.hideLoadingView(activity);
    }
}

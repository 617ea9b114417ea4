/*
 * Shows series categories as a two-column grid and opens SeriesStreamActivity for the category
 * that is tapped. Categories come from a sticky CategoryProvider event, which takes the cached
 * seriesCategoryList. When there are none, they are requested from the server through
 * SeriesCategoryCallback2 using the saved credentials. Because initViews registers with EventBus
 * before loadCategories runs, a sticky event that is already posted is delivered during
 * registration and can fill the grid first. onResume refreshes the favorite and history rows from
 * FavoriteStore.
 */
package com.brivetor.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.db.CacheStore;
import app.prefs.SharedPrefs;
import app.http.HttpClient;
import app.listeners.SeriesCategoryCallback2;
import app.channel.ui.SeriesCategoryAdapter;
import app.event.CategoryProvider;
import app.cache.FavoriteStore;
import app.config.ApiConfig;

import com.android.iptv.mmhy.R;
import com.brivetor.model.Category;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SeriesCategoryActivity extends BaseActivity implements SeriesCategoryAdapter.OnCategoryClickListener {
    public Context appContext;
    public RecyclerView rcy_series_category;
    public SeriesCategoryAdapter seriesCategoryAdapter;
    /**
     * onResume uses positions 1 and 2 of this list as the favorites row and the history row.
     */
    public List<Category> categories = new ArrayList<>();
    public List<Category> categories_c = new ArrayList<>();
    public FavoriteStore favoriteStore;
    public ImageView loading_anim;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series_category);
        appContext = this;
        favoriteStore = new FavoriteStore(appContext);

        initViews();

        // 获取ImageView的背景AnimationDrawable
        AnimationDrawable anmy_loading = (AnimationDrawable) loading_anim.getBackground();
        // 开始动画
        anmy_loading.start();
        loadCategories();
    }

    public final void initViews() {
        loading_anim = (ImageView) findViewById(R.id.loading_anim);

        rcy_series_category = (RecyclerView) findViewById(R.id.rcy_series_category);
        rcy_series_category.setFocusable(true);
        rcy_series_category.requestFocus();

        // Registering here, before loadCategories runs, lets a pending sticky event fill
        // categories first; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(CategoryProvider event) {
        Log.e("jdoe:", "接收剧集数据");
        // The cached list is read only after the clear, so the size test below passes whenever the
        // cache holds a non-empty list.
        if (categories.size() > 0) {
            categories.clear();
        }
        categories_c = (List<Category>) CacheStore.get(appContext, "seriesCategoryList");

        if (categories_c != null && categories.size() < categories_c.size()) {
            // The cached list object replaces categories instead of being copied into it.
            categories = categories_c;
            if (categories.size() > 0) {
                seriesCategoryAdapter = new SeriesCategoryAdapter(this, categories, this, rcy_series_category);
                GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
                rcy_series_category.setLayoutManager(layoutManager);
                rcy_series_category.setAdapter(seriesCategoryAdapter);
            }
        } else {
            // Without a usable cache, the event's getCategories is called, but its result is not
            // used here.
            event.getCategories();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public final void loadCategories() {
        // Builds the grid directly when categories are already present, for example after a sticky
        // event delivered during initViews; otherwise it requests them from the server.
        if (categories != null && categories.size() > 0) {
            seriesCategoryAdapter = new SeriesCategoryAdapter(this, categories, this, rcy_series_category);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            rcy_series_category.setLayoutManager(layoutManager);
            rcy_series_category.setAdapter(seriesCategoryAdapter);
        } else {
            try {
                String username = (String) SharedPrefs.get(this, "username", "");
                String password = (String) SharedPrefs.get(this, "password", "");
                // If either credential is missing, nothing is requested and the loading animation
                // stays visible.
                if (username.equals("") || password.equals("")) {
                } else {
                    loadRemoteData(username, password);
                }
            } catch (Exception e) {
                e.getStackTrace();
            }
        }
    }

    public final void loadRemoteData(String username, String password) {
        showLoading();
        HttpClient.get(ApiConfig.httpScheme + ApiConfig.ServerHosts.apiHost + ApiConfig.XtreamApi.xtreamApiPath
                + ApiConfig.XtreamApi.usernameParam + Uri.encode(username) + ApiConfig.XtreamApi.passwordParam + Uri.encode(password)
                + ApiConfig.XtreamApi.actionParam + ApiConfig.XtreamApi.getSeriesCategoriesAction)
                .execute(new SeriesCategoryCallback2(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on at least three categories: row 1 is replaced with the stored favorites and row
        // 2 with the stored history, and then the grid is redrawn. With fewer than three, get(1)
        // or get(2) throws IndexOutOfBoundsException.
        if (categories.size() > 0) {
            categories.get(1).getSeriesStreamsList().clear();
            categories.get(1).setSeriesStreamsList(favoriteStore.getFavoriteSeries());

            categories.get(2).getSeriesStreamsList().clear();
            categories.get(2).setSeriesStreamsList(favoriteStore.getHistorySeries());

            seriesCategoryAdapter.notifyDataSetChanged();
        }
    }

    //类型点击事件
    @Override
    public void onCategoryClick(int position) {
        seriesCategoryAdapter.setFocusedPosition(position);
        Intent intent = new Intent();
        // The position is sent as a string under the key postion; for example, position 3 becomes
        // "3".
        intent.putExtra("postion", position + "");
        intent.putExtra("category_id", categories.get(position).getCategory_id());
        intent.putExtra("category_name", categories.get(position).getCategory_name());
        intent.setClass(SeriesCategoryActivity.this, SeriesStreamActivity.class);
        startActivity(intent);
    }


    public final void hideLoading() {
        if (loading_anim != null) {
            loading_anim.setVisibility(View.GONE);
        }
    }

    public final void showLoading() {
        if (loading_anim != null) {
            loading_anim.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports the pause to the Umeng analytics agent.
        MobclickAgent.onPause(this);
    }

    /**
     * Static helpers let SeriesCategoryCallback2 and other classes reach this activity's state;
     * each setter returns the value it stores.
     */
    public static void callHideLoading(SeriesCategoryActivity activity) {
        activity.hideLoading();
    }

    public static List<Category> getCategories(SeriesCategoryActivity activity) {
        return activity.categories;
    }

    public static List<Category> setCategories(SeriesCategoryActivity activity, List<Category> categories) {
        activity.categories = categories;
        return categories;
    }

    public static SeriesCategoryAdapter getCategoryAdapter(SeriesCategoryActivity activity) {
        return activity.seriesCategoryAdapter;
    }

    public static SeriesCategoryAdapter setCategoryAdapter(SeriesCategoryActivity activity, SeriesCategoryAdapter adapter) {
        activity.seriesCategoryAdapter = adapter;
        return adapter;
    }

    public static RecyclerView getCategoryRecycler(SeriesCategoryActivity activity) {
        return activity.rcy_series_category;
    }
}

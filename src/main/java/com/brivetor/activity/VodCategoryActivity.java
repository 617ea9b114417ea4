/*
 * Shows movie categories in a two-column RecyclerView grid, and each category carries its own list
 * of movies. onCreate registers for a sticky EventBus event; when no categories are loaded yet, it
 * fetches all movies and the category list with the stored credentials. The sticky event replaces
 * the categories with the list cached under "VodCategoryList". fillCategories then hands out the
 * movies by category_id. The first three entries are fixed slots for all movies, favourites and
 * history, and onResume refreshes the last two from FavoriteStore.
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

import app.cache.FavoriteStore;
import app.channel.ui.VodCategoryAdapter;
import app.config.ApiConfig;
import app.event.CategoryHolder;
import app.listeners.VodCategoryCallback2;
import app.listeners.VodStreamsCallback;
import app.db.CacheStore;
import app.prefs.SharedPrefs;

import com.lzy.okgo.OkGo;

import com.android.iptv.mmhy.R;
import com.brivetor.model.Category;
import com.brivetor.model.VodStreams;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class VodCategoryActivity extends BaseActivity implements VodCategoryAdapter.OnCategoryClickListener {

    public Context context;

    /**
     * Indexes 0, 1 and 2 hold all movies, favourites and history; the entries after them are
     * server categories matched by id.
     */
    public List<Category> categories = new ArrayList<>();

    public List<VodStreams> streams = new ArrayList<>();

    public VodCategoryAdapter categoryAdapter;

    public RecyclerView categoryRecycler;

    public int position = 0;
    public ImageView loadingAnim;

    /**
     * Local store of favourite and history movies, read on resume and in fillCategories.
     */
    public FavoriteStore streamCache;
    /**
     * The list read from CacheStore in onEvent. It is then assigned to categories, so both fields
     * refer to the same list.
     */
    public List<Category> categories2 = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vod_category);

        context = this;

        streamCache = new FavoriteStore(context);

        // initViews registers with EventBus, so a sticky CategoryHolder that was already posted
        // can reach onEvent during this call, before loadCategories runs.
        initViews();
        ((AnimationDrawable) loadingAnim.getBackground()).start();
        loadCategories();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, to match the registration in initViews.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(CategoryHolder categoryHolder) {
        if (categories.size()>0) {
            categories.clear();
        }
        categories2 = (List) CacheStore.get(context, "VodCategoryList");

        if (categories2 == null || categories.size() >= categories2.size()) {
            categoryHolder.getCategories();
            // an empty or missing cached list leaves the grid empty here
            return;
        }
        // Assigned by reference, not copied.
        categories = categories2;

        Log.e("hxl:", "接收电影数据==" + categories.size());

        if (categories.size() > 0) {

            categoryAdapter = new VodCategoryAdapter(this, categories, this, categoryRecycler);
            // Two columns; the adapter also receives the RecyclerView.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            categoryRecycler.setLayoutManager(layoutManager);
            categoryRecycler.setAdapter(categoryAdapter);

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Needs at least three categories. Slots 1 and 2 are cleared and given the store's current
        // favourites and history, and the grid is redrawn.
        if (categories.size() > 0) {
            categories.get(1).getVodStreamsList().clear();
            categories.get(1).setVodStreamsList(streamCache.getFavoriteVods());

            categories.get(2).getVodStreamsList().clear();
            categories.get(2).setVodStreamsList(streamCache.getHistoryVods());

            categoryAdapter.notifyDataSetChanged();
        }
    }

    public final void initViews() {
        loadingAnim = findViewById(R.id.loading_anim);
        categoryRecycler = findViewById(R.id.rcy_vod_category);
        categoryRecycler.setFocusable(true);
        categoryRecycler.requestFocus();
        EventBus.getDefault().register(this);
    }

    public final void showLoading() {
        if (loadingAnim != null) {
            loadingAnim.setVisibility(View.VISIBLE);
        }
    }

    public final void hideLoading() {
        if (loadingAnim != null) {
            loadingAnim.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCategoryClick(int position) {
        categoryAdapter.setSelectedIndex(position);
        Intent intent = new Intent();
        // The key "postion" is used as written, and the position is sent as a string. The stream
        // screen also gets the category id and name.
        intent.putExtra("postion", position + "");
        intent.putExtra("category_id", categories.get(position).getCategory_id());
        intent.putExtra("category_name", categories.get(position).getCategory_name());
        intent.setClass(this, VodStreamActivity.class);
        startActivity(intent);

    }

    public final void loadCategories() {
        // Categories are normally non-empty here only after the sticky event, so just the adapter
        // is built. With no categories, both requests go out, but only when both credentials are
        // stored.
        if (categories.size() > 0) {
            categoryAdapter = new VodCategoryAdapter(this, categories, this, categoryRecycler);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            categoryRecycler.setLayoutManager(layoutManager);
            categoryRecycler.setAdapter(categoryAdapter);

        } else {
            try {
                String username = (String) SharedPrefs.get(this, "username", "");
                String password = (String) SharedPrefs.get(this, "password", "");
                if (!username.equals("") && !password.equals("")) {
                    fetchStreams(username, password);
                    // The stream request is sent first, but the two replies can arrive in either
                    // order.
                    fetchCategories(username, password);
                }
            } catch (Exception e) {
                e.getStackTrace();
            }
        }
    }

    public final void fetchStreams(final String username, final String password) {
        showLoading();

        // No category parameter here, so the reply covers every movie, not one category.
        OkGo.get(ApiConfig.httpScheme + ApiConfig.ServerHosts.apiHost + ApiConfig.XtreamApi.xtreamApiPath
                + ApiConfig.XtreamApi.usernameParam + Uri.encode(username) + ApiConfig.XtreamApi.passwordParam + Uri.encode(password)
                + ApiConfig.XtreamApi.actionParam + ApiConfig.XtreamApi.getVodStreamsAction).
                execute(new VodStreamsCallback(this));

    }

    public final void fetchCategories(final String username, final String password) {

        showLoading();

        OkGo.get(ApiConfig.httpScheme + ApiConfig.ServerHosts.apiHost + ApiConfig.XtreamApi.xtreamApiPath
                + ApiConfig.XtreamApi.usernameParam + Uri.encode(username) + ApiConfig.XtreamApi.passwordParam + Uri.encode(password)
                + ApiConfig.XtreamApi.actionParam + ApiConfig.XtreamApi.getVodCategoriesAction).
                execute(new VodCategoryCallback2(this));

    }

    /**
     * Once the categories are shown, puts the fetched movies into "All" and into the panel
     * categories by category_id, and the stored favourites and history into theirs. Each of the
     * two replies calls it, so the later one fills the counts.
     */
    public final void fillCategories() {
        // Does nothing until an adapter exists.
        if (categoryAdapter == null) {
            return;
        }
        // "All" receives the streams list object itself.
        categories.get(0).setVodStreamsList(streams);
        categories.get(1).setVodStreamsList(streamCache.getFavoriteVods());
        categories.get(2).setVodStreamsList(streamCache.getHistoryVods());
        // Needs at least three categories. Each server category scans every stream, e.g. streams
        // with category ids 7, 7, 9 give category 7 two movies and category 9 one.
        for (Category category : categories.subList(3, categories.size())) {
            List<VodStreams> list = new ArrayList<>();
            for (VodStreams stream : streams) {
                if (category.getCategory_id().equals(stream.getCategory_id())) {
                    list.add(stream);
                }
            }
            category.setVodStreamsList(list);
        }
        categoryAdapter.notifyDataSetChanged();
    }

    public static void hideLoadingView(VodCategoryActivity a) { a.hideLoading(); }
    public static List<Category> getCategories(VodCategoryActivity a) { return a.categories; }
    public static void setCategories(VodCategoryActivity a, List<Category> v) { a.categories = v; }
    public static RecyclerView getCategoryRecycler(VodCategoryActivity a) { return a.categoryRecycler; }
    public static VodCategoryAdapter getCategoryAdapter(VodCategoryActivity a) { return a.categoryAdapter; }
    public static void setCategoryAdapter(VodCategoryActivity a, VodCategoryAdapter v) { a.categoryAdapter = v; }
    public static List<VodStreams> getStreams(VodCategoryActivity a) { return a.streams; }
    public static void setStreams(VodCategoryActivity a, List<VodStreams> v) { a.streams = v; }
}

/*
 * Shows the series streams of one category in a grid and lets the user search, open or long-press
 * them. onCreate binds views, which also registers with EventBus, and only then reads the intent.
 * A sticky CategoryProvider already posted is handed to onEvent at registration, so categories can
 * be filled before loadIntentData chooses between the list at index position and a network fetch.
 * The fetch uses stored credentials and hands its result to SeriesStreamCallback. For the ids
 * "series_fav" and "series_his" the list is read from FavoriteStore in onResume instead.
 */
package com.brivetor.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.prefs.SharedPrefs;
import app.http.HttpClient;
import app.listeners.SeriesStreamCallback;
import app.listeners.SeriesStreamItemClickListener;
import app.listeners.SeriesStreamLongClickListener;
import app.channel.ui.SeriesAdapter2;
import app.config.ApiConfig;
import app.event.CategoryProvider;
import app.cache.FavoriteStore;

import com.android.iptv.mmhy.R;
import com.brivetor.model.Category;
import com.brivetor.model.SeriesStreams;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SeriesStreamActivity extends BaseActivity implements View.OnClickListener{

    public ImageView loadingAnim;

    public GridView gridView;
    public SeriesAdapter2 adapter;

    public FavoriteStore dataStore;

    public List<SeriesStreams> streams = new ArrayList<>();
    public TextView categoryNameView;

    /**
     * Index into categories of the chosen category, parsed from the "postion" extra and passed on
     * to the search screen in the same form.
     */
    public int position = 0;
    public String categoryId = "";
    public String categoryTitle = "";

    public ImageButton searchButton;

    public LinearLayout favNullLayout;

    /** 分类--剧集列表, 按所点击分类的位置索引排列 */
    public List<Category> categories = new ArrayList<>();

    /**
     * Built once with this activity and attached again each time a new adapter is set on the grid.
     */
    public final AdapterView.OnItemClickListener itemClickListener = new SeriesStreamItemClickListener(this);
    public final AdapterView.OnItemLongClickListener itemLongClickListener = new SeriesStreamLongClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series_streams);
        dataStore = new FavoriteStore(this);

        bindViews();

        // Started here; showLoadingView and hideLoadingView only switch the view's visibility and
        // never stop or restart the drawable.
        AnimationDrawable drawable = (AnimationDrawable) loadingAnim.getBackground();
        drawable.start();

        // Must follow bindViews: registration there may already have filled categories, and
        // categoryNameView is used inside.
        loadIntentData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(CategoryProvider categoryProvider) {
        Log.e("dev:", "Stream接收剧集数据");
        // Clearing first makes a repeated sticky event replace the list instead of appending to
        // it.
        if (categories.size() > 0){
            categories.clear();
        }
        // Filling categories does not change the grid; the list is read only when loadIntentData
        // or loadFavoriteOrHistory builds an adapter.
        categories.addAll(categoryProvider.getCategories());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Favourites and history are reloaded on every resume, including the first one after
        // onCreate, so the grid matches the store whenever the screen returns.
        if (categoryId.equals("series_fav") || categoryId.equals("series_his")){
            loadFavoriteOrHistory();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View v){

        if (v.getId() == R.id.im_search_series){
            Intent intent = new Intent();
            // Position goes out as a string under the same "postion" key that loadIntentData
            // reads.
            intent.putExtra("postion", "" + position);
            intent.setClass(SeriesStreamActivity.this, SeriesSearchActivity.class);
            startActivity(intent);
        }
    }

    public final void bindViews() {
        loadingAnim = findViewById(R.id.loading_anim);
        searchButton = findViewById(R.id.im_search_series);
        searchButton.setOnClickListener(this);
        gridView = findViewById(R.id.gr_series_streams);
        categoryNameView = findViewById(R.id.tv_stream_category);
        gridView.setFocusable(true);
        gridView.requestFocus();
        favNullLayout = findViewById(R.id.fav_null_layout);
        // Registering inside bindViews is what lets a pending sticky event arrive before
        // loadIntentData runs.
        EventBus.getDefault().register(this);

    }

    public final void loadIntentData() {
        Intent intent = getIntent();
        // The extra must hold a decimal string; parseInt throws NumberFormatException on null or
        // other text, and this line is outside the try.
        position = Integer.parseInt(intent.getStringExtra("postion"));
        categoryId = intent.getStringExtra("category_id");
        categoryTitle = intent.getStringExtra("category_name");

        // Drops a "Series：" prefix from the title, so "Series：Drama" shows as "Drama"; a title
        // without it is shown unchanged.
        categoryNameView.setText(categoryTitle.replace("Series：", ""));

        // A non-empty categories means the sticky event already arrived, so the list is shown
        // without a request; position must then be below categories.size().
        if (categories.size() > 0){
            adapter = new SeriesAdapter2(this,
                    categories.get(position).getSeriesStreamsList());
            gridView.setAdapter(adapter);
            gridView.setFocusable(true);
            gridView.requestFocus();

            gridView.setOnItemClickListener(itemClickListener);
            gridView.setOnItemLongClickListener(itemLongClickListener);
        } else {
            try {
                // Both values default to "", so a missing entry counts as empty in the check
                // below.
                String savedUser = (String) SharedPrefs.get(this, "username", "");
                String savedPass = (String) SharedPrefs.get(this, "password", "");

                // With either stored credential empty, no request is made and the grid keeps no
                // adapter. Favourites and history come from the local store in onResume.
                if (!savedUser.equals("") && !savedPass.equals("") && !categoryId.equals("series_fav") && !categoryId.equals("series_his")) {
                    fetchSeriesStreams(savedUser, savedPass, categoryId);
                }
            }catch (Exception e){
                e.getStackTrace();
            }
        }
    }

    public final void fetchSeriesStreams(String username, String password, String catId) {

        // The loading view is shown before the request; hiding it is left to the hideLoading
        // accessor.
        showLoadingView();

        // The query is built by concatenating ApiConfig parts; username and password pass through
        // Uri.encode so characters such as & or = stay inside their parameter, while catId is
        // appended as given.
        HttpClient.get(ApiConfig.httpScheme + ApiConfig.ServerHosts.apiHost + ApiConfig.XtreamApi.xtreamApiPath
                        + ApiConfig.XtreamApi.usernameParam + Uri.encode(username)
                        + ApiConfig.XtreamApi.passwordParam + Uri.encode(password)
                        + ApiConfig.XtreamApi.actionParam + ApiConfig.XtreamApi.getSeriesAction
                        + ApiConfig.XtreamApi.categoryIdParam + catId)
                .execute(new SeriesStreamCallback(this));
    }

    public final void showLoadingView() {
        if (loadingAnim != null) {
            loadingAnim.setVisibility(View.VISIBLE);
        }
    }

    public final void hideLoadingView() {
        if (loadingAnim != null) {
            loadingAnim.setVisibility(View.GONE);
        }
    }

    /**
     * The category at index position, when categories holds it, gets its own fresh read from the
     * store, while the grid shows streams.
     */
    public final void loadFavoriteOrHistory(){
        if (categoryId.equals("series_fav")) {
            // Favourites and history come from FavoriteStore and replace streams; any other
            // categoryId leaves streams as it was, and the grid is rebuilt from that.
            streams = dataStore.getFavoriteSeries();
            // The bounds check keeps get(position) from throwing when categories is shorter, as
            // when no sticky event arrived.
            if (categories.size() > position) {
                categories.get(position).getSeriesStreamsList().clear();
                categories.get(position).setSeriesStreamsList(dataStore.getFavoriteSeries());
            }
        } else if (categoryId.equals("series_his")) {
            streams = dataStore.getHistorySeries();
            if (categories.size() > position) {
                categories.get(position).getSeriesStreamsList().clear();
                categories.get(position).setSeriesStreamsList(dataStore.getHistorySeries());
            }
        }

        // An empty list shows favNullLayout; otherwise it is hidden.
        if (streams.size() == 0){
            favNullLayout.setVisibility(View.VISIBLE);
        } else {
            favNullLayout.setVisibility(View.GONE);
        }

        // A new adapter is made on every call rather than updating the old one, which is why the
        // listeners are set again below.
        adapter = new SeriesAdapter2(this,
                streams);
        gridView.setAdapter(adapter);
        gridView.setFocusable(true);
        gridView.requestFocus();

        gridView.setOnItemClickListener(itemClickListener);
        gridView.setOnItemLongClickListener(itemLongClickListener);
    }

    /**
     * Static accessors take the activity as an argument and expose its fields and two actions to
     * code outside the class.
     */
    public static SeriesAdapter2 getAdapter(SeriesStreamActivity activity) {
        return activity.adapter;
    }

    public static SeriesAdapter2 setAdapter(SeriesStreamActivity activity, SeriesAdapter2 adapter) {
        activity.adapter = adapter;
        return adapter;
    }

    public static List<Category> getCategories(SeriesStreamActivity activity) {
        return activity.categories;
    }

    public static String getCategoryId(SeriesStreamActivity activity) {
        return activity.categoryId;
    }

    public static GridView getGridView(SeriesStreamActivity activity) {
        return activity.gridView;
    }

    public static AdapterView.OnItemClickListener getItemClickListener(SeriesStreamActivity activity) {
        return activity.itemClickListener;
    }

    public static AdapterView.OnItemLongClickListener getItemLongClickListener(SeriesStreamActivity activity) {
        return activity.itemLongClickListener;
    }

    public static int getPosition(SeriesStreamActivity activity) {
        return activity.position;
    }

    public static List<SeriesStreams> getStreams(SeriesStreamActivity activity) {
        return activity.streams;
    }

    public static List<SeriesStreams> setStreams(SeriesStreamActivity activity, List<SeriesStreams> streams) {
        activity.streams = streams;
        return streams;
    }

    public static void hideLoading(SeriesStreamActivity activity) {
        activity.hideLoadingView();
    }

    /**
     * Runs loadFavoriteOrHistory, which reads the store only for the favourite and history ids.
     */
    public static void reloadList(SeriesStreamActivity activity) {
        activity.loadFavoriteOrHistory();
    }
}

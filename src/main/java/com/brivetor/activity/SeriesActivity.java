/*
 * Shows series categories in a left list and the series of the chosen category in a grid, using
 * the server and API paths from ApiConfig together with the saved username and password. initViews
 * reads the credentials and the saved hide_category id list. For a fixed set of locale countries
 * it then builds the categories from the bundled series_en.json asset; for every other country it
 * requests them through SeriesCategoryCallback. Category ids to hide are kept in SharedPrefs and
 * removed from the list before it is shown, and the first visible category's series are then
 * requested through SeriesListCallback. The static helpers at the end give those callbacks and
 * listeners access to the activity's state.
 */
package com.brivetor.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import app.prefs.SharedPrefs;
import app.http.HttpClient;
import app.listeners.SeriesCategoryCallback;
import app.listeners.SeriesItemClickListener;
import app.listeners.SeriesItemClickListener2;
import app.listeners.SeriesListCallback;
import app.channel.ui.CategoryAdapter2;
import app.channel.ui.SeriesAdapter2;
import app.device.BrandingUtils;
import app.config.ApiConfig;

import com.android.iptv.mmhy.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brivetor.model.Category;
import com.brivetor.model.SeriesStreams;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;
import java.util.Set;

public class SeriesActivity extends Activity implements View.OnClickListener {
    public Context appContext;

    public ImageView loading_anim;

    //左侧ListView
    public ListView typeList;

    public GridView seriesGrid;

    public CategoryAdapter2 categoryAdapter;

    public SeriesAdapter2 seriesAdapter;

    public RelativeLayout loadingLayout, rl_bg;

    /**
     * Category ids to hide, decoded from the JSON array stored under hide_category; it stays an
     * empty list when nothing is stored.
     */
    public List<String> list = new ArrayList<>();

    public List<Category> categories = new ArrayList<>();

    public List<SeriesStreams> seriesStreams = new ArrayList<>();

    public List<SeriesStreams> seriesStreams_c = new ArrayList<>();

    public List<SeriesStreams> seriesStreams_s = new ArrayList<>();

    public LinearLayout ly_first_history, ly_first_conlect, search_layout;

    public String username = "";
    public String password = "";
    /**
     * Ids of the categories matched by the name filter in loadLocalCategories, each followed by a
     * comma, for example 5,9, ; onClick passes it to the search screen as series_CR.
     */
    public String seriesCR = "";
    /**
     * Ids to hide, built in loadLocalCategories. Because it is a HashSet, an id that is both saved
     * and matched by the name filter is stored only once.
     */
    public Set<String> stringSet = new HashSet<String>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series);
        appContext = this;
        // initViews throws IOException only when the local asset cannot be opened; the error is
        // printed and the screen is left without categories.
        try {
            initViews();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void initViews() throws IOException {

        rl_bg = (RelativeLayout) findViewById(R.id.rl_bg);
        BrandingUtils.setBrandBackground(this, rl_bg);

        // Both values default to empty strings, and if either one is empty initViews loads no
        // categories at all.
        username = (String) SharedPrefs.get(appContext, "username", "");
        password = (String) SharedPrefs.get(appContext, "password", "");

        loadingLayout = (RelativeLayout) findViewById(R.id.loading_layout);
        loading_anim = (ImageView) findViewById(R.id.loading_anim);

        // 获取ImageView的背景AnimationDrawable
        AnimationDrawable anmy_loading = (AnimationDrawable) loading_anim.getBackground();
        // 开始动画
        anmy_loading.start();

        //历史 收藏
        ly_first_conlect = (LinearLayout) findViewById(R.id.ly_first_conlect);
        ly_first_history = (LinearLayout) findViewById(R.id.ly_first_history);

        //搜索
        search_layout = (LinearLayout) findViewById(R.id.search_layout);

        ly_first_conlect.setOnClickListener(this);
        ly_first_history.setOnClickListener(this);
        search_layout.setOnClickListener(this);
        typeList = (ListView) findViewById(R.id.type_list);
        seriesGrid = (GridView) findViewById(R.id.gr_series_streams);
        seriesGrid.setOnItemClickListener(itemListener);

        // Decodes the saved list up front so it is already available through getHiddenCategoryIds;
        // loadLocalCategories decodes it again after it may have been rewritten.
        if (!"".equals(SharedPrefs.get(appContext, "hide_category", ""))) {
            String categoryIds = (String) SharedPrefs.get(appContext, "hide_category", "");
            Gson gson = new Gson();
            Type type = new TypeToken<List<String>>() {
            }.getType();
            list = gson.fromJson(categoryIds, type);
            Log.e("mmmmmmm:", "list=====:" + list.toString());
        }

        typeList.setOnItemClickListener(new SeriesItemClickListener(this));

        if (username.equals("") || password.equals("")) {
        } else {

            // The countries EN, AU, IN, GB, US, CA and UK use the bundled asset; every other
            // country fetches its categories from the server.
            if ("EN".equals(Locale.getDefault().getCountry()) || "AU".equals(Locale.getDefault().getCountry()) || "IN".equals(Locale.getDefault().getCountry())
                    || "GB".equals(Locale.getDefault().getCountry()) || "US".equals(Locale.getDefault().getCountry()) || "CA".equals(Locale.getDefault().getCountry())
                    || "UK".equals(Locale.getDefault().getCountry())) {
                loadLocalCategories();
            } else {
                loadCategoriesRemote(username, password);
            }
        }

    }


    public final void loadCategoriesRemote(String username, String password) {
        showLoading();
        // Username and password are Uri-encoded, so characters such as & or spaces cannot split
        // the query string.
        HttpClient.get(ApiConfig.httpScheme + ApiConfig.ServerHosts.apiHost + ApiConfig.XtreamApi.xtreamApiPath
                + ApiConfig.XtreamApi.usernameParam + Uri.encode(username) + ApiConfig.XtreamApi.passwordParam + Uri.encode(password)
                + ApiConfig.XtreamApi.actionParam + ApiConfig.XtreamApi.getSeriesCategoriesAction)
                .execute(new SeriesCategoryCallback(this, username, password));
    }

    public final void loadLocalCategories() throws IOException {
        // readStreamAsString returns null for an empty asset, while open throws IOException if the
        // asset is missing, and that exception reaches the catch in onCreate.
        String jString = readStreamAsString(appContext.getAssets().open("series_en.json"));

        // With null or empty content nothing below runs, so no adapter is set and is_series_first
        // keeps its stored value.
        if (!(jString == null || jString.equals(""))) {

            Gson gson = new Gson();
            categories = gson.fromJson(jString, new TypeToken<List<Category>>() {
            }.getType());

            //默认不显示XXX
            for (int i = 0; i < categories.size(); i++) {
                if (("EN".equals(Locale.getDefault().getCountry()) || "AU".equals(Locale.getDefault().getCountry()) || "IN".equals(Locale.getDefault().getCountry())
                        || "GB".equals(Locale.getDefault().getCountry()) || "US".equals(Locale.getDefault().getCountry()) || "CA".equals(Locale.getDefault().getCountry())
                        || "UK".equals(Locale.getDefault().getCountry()))) {
                    if (categories.get(i).getCategory_name().contains("XXX")) {
                        seriesCR = seriesCR + categories.get(i).getCategory_id() + ",";
                        if (!"".equals(SharedPrefs.get(appContext, "hide_category", ""))) {
                            Gson gson_list = new Gson();
                            String categoryIds = (String) SharedPrefs.get(appContext, "hide_category", "");
                            Type type_list = new TypeToken<List<String>>() {
                            }.getType();
                            list = gson_list.fromJson(categoryIds, type_list);
                            stringSet.addAll(list);
                        }
                        stringSet.add(categories.get(i).getCategory_id());
                    }
                } else {
                    // Outside those countries, the filter text is 午夜 instead of XXX.
                    if (categories.get(i).getCategory_name().contains("午夜")) {
                        seriesCR = seriesCR + categories.get(i).getCategory_id() + ",";
                        if (!"".equals(SharedPrefs.get(appContext, "hide_category", ""))) {
                            Gson gson_list = new Gson();
                            String categoryIds = (String) SharedPrefs.get(appContext, "hide_category", "");
                            Type type_list = new TypeToken<List<String>>() {
                            }.getType();
                            list = gson_list.fromJson(categoryIds, type_list);
                            stringSet.addAll(list);
                        }
                        stringSet.add(categories.get(i).getCategory_id());
                    }
                }
            }

            Gson gson_ = new Gson();
            // The whole set, including the saved ids, is stored as a JSON array under
            // series_category.
            String categorys = gson_.toJson(stringSet);

            SharedPrefs.put(appContext, "series_category", categorys);
            Log.e("xxxxx:", "seriesCR=====:" + SharedPrefs.get(appContext, "series_category", categorys));

            // hide_category is seeded from the set, kept ids included, only on the first run.
            // is_series_first defaults to true and is set false at the end, so later changes to
            // hide_category are kept.
            if ((Boolean) SharedPrefs.get(appContext, "is_series_first", true)) {
                Gson gson__ = new Gson();
                stringSet.addAll(list);
                String categoryIds = gson__.toJson(stringSet);
                Log.e("xxxxx:", "xxxx=====:" + categoryIds);
                SharedPrefs.put(appContext, "hide_category", categoryIds);
            }

            // Decodes list again from hide_category, so it holds the value just written on a first
            // run, or the stored value on later runs.
            if (!"".equals(SharedPrefs.get(appContext, "hide_category", ""))) {
                Gson gson_list = new Gson();
                String categoryIds = (String) SharedPrefs.get(appContext, "hide_category", "");
                Type type_list = new TypeToken<List<String>>() {
                }.getType();
                list = gson_list.fromJson(categoryIds, type_list);
                Log.e("mmmmmmm:", "list=====:" + list.toString());
            }

            // Removes each category whose id is in list; for example, list [5] with category ids
            // 3, 5 and 7 leaves 3 and 7. Ids are compared with equals, so they must match as exact
            // strings.
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < categories.size(); j++) {
                    if (list.get(i).equals(categories.get(j).getCategory_id())) {
                        Log.e("mmmmmmm:", "移除=====:" + categories.get(j).getCategory_id());
                        categories.remove(j);
                    }
                }
            }

            // The adapter is built over the already filtered list, so hidden categories never
            // appear; focus starts on row 0.
            categoryAdapter = new CategoryAdapter2(appContext, categories);
            typeList.setAdapter(categoryAdapter);
            categoryAdapter.setFocusPosition(0);
            // Only the first remaining category's series are requested; if every category is
            // hidden, no stream request is made.
            if (categories != null && categories.size() > 0) {
                loadStreamsByCategory(username, password, categories.get(0).getCategory_id());
            }

            SharedPrefs.put(this, "is_series_first", false);
        }

    }

    //加载分类对应影视列表
    public final void loadStreamsByCategory(String username, String password, String id) {
        showLoading();
        // Adds the category id to the same credential query; the response is handled by
        // SeriesListCallback, which is given this activity.
        HttpClient.get(ApiConfig.httpScheme + ApiConfig.ServerHosts.apiHost + ApiConfig.XtreamApi.xtreamApiPath
                + ApiConfig.XtreamApi.usernameParam + Uri.encode(username) + ApiConfig.XtreamApi.passwordParam + Uri.encode(password)
                + ApiConfig.XtreamApi.actionParam + ApiConfig.XtreamApi.getSeriesAction + ApiConfig.XtreamApi.categoryIdParam + id)
                .execute(new SeriesListCallback(this));
    }

    //影片点击事件
    public final AdapterView.OnItemClickListener itemListener = new SeriesItemClickListener2(this);

    /**
     * Changes the visibility of the whole loadingLayout; the animation of loading_anim is started
     * once in initViews and is not stopped here.
     */
    public final void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
    }

    public final void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
    }

    public static String readStreamAsString(InputStream in) {
        String jString = null;
        try {
            // The \\A delimiter matches only at the start of the input, so next() returns the
            // whole stream as a single token; an empty stream gives null.
            Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A");
            jString = s.hasNext() ? s.next() : null;
            // The stream is closed only after a successful read; an IOException from close is
            // printed, and the text already read is still returned.
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jString;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ly_first_conlect) {
            Intent intent = new Intent(appContext, FavoriteSeriesActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.ly_first_history) {
            Intent intent = new Intent(appContext, HistorySeriesActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.search_layout) {
            Intent intent = new Intent(appContext, SeriesSearchActivity.class);
            // The search screen receives the comma-terminated ids held in seriesCR, which is empty
            // if no category load has filled it yet.
            intent.putExtra("series_CR", seriesCR);
            startActivity(intent);
        }
    }

    /**
     * Static helpers let the category and series callbacks and the click listeners reach this
     * activity's fields and methods; each setter returns the value it stores.
     */
    public static void callHideLoading(SeriesActivity activity) {
        activity.hideLoading();
    }

    public static void callLoadStreamsByCategory(SeriesActivity activity, String username, String password, String id) {
        activity.loadStreamsByCategory(username, password, id);
    }

    public static Context getAppContext(SeriesActivity activity) {
        return activity.appContext;
    }

    public static List<Category> getCategories(SeriesActivity activity) {
        return activity.categories;
    }

    public static List<Category> setCategories(SeriesActivity activity, List<Category> categories) {
        activity.categories = categories;
        return categories;
    }

    public static CategoryAdapter2 getCategoryAdapter(SeriesActivity activity) {
        return activity.categoryAdapter;
    }

    public static CategoryAdapter2 setCategoryAdapter(SeriesActivity activity, CategoryAdapter2 adapter) {
        activity.categoryAdapter = adapter;
        return adapter;
    }

    public static ListView getTypeList(SeriesActivity activity) {
        return activity.typeList;
    }

    public static Set<String> getHiddenCategories(SeriesActivity activity) {
        return activity.stringSet;
    }

    public static List<String> getHiddenCategoryIds(SeriesActivity activity) {
        return activity.list;
    }

    public static List<String> setHiddenCategoryIds(SeriesActivity activity, List<String> list) {
        activity.list = list;
        return list;
    }

    public static String getSeriesCategoryIds(SeriesActivity activity) {
        return activity.seriesCR;
    }

    public static String setSeriesCategoryIds(SeriesActivity activity, String seriesCR) {
        activity.seriesCR = seriesCR;
        return seriesCR;
    }

    public static SeriesAdapter2 getSeriesAdapter(SeriesActivity activity) {
        return activity.seriesAdapter;
    }

    public static SeriesAdapter2 setSeriesAdapter(SeriesActivity activity, SeriesAdapter2 adapter) {
        activity.seriesAdapter = adapter;
        return adapter;
    }

    public static GridView getSeriesGrid(SeriesActivity activity) {
        return activity.seriesGrid;
    }

    public static List<SeriesStreams> getSeriesStreams(SeriesActivity activity) {
        return activity.seriesStreams;
    }

    public static List<SeriesStreams> setSeriesStreams(SeriesActivity activity, List<SeriesStreams> seriesStreams) {
        activity.seriesStreams = seriesStreams;
        return seriesStreams;
    }

    public static String getUsername(SeriesActivity activity) {
        return activity.username;
    }

    public static String getPassword(SeriesActivity activity) {
        return activity.password;
    }
}

/*
 * Shows a video-on-demand browser with three parts: a horizontal row of top-level types, a left
 * list of second-level categories for the selected type, and a grid of items fetched page by page
 * from vodListUrl. onCreate wires the views and queues a handler message that builds the category
 * lists. By the time that message runs, initFromIntent has already read the saved home-page
 * columns. Choosing a type resets paging and loads the first category of that type. Type 108 first
 * goes through a password step whose session state lives in the shared AppConstants.crPassword.
 * Load-more runs through loadNextPage and the handler, and other classes reach the private state
 * through the static accessors at the end.
 */
package com.brivetor.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.PasswordManager;
import app.listeners.FourteenCrLoginListener;
import app.listeners.FourteenCrRefreshListener;
import app.listeners.FourteenItemClickListener;
import app.listeners.FourteenItemClickListener2;
import app.listeners.FourteenItemSelectedListener;
import app.listeners.FourteenItemSelectedListener2;
import app.listeners.FourteenListCallback;
import app.listeners.FourteenListCallback2;
import app.listeners.FourteenLoadCallback;
import app.listeners.FourteenLoadCallbackB;
import app.listeners.FourteenMenuClickListener;
import app.listeners.FourteenPageCallback;
import app.listeners.FourteenRefreshListener;
import app.listeners.FourteenSearchClickListener;
import app.channel.ui.FourteenRightAdapter;
import app.channel.ui.LeftMenuAdapter;
import app.channel.ui.TypeRecyclerAdapter;
import app.config.ApiConfig;
import app.config.AppConstants;
import app.http.HttpClientHelper;
import app.prefs.SharedPrefs;

import com.android.iptv.mmhy.R;
import com.google.gson.Gson;
import com.brivetor.model.HomePageModel;
import com.brivetor.model.Hottv14TypeModel;
import com.brivetor.model.Lev2;
import com.brivetor.model.Type14ListModel;
import com.brivetor.model.Types2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Passed to TypeRecyclerAdapter as its OnTypeSelectedListener, so onSelected receives positions
 * that index into types.
 */
public class FourteenActivity extends BaseActivity implements TypeRecyclerAdapter.OnTypeSelectedListener {
    public GridView dianboGrid;

    public LinearLayout searchLayout;
    private LinearLayout historyLayout;
    private LinearLayout collectLayout;

    public ListView mainCatList;

    private RecyclerView categoryList;

    private LeftMenuAdapter levelAdapter;
    private FourteenRightAdapter gridAdapter;

    /**
     * Top-level types parsed from the bundled asset; loadCategories either renames the last entry
     * to the series column or drops it.
     */
    private List<Types2> types = new ArrayList<>();
    /**
     * Second-level entries of the selected type; selectedLevel indexes into this list and the
     * entry's gid becomes the classify parameter of list requests.
     */
    private List<Lev2> levels = new ArrayList<>();

    /**
     * Message codes for MessageHandler: 4 requests the next page and 5 builds the category lists;
     * any other code is ignored by handleMessage.
     */
    private final int firstMessageWhat = 3;
    private final int secondMessageWhat = 4;
    private final int thirdMessageWhat = 5;
    private Activity currentActivity;

    public SmartRefreshLayout refreshLayout;

    private int startIndex = 0;

    private final int listPageSize = 40;

    /**
     * Page number sent with the next request; starts at 1, is reset to 1 on every type change and
     * is advanced by loadNextPage.
     */
    private int pageNumber = 1;

    /**
     * Item count per request, sent as the size parameter of every list URL.
     */
    private int pageSize = 50;

    private List<HomePageModel.DataBean.ColumnlistBean> columnList = new ArrayList<>();

    private TypeRecyclerAdapter categoryAdapter;

    private ImageView loadingAnim;
    private int unusedIndex = 0;

    private final MessageHandler handler = new MessageHandler(this);

    /**
     * Items held for the grid; replaced as a whole through setDataList.
     */
    List<Type14ListModel.DataBean> dataList = new ArrayList<>();

    /**
     * Index into types; the handler reads it together with selectedLevel to rebuild the next-page
     * request.
     */
    private int selectedType = 0;
    private int selectedLevel = 0;
    /**
     * Set when a saved home-page column has id 23; decides whether the last type is kept and
     * renamed or removed.
     */
    private boolean hasSeriesColumn = false;
    /**
     * When true, next-page requests carry cr=cr and go through loadByClassifyPageCrSimple;
     * onSelected clears it for any type other than 108.
     */
    private boolean crMode = false;
    private String seriesColumnName = "";
    /**
     * Intent extra that makes loadCategories open on type index 1 instead of 0.
     */
    private boolean isSeries = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fourteen_activity);
        currentActivity = FourteenActivity.this;
        loadingAnim = findViewById(R.id.loadingAnim);
        // The loading view's background must be an AnimationDrawable, or this cast throws.
        AnimationDrawable animationDrawable = (AnimationDrawable) loadingAnim.getBackground();
        animationDrawable.start();
        initViews();
        initFromIntent();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the shared session password when the screen stops, so returning to type 108 goes
        // through a password dialog again instead of loading directly.
        AppConstants.crPassword = "";
    }

    private void initViews() {
        categoryList = findViewById(R.id.category_list);
        searchLayout = findViewById(R.id.search_layout);
        historyLayout = findViewById(R.id.ly_first_history);
        collectLayout = findViewById(R.id.ly_first_conlect);
        historyLayout.setOnClickListener(clickListener);
        collectLayout.setOnClickListener(clickListener);
        mainCatList = findViewById(R.id.main_cat_list);
        mainCatList.setOnItemSelectedListener(listItemSelectedListener);
        mainCatList.setOnItemClickListener(listItemClickListener);
        dianboGrid = findViewById(R.id.dianbo_gr);
        dianboGrid.setAdapter(gridAdapter);
        dianboGrid.setOnItemClickListener(gridItemClickListener);
        dianboGrid.setOnItemSelectedListener(gridSelectedListener);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnLoadMoreListener(new FourteenRefreshListener(this));
        searchLayout.setOnClickListener(new FourteenSearchClickListener(this));
        // Queued instead of called directly. The handler runs loadCategories on a later pass of
        // the main looper, after onCreate has returned, so initFromIntent has already set
        // hasSeriesColumn, seriesColumnName and isSeries.
        handler.sendEmptyMessage(5);
    }

    private void initFromIntent() {
        showLoading();
        Intent intent = getIntent();
        isSeries = intent.getBooleanExtra("isSeries", false);
        // Home-page JSON cached under "homepage". When it is empty, hasSeriesColumn stays false
        // and loadCategories removes the last type.
        String myColumn = (String) SharedPrefs.get(currentActivity, "homepage", "");
        if (!TextUtils.isEmpty(myColumn)) {
            try {
                HomePageModel model = new Gson().fromJson(myColumn, HomePageModel.class);
                // Code 0 counts as success, and every column is scanned; if several columns have
                // id 23, the name of the last one wins.
                if (model.getCode() == 0) {
                    columnList = model.getData().getColumnlist();
                    for (int i = 0; i < columnList.size(); i++) {
                        if (columnList.get(i).getId() == 23) {
                            hasSeriesColumn = true;
                            seriesColumnName = columnList.get(i).getName();
                        }
                    }
                    Log.e("dev", "column===" + columnList.toString());
                }
            } catch (Exception e) {
                // A parse failure is only logged, which leaves the series column off.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSelected(int position) {
        // A new type restarts at page 1 and clears the refresh layout's no-more-data state, so
        // load-more works again for the new list.
        pageNumber = 1;
        loadingMore = false;
        refreshLayout.resetNoMoreData();
        selectedType = position;
        selectedLevel = 0;
        categoryAdapter.setSelectedPosition(position);
        // Type 108 goes through the password check first
        if (types.get(position).getId().equals(String.valueOf(108))) {
            // The first level's gid is passed on so the list can load as soon as the password step
            // allows it.
            loadWithPassword(types.get(position).getId(), types.get(position).getLev2().get(0).getGid());
        } else {
            searchLayout.setVisibility(View.VISIBLE);
            crMode = false;
            // Leaving type 108 brings back search, turns off cr mode and drops the session
            // password.
            AppConstants.crPassword = "";
            levels = types.get(position).getLev2();
            levelAdapter.updateItems(0, levels);
            // gid "99" is loaded by the level's pid instead of a classify id
            if ("99".equals(levels.get(0).getGid())) {
                loadByTypePage(levels.get(0).getPid(), pageNumber, pageSize);
            } else {
                loadByTypeClassifyPage(types.get(position).getId(), levels.get(0).getGid(), pageNumber, pageSize);
            }
        }
    }

    private void loadCategories() {
        showLoading();
        String dataStr = "";
        // Picks the bundled category file by the device country code. The listed countries read
        // lev_en.json, CN reads lev.json, and every other country reads lev_hk.json.
        if ("EN".equals(Locale.getDefault().getCountry()) ||
                "AU".equals(Locale.getDefault().getCountry()) ||
                "IN".equals(Locale.getDefault().getCountry()) ||
                "GB".equals(Locale.getDefault().getCountry()) ||
                "US".equals(Locale.getDefault().getCountry()) ||
                "CA".equals(Locale.getDefault().getCountry()) ||
                "UK".equals(Locale.getDefault().getCountry())) {
            try {
                // A failed read leaves dataStr empty, and readStream gives null for an empty
                // asset. Either way Gson yields no model, the isSuccess call throws, and the catch
                // below hides the loading animation.
                dataStr = readStream(currentActivity.getAssets().open("lev_en.json"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if ("CN".equals(Locale.getDefault().getCountry())) {
                try {
                    dataStr = readStream(currentActivity.getAssets().open("lev.json"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    dataStr = readStream(currentActivity.getAssets().open("lev_hk.json"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            Hottv14TypeModel model = new Gson().fromJson(dataStr, Hottv14TypeModel.class);
            if (model.isSuccess()) {
                types = model.getData().getTypes();
                // The last type in the file is the series slot. For example, a file with 6 types
                // shows 6 when a series column exists, renamed to that column, and 5 otherwise.
                if (hasSeriesColumn) {
                    types.get(types.size() - 1).setName(seriesColumnName);
                } else {
                    types.remove(types.size() - 1);
                }
                categoryAdapter = new TypeRecyclerAdapter(
                        FourteenActivity.this,
                        types,
                        FourteenActivity.this,
                        categoryList
                );
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FourteenActivity.this, RecyclerView.HORIZONTAL, false);
                categoryList.setLayoutManager(linearLayoutManager);
                categoryList.setAdapter(categoryAdapter);

                // The isSeries path needs at least two types to remain after the removal above,
                // since it reads index 1.
                if (isSeries) {
                    selectedType = 1;
                    categoryAdapter.setSelectedPosition(1);
                    levels = types.get(1).getLev2();
                } else {
                    categoryAdapter.setSelectedPosition(0);
                    levels = types.get(0).getLev2();
                }

                levelAdapter = new LeftMenuAdapter(currentActivity,levels);
                // The left list always starts on its first level, matching selectedLevel's initial
                // 0.
                levelAdapter.setSelectedPosition(0);
                mainCatList.setAdapter(levelAdapter);
                // A first level with gid "99" is fetched by its pid alone. Both inner branches
                // read types.get(selectedType), because selectedType is 1 exactly when isSeries is
                // set and 0 otherwise.
                if ("99".equals(types.get(selectedType).getLev2().get(0).getGid())) {
                    if (isSeries) {
                        loadByTypePage(types.get(1).getLev2().get(0).getPid(), pageNumber, pageSize);
                    } else {
                        loadByTypePage(types.get(0).getLev2().get(0).getPid(), pageNumber, pageSize);
                    }
                } else {
                    loadByTypeClassifyPage(types.get(selectedType).getId(), types.get(selectedType).getLev2().get(0).getGid(), pageNumber, pageSize);
                }
            }
        } catch (Exception e) {
            // Any parse or index failure is only logged and ends with the loading animation
            // hidden.
            e.printStackTrace();
            hideLoadingAnim();
        }
    }

    /**
     * Chooses how type 108 opens, based on two values: the session password in
     * AppConstants.crPassword and the one saved under "mian_cr_pwd".
     */
    private void loadWithPassword(String id, String gid) {
        PasswordManager passwordManager = new PasswordManager(FourteenActivity.this);
        String savedPwd = (String) SharedPrefs.get(currentActivity, "mian_cr_pwd", "");
        if (TextUtils.isEmpty(AppConstants.crPassword) && TextUtils.isEmpty(savedPwd)) {
            // No password in either place, so the user is asked to create one; the listener gets
            // id and gid to continue loading afterwards.
            passwordManager.showSetPasswordDialog("mian_cr_pwd", new FourteenCrLoginListener(this, id, gid));
        } else if (TextUtils.isEmpty(AppConstants.crPassword) && !TextUtils.isEmpty(savedPwd)) {
            // A saved password without a session value means the user must enter it before the
            // list loads.
            passwordManager.showCheckPasswordDialog("mian_cr_pwd", new FourteenCrRefreshListener(this, id, gid));
        } else {
            // A session password is present, so whatever is saved, search is hidden, the type's
            // levels are shown and the first page is requested with cr=cr.
            searchLayout.setVisibility(View.GONE);
            levels = types.get(selectedType).getLev2();
            levelAdapter.updateItems(0, levels);
            loadByTypeClassifyPageCr(id, gid, pageNumber, pageSize, "cr");
        }
    }

    /**
     * Reads the whole stream as one string. The \A delimiter matches only at the start of input,
     * so Scanner returns everything as a single token. An empty stream gives null, and a failed
     * close is only logged.
     */
    private static String readStream(InputStream is) {
        String res = null;
        try {
            java.util.Scanner s = new java.util.Scanner(is, "UTF-8").useDelimiter("\\A");
            if (s.hasNext()) {
                res = s.next();
            }
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return res;
    }

    AdapterView.OnItemSelectedListener gridSelectedListener = new FourteenItemSelectedListener(this);

    AdapterView.OnItemClickListener gridItemClickListener = new FourteenItemClickListener(this);

    /**
     * Cleared on every type change; together with loading it keeps a second load-more from
     * starting while one is pending.
     */
    public boolean loadingMore = false;
    private boolean shouldLoadMore(int lastVisibleItemPosition) {
        // True when the last visible item is within two grid rows of the end and nothing is
        // loading. Example: 50 items, 6 columns, last visible position 39 gives 50 - 39 = 11,
        // which is <= 12, so a new page may be requested.
        return gridAdapter.getCount() - lastVisibleItemPosition <= dianboGrid.getNumColumns() * 2 &&
                !loading && !loadingMore;
    }

    AdapterView.OnItemSelectedListener listItemSelectedListener = new FourteenItemSelectedListener2(this);

    AdapterView.OnItemClickListener listItemClickListener = new FourteenItemClickListener2(this);

    private void loadByTypePage(String typeId, int position, int size) {
        // First-page load for a gid "99" level, filtered by type only; the response goes to
        // FourteenListCallback2.
        this.showLoadingAnim();
        HttpClientHelper.getRequest(ApiConfig.ExternalApis.vodListUrl + "?type=" + typeId + "&page=" + position + "&size=" + size, new FourteenListCallback2(this));
    }

    /**
     * Uses the pageNumber and pageSize fields, so it requests whatever page loadNextPage has set.
     * A gid "99" level was loaded by type alone, so its next pages are too.
     */
    private void loadByClassifyPage(String typeId, String classifyId) {
        HttpClientHelper.getRequest(ApiConfig.ExternalApis.vodListUrl + "?type=" + typeId + ("99".equals(classifyId) ? "" : "&classify=" + classifyId) + "&page=" + pageNumber + "&size=" + pageSize, new FourteenPageCallback(this));
    }

    private void loadByTypeClassifyPage(String typeId, String classifyId, int position, int size) {
        // First-page load for a regular level, filtered by type and classify; the response goes to
        // FourteenLoadCallback.
        this.showLoadingAnim();
        HttpClientHelper.getRequest(ApiConfig.ExternalApis.vodListUrl + "?type=" + typeId + "&classify=" + classifyId + "&page=" + position + "&size=" + size, new FourteenLoadCallback(this));
    }

    private void loadByTypeClassifyPageCr(String typeId, String classifyId, int position, int size, String cr) {
        // Same request as loadByTypeClassifyPage plus the cr parameter; the response goes to
        // FourteenLoadCallbackB.
        this.showLoadingAnim();
        HttpClientHelper.getRequest(ApiConfig.ExternalApis.vodListUrl + "?type=" + typeId + "&classify=" + classifyId + "&page=" + position + "&size=" + size + "&cr=" + cr, new FourteenLoadCallbackB(this));
    }

    private void loadByClassifyPageCrSimple(String typeId, String classifyId, String cr) {
        // Next-page request in cr mode. Like loadByClassifyPage, it reads pageNumber and pageSize
        // from the fields and shows no loading animation.
        HttpClientHelper.getRequest(ApiConfig.ExternalApis.vodListUrl + "?type=" + typeId + "&classify=" + classifyId + "&page=" + pageNumber + "&size=" + pageSize + "&cr=" + cr, new FourteenListCallback(this));
    }

    public void loadNextPage() {
        // The flag is set before the page advances, so shouldLoadMore rejects further calls until
        // setLoading clears it. Example: from page 1 the handler requests page 2 for the current
        // type and level.
        loading = true;
        pageNumber++;
        handler.sendEmptyMessage(secondMessageWhat);
    }

    private class MessageHandler extends Handler {
        /**
         * Held weakly so a queued message does not keep a finished activity reachable through this
         * field; handleMessage returns early once it has been collected.
         */
        WeakReference<FourteenActivity> mActivity;

        MessageHandler(FourteenActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mActivity.get() == null) {
                return;
            }
            switch (msg.what) {
                case secondMessageWhat:
                    // Next page for the current type and level. Cr mode repeats the cr flag;
                    // otherwise loadByClassifyPage is used.
                    if (mActivity.get().crMode) {
                        mActivity.get().loadByClassifyPageCrSimple(mActivity.get().types.get(mActivity.get().selectedType).getId(), mActivity.get().levels.get(mActivity.get().selectedLevel).getGid(), "cr");
                    } else {
                        mActivity.get().loadByClassifyPage(mActivity.get().types.get(mActivity.get().selectedType).getId(), mActivity.get().levels.get(mActivity.get().selectedLevel).getGid());
                    }
                    break;
                case thirdMessageWhat:
                    mActivity.get().loadCategories();
                    break;

            }
        }
    }

    /**
     * hideLoading and showLoading tolerate a missing loading view. The Anim variants assume
     * onCreate has found it, and showLoadingAnim also restarts the animation.
     */
    public void hideLoading() {
        if (loadingAnim != null) {
            loadingAnim.setVisibility(View.GONE);
        }
    }
    public void hideLoadingAnim() {
        loadingAnim.setVisibility(View.GONE);
    }

    public void showLoading() {
        if (loadingAnim != null) {
            loadingAnim.setVisibility(View.VISIBLE);
        }
    }
    public void showLoadingAnim() {
        loadingAnim.setVisibility(View.VISIBLE);
        AnimationDrawable animationDrawable = (AnimationDrawable) loadingAnim.getBackground();
        animationDrawable.start();
    }

    /**
     * Set by loadNextPage, cleared only through setLoading, and read by shouldLoadMore.
     */
    private boolean loading;

    private View.OnClickListener clickListener = new FourteenMenuClickListener(this);

    /**
     * Static accessors that let other classes read and change this activity's private state; each
     * acts only on the instance passed in.
     */
    public static Activity getActivity(FourteenActivity a) { return a.currentActivity; }
    public static List<Types2> getTypes2(FourteenActivity a) { return a.types; }
    public static int getSelectedType(FourteenActivity a) { return a.selectedType; }
    public static int getSelectedLevel(FourteenActivity a) { return a.selectedLevel; }
    public static void setSelectedLevel(FourteenActivity a, int level) { a.selectedLevel = level; }
    public static List<Lev2> getLevels(FourteenActivity a) { return a.levels; }
    public static void setLevels(FourteenActivity a, List<Lev2> levels) { a.levels = levels; }
    public static LeftMenuAdapter getLevelAdapter(FourteenActivity a) { return a.levelAdapter; }
    public static FourteenRightAdapter getGridAdapter(FourteenActivity a) { return a.gridAdapter; }
    public static void setGridAdapter(FourteenActivity a, FourteenRightAdapter adapter) { a.gridAdapter = adapter; }
    public static int getPageNumber(FourteenActivity a) { return a.pageNumber; }
    public static void setPageNumber(FourteenActivity a, int page) { a.pageNumber = page; }
    public static int getPageSize(FourteenActivity a) { return a.pageSize; }
    public static void setLoading(FourteenActivity a, boolean loading) { a.loading = loading; }
    public static List<Type14ListModel.DataBean> getDataList(FourteenActivity a) { return a.dataList; }
    public static void setDataList(FourteenActivity a, List<Type14ListModel.DataBean> list) { a.dataList = list; }
    public static boolean isCrMode(FourteenActivity a) { return a.crMode; }
    public static void setCrMode(FourteenActivity a, boolean crMode) { a.crMode = crMode; }
    public static void loadByType(FourteenActivity a, String typeId, int page, int size) { a.loadByTypePage(typeId, page, size); }
    public static void loadByTypeAndClassify(FourteenActivity a, String typeId, String classifyId, int page, int size) { a.loadByTypeClassifyPage(typeId, classifyId, page, size); }
    public static void loadByTypeClassifyCr(FourteenActivity a, String typeId, String classifyId, int page, int size, String cr) { a.loadByTypeClassifyPageCr(typeId, classifyId, page, size, cr); }
    public static boolean checkShouldLoadMore(FourteenActivity a, int position) { return a.shouldLoadMore(position); }
    public static void triggerHideLoading(FourteenActivity a) { a.hideLoading(); }
    public static void triggerHideLoadingAnim(FourteenActivity a) { a.hideLoadingAnim(); }
}

/*
 * Browses a remote catalogue with a left category ListView, a right GridView of items fetched
 * PAGE_SIZE at a time, and a horizontal top list. Loading runs through MovieHandler messages.
 * onCreate sends MSG_LOAD_CATEGORIES, whose request reports to HotTypeCallback. Sub-category and
 * page requests report to HotClassifyCallback and HottestMovieCallback, which receive this
 * activity and reach its state through the static accessors at the end. categoryIndex picks the
 * type id from categoryIds, selectedCategory picks the value sent from categoryNames, and page,
 * isLoadingMore and isRefreshing govern paging. ButterKnife.bind must run before any bound view is
 * touched.
 */
package com.brivetor.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.log.AppLogger;
import app.channel.ui.LeftCategoryAdapter;
import app.channel.ui.HottvListAdapter;
import app.channel.ui.SeriesAdapter;
import app.config.ApiConfig;
import app.http.HttpClientHelper;
import app.http.RequestParams;
import app.listeners.HotAuthCallback;
import app.listeners.HotClassifyCallback;
import app.listeners.HotTypeCallback;
import app.listeners.HottestMovieCallback;
import app.listeners.HottestMovieCategoryClickListener;
import app.listeners.HottestMovieItemClickListener;
import app.listeners.HottestMovieNavClickListener;
import app.listeners.HottestMovieRefreshListener;
import app.listeners.HottestMovieSelectedListener;
import app.listeners.HottestMovieSelectedRefreshListener;
import app.listeners.HottestMovieTopItemClickListener;

import butterknife.ButterKnife;

import com.android.iptv.mmhy.R;
import com.brivetor.model.Hottv_SourceModel;
import com.brivetor.model.Hottv_TypeListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HottestMovieActivity extends BaseActivity {

    public RecyclerView topRecyclerView;
    /**
     * categoryNames feeds the left list adapter. Its entry at selectedCategory is passed as the
     * category argument of every page request.
     */
    public List<String> categoryNames = new ArrayList<>();
    public List<String> categoryIds = new ArrayList<>();
    public List<Hottv_SourceModel.DataBean.SimpleModesBean> categoryList = new ArrayList<>();
    public List<Hottv_TypeListModel.DataBean.SimpleModesBean> dianboList = new ArrayList<>();

    /**
     * categoryIndex picks the entry in categoryIds used as the type id for sub-category and page
     * requests. It starts at 0; showCategoryIcon may preset it from columnId, and setCategoryIndex
     * changes it.
     */
    public int categoryIndex = 0;
    /**
     * selectedCategory indexes categoryNames for page requests. selectCategory and
     * setSelectedCategory set it.
     */
    public int selectedCategory = 0;
    /**
     * The what codes handled by MovieHandler: 1 requests a client token, 2 loads top categories, 3
     * loads sub-categories and 4 loads one page of items.
     */
    public final int MSG_LOAD_SUBCATEGORIES = 3;
    public final int MSG_LOAD_PAGE = 4;
    public final int MSG_INIT = 1;
    public final int MSG_LOAD_CATEGORIES = 2;
    /** The message to send again once a new token has arrived (HotAuthCallback). */
    public int selectedPosition = 0;

    public View imgUp;
    public ListView mainCatList;
    public View imgDown;
    public RelativeLayout l;
    public GridView dianboGr;
    public RelativeLayout layout;
    public ImageView loadingAnim;
    public LeftCategoryAdapter categoryAdapter;
    public SeriesAdapter dianboAdapter;
    public HottvListAdapter topAdapter;
    public SmartRefreshLayout refreshLayout;
    public Context context;

    /**
     * PAGE_SIZE is the number of items asked for per page request. It is sent as a string together
     * with page.
     */
    public final int PAGE_SIZE = 40;
    /**
     * page is 1-based. loadMore increments it before each extra page, and selectCategory resets it
     * to 1.
     */
    public int page = 1;
    public boolean isRefreshing;
    public boolean isLoadingMore;
    public String token;
    public String hottvSource;
    /**
     * messageHandler is created during construction, so it uses the looper of the thread building
     * the activity.
     */
    public final MovieHandler messageHandler = new MovieHandler(this);
    public LinearLayout searchLayout;
    public ImageView vod_type_iv;
    public TextView vod_type_tv;
    public RelativeLayout rl_vod_type_layout;

    public int iconRes;
    public int columnId;
    public String columnName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hottest_movie);
        context = this;
        // Binding has to come before initFromIntent, which changes the visibility of
        // rl_vod_type_layout and topRecyclerView.
        ButterKnife.bind(this);
        initFromIntent();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        topRecyclerView.setLayoutManager(linearLayoutManager);

//初始化左侧
        categoryAdapter = new LeftCategoryAdapter(context, categoryNames);
        // The listeners passed here are field initializers further down the class. Field
        // initializers run before onCreate, so they are already non-null.
        mainCatList.setOnItemSelectedListener(categorySelectListener);
        mainCatList.setOnItemClickListener(categoryClickListener);
        mainCatList.setAdapter(categoryAdapter);
//初始化右侧
        dianboAdapter = new SeriesAdapter(this, dianboList);
        dianboGr.setAdapter(dianboAdapter);
        dianboGr.setOnItemClickListener(gridClickListener);
        dianboGr.setOnItemSelectedListener(gridSelectListener);
//        刷新
        refreshLayout.setOnLoadMoreListener(new HottestMovieRefreshListener(this));

        // Loading starts with categories, using the token from the Intent. MSG_INIT, which
        // requests a new token, is not sent here.
        messageHandler.sendEmptyMessage(MSG_LOAD_CATEGORIES);
        firstHistoryLayout = (LinearLayout) findViewById(R.id.ly_first_history);
        firstCollectLayout = (LinearLayout) findViewById(R.id.ly_first_conlect);
        // Both tab layouts share clickListener, which is likewise initialized before onCreate
        // runs.
        firstHistoryLayout.setOnClickListener(clickListener);
        firstCollectLayout.setOnClickListener(clickListener);
    }

    public void onViewClicked() {
        // The search screen receives the same token and source, so its requests use this screen's
        // session.
        Intent intent = new Intent(HottestMovieActivity.this, HottvSearchActivity.class);
        intent.putExtra("token",token);
        intent.putExtra("hottvSource",hottvSource);
        startActivity(intent);
    }

    //获取竖向键盘选择的监听
    public final AdapterView.OnItemSelectedListener categorySelectListener = new HottestMovieSelectedListener(this);

    //左侧種類 選中某個类型事件
    public final AdapterView.OnItemClickListener categoryClickListener = new HottestMovieCategoryClickListener(this);

    //右边content选中事件
    public AdapterView.OnItemSelectedListener gridSelectListener = new HottestMovieSelectedRefreshListener(this);

    //右边content点击事件
    public final AdapterView.OnItemClickListener gridClickListener = new HottestMovieItemClickListener(this);

    //顶部列表点击事件
    public final HottvListAdapter.OnItemClickListener topItemClickListener = new HottestMovieTopItemClickListener(this);

    //显示loading
    public final void showLoading() {
        loadingAnim.setVisibility(View.VISIBLE);
        // The cast needs the loading_anim background to be an AnimationDrawable. Otherwise it
        // throws ClassCastException.
        AnimationDrawable anim = (AnimationDrawable) loadingAnim.getBackground();
        anim.start();
    }

    //隐藏loading
    public final void hideLoading() {
        loadingAnim.setVisibility(View.GONE);
    }

    //读取传入参数
    public final void initFromIntent() {
        Intent intent = getIntent();
        token = intent.getStringExtra("token");
        hottvSource = intent.getStringExtra("hottvSource");
        columnName = intent.getStringExtra("name");
        // columnId defaults to 0 when the extra is absent.
        columnId = intent.getIntExtra("columnId", 0);
        AppLogger.log(columnName + "===" + columnId);
        // With no column (id 0) or an empty name, the top list shows and the type header is
        // hidden. Otherwise the header shows the column's icon and name, and the top list becomes
        // INVISIBLE, so it still takes its layout space. A null name with a nonzero id takes the
        // header branch, because "".equals(null) is false.
        if (columnId == 0 || "".equals(columnName)) {
            rl_vod_type_layout.setVisibility(View.GONE);
            topRecyclerView.setVisibility(View.VISIBLE);
        } else {
            rl_vod_type_layout.setVisibility(View.VISIBLE);
            topRecyclerView.setVisibility(View.INVISIBLE);
            showCategoryIcon();
        }
    }

    //请求客户端授权
    public final void loadInitialData() {

        // Asks for a token with the client_credentials grant at authTokenPath and hands the
        // response to HotAuthCallback.
        HttpClientHelper.requestWithCache(false, ApiConfig.ServerHosts.addHost,
                ApiConfig.CmsPaths.authTokenPath,
                new RequestParams().getClientCredentialParams("client_credentials", "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET"),
                new HotAuthCallback(this));
    }

    //加载更多
    public void loadMore() {
        // isLoadingMore is set before the request so canLoadMore refuses further triggers until a
        // caller clears it through setLoadingMore. page is raised first because loadPage reads it
        // when MSG_LOAD_PAGE is handled, for example 1 becomes 2.
        isLoadingMore = true;
        page++;
        messageHandler.sendEmptyMessage(MSG_LOAD_PAGE);
    }

    //选择列表
    public final void selectCategory(int pageIndex) {

        // The order matters. It ends any load-more indicator, cancels the in-flight page request
        // for the old category, empties the grid and clears the no-more-data state. Only then does
        // it reset page to 1 and request the first page of the new category.
        refreshLayout.finishLoadMore();
        HttpClientHelper.cancelRequest(ApiConfig.CmsPaths.sourceListTypePath);
        dianboAdapter.clearData();
        refreshLayout.resetNoMoreData();
        isRefreshing = false;
        page = 1;
        selectedCategory = pageIndex;
        // updateCategories gets the current categoryNames list, so the adapter follows even if
        // setCategoryNames has replaced the list object.
        categoryAdapter.updateCategories(pageIndex, categoryNames);
        showLoading();
        messageHandler.sendEmptyMessage(MSG_LOAD_PAGE);
    }

    //加载大分类
    public final void loadCategories(String token) {
        // A spinner is shown for the top-category request. hideLoading is reachable by the
        // callbacks through the static accessor.
        showLoading();
        HttpClientHelper.requestWithCache(false, ApiConfig.ServerHosts.addHost,
                ApiConfig.CmsPaths.sourceMenuTypePath,
                new RequestParams().getTokenSourceParams(hottvSource, token),
                new HotTypeCallback(this));
    }

    //加载小分类
    public final void loadSubCategories(String token, String typeId) {
        // typeId is the entry of categoryIds chosen by categoryIndex when this is triggered by
        // MSG_LOAD_SUBCATEGORIES.
        showLoading();
        HttpClientHelper.requestWithCache(false, ApiConfig.ServerHosts.addHost,
                ApiConfig.CmsPaths.sourceClassifyPath,
                new RequestParams().getTokenSourceTypeParams(token, hottvSource, typeId),
                new HotClassifyCallback(this));
    }

    //加载分类列表
    public final void loadPage(String token, String typeId, String categoryId) {
        // loadPage shows no spinner itself. selectCategory shows one before sending MSG_LOAD_PAGE,
        // while loadMore does not.
        HttpClientHelper.requestWithCache(false, ApiConfig.ServerHosts.addHost,
                ApiConfig.CmsPaths.sourceListTypePath,
                new RequestParams().getClassifyParams(hottvSource, typeId, categoryId, String.valueOf(PAGE_SIZE), String.valueOf(page), token),
                new HottestMovieCallback(this));
    }

    //当观察gridLayout选选中最后多少行时自动加载下一页
    public final boolean canLoadMore(int selected) {
        // Returns true when the selected item is within two rows of the end and no load is
        // running. For example, with 40 items and 5 columns the threshold is 10: selecting index
        // 30 gives 40-30=10 and returns true, while index 29 gives 11 and returns false.
        return dianboAdapter.getCount() - selected <= dianboGr.getNumColumns() * 2 && !isLoadingMore && !isRefreshing;
    }

    public final void showCategoryIcon() {
        // Each listed columnId maps to a header drawable, and some also preset categoryIndex.
        // Listed ids that do not set it keep categoryIndex at 0. An id not listed leaves iconRes
        // at 0, and setBackgroundResource(0) clears the header image.
        if (columnId == 14) {
            iconRes = R.drawable.main_movie;
        } else if (columnId == 13){
            iconRes = R.drawable.main_hd;
            categoryIndex = 1;
        } else if (columnId == 15){
            iconRes = R.drawable.main_zongyi;
            categoryIndex = 2;
        } else if (columnId == 25){
            iconRes = R.drawable.main_child;
            categoryIndex = 3;
        } else if (columnId == 26){
            iconRes = R.drawable.main_recode;
        } else if (columnId == 17){
            iconRes = R.drawable.main_sport;
            categoryIndex = 6;
        }
        vod_type_iv.setBackgroundResource(iconRes);
        vod_type_tv.setText(columnName);
    }

    /**
     * The activity is held only weakly, and messages that arrive after it is collected are
     * dropped.
     */
    public class MovieHandler extends Handler {
        public WeakReference<HottestMovieActivity> movieWeakReference;

        public MovieHandler(HottestMovieActivity activity) {
            movieWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HottestMovieActivity activity = movieWeakReference.get();
            if (activity == null) return;
            switch (msg.what) {
                case MSG_INIT:
                    activity.loadInitialData();
                    break;
                case MSG_LOAD_CATEGORIES:
                    activity.loadCategories(activity.token);
                    break;
                case MSG_LOAD_SUBCATEGORIES:
                    // categoryIds must already hold an entry at categoryIndex. Otherwise get
                    // throws IndexOutOfBoundsException.
                    activity.loadSubCategories(activity.token, activity.categoryIds.get(activity.categoryIndex));
                    break;
                case MSG_LOAD_PAGE:
                    // Page requests are skipped until categoryNames has entries, so a page message
                    // sent before categories arrive does nothing.
                    if (activity.categoryNames.size() > 0) {
                        activity.loadPage(activity.token, activity.categoryIds.get(activity.categoryIndex),
                                activity.categoryNames.get(activity.selectedCategory));
                    }
                    break;
            }
        }
    }

    public LinearLayout firstHistoryLayout;
    public LinearLayout firstCollectLayout;
    /**
     * The history and collect tabs share clickListener.
     */
    public View.OnClickListener clickListener = new HottestMovieNavClickListener(this);

    /**
     * Static accessors let the callback and listener classes, which hold this activity, read and
     * change its state.
     */
    public static List<String> getCategoryIds(HottestMovieActivity a) { return a.categoryIds; }
    public static void setCategoryIds(HottestMovieActivity a, List<String> ids) { a.categoryIds = ids; }
    public static List<String> getCategoryNames(HottestMovieActivity a) { return a.categoryNames; }
    /**
     * Replacing categoryNames does not change the list categoryAdapter was built with. The new
     * list reaches the adapter only when selectCategory passes it to updateCategories.
     */
    public static void setCategoryNames(HottestMovieActivity a, List<String> names) { a.categoryNames = names; }
    public static int getCategoryIndex(HottestMovieActivity a) { return a.categoryIndex; }
    public static void setCategoryIndex(HottestMovieActivity a, int index) { a.categoryIndex = index; }
    public static void setSelectedCategory(HottestMovieActivity a, int index) { a.selectedCategory = index; }
    public static LeftCategoryAdapter getCategoryAdapter(HottestMovieActivity a) { return a.categoryAdapter; }
    public static SeriesAdapter getDianboAdapter(HottestMovieActivity a) { return a.dianboAdapter; }
    public static HottvListAdapter getTopAdapter(HottestMovieActivity a) { return a.topAdapter; }
    public static void setTopAdapter(HottestMovieActivity a, HottvListAdapter adapter) { a.topAdapter = adapter; }
    public static int getPage(HottestMovieActivity a) { return a.page; }
    public static void setLoadingMore(HottestMovieActivity a, boolean loading) { a.isLoadingMore = loading; }
    public static List<Hottv_TypeListModel.DataBean.SimpleModesBean> getTypeModes(HottestMovieActivity a) { return a.dianboList; }
    /**
     * The list dianboAdapter was built with in onCreate is not changed by this setter.
     */
    public static void setTypeModes(HottestMovieActivity a, List<Hottv_TypeListModel.DataBean.SimpleModesBean> list) { a.dianboList = list; }
    public static String getToken(HottestMovieActivity a) { return a.token; }
    public static void setToken(HottestMovieActivity a, String token) { a.token = token; }
    public static int getSelectedTypeIndex(HottestMovieActivity a) { return a.selectedPosition; }
    public static void setSelectedTypeIndex(HottestMovieActivity a, int what) { a.selectedPosition = what; }
    /**
     * Delegates to selectCategory, which resets paging to page 1 for the given category index.
     */
    public static void onCategorySelected(HottestMovieActivity a, int index) { a.selectCategory(index); }
    public static boolean canLoadMore(HottestMovieActivity a, int selected) { return a.canLoadMore(selected); }
    public static void hideLoading(HottestMovieActivity a) { a.hideLoading(); }
    public static void loadSubCategories(HottestMovieActivity a, String token, String typeId) { a.loadSubCategories(token, typeId); }
}

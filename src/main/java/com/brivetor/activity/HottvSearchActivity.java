/*
 * Keeps the search state on the activity: keyword, page, total, selection and the loading flags.
 * The listener and callback classes reach that state through the static accessors. A Search press
 * resets to page 1 and calls search, which marks loading and posts the pinyin list request. Near
 * the end of the grid, setCurrentPage decides whether more may be loaded, and handleRefresh
 * fetches the next page with the same keyword.
 */
package com.brivetor.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.channel.ui.SearchLetterAdapter;
import app.channel.ui.SeriesAdapter;
import app.config.ApiConfig;
import app.http.HttpClientHelper;
import app.http.RequestParams;
import app.listeners.HottvSearchCallback;
import app.listeners.HottvSearchFocusListener;
import app.listeners.HottvSearchItemClickListener;
import app.listeners.HottvSearchItemSelectedListener;
import app.listeners.HottvSearchRefreshListener;
import app.listeners.HottvSearchTokenCallback;

import butterknife.ButterKnife;

import com.android.iptv.mmhy.R;
import com.brivetor.model.Hottv_TypeListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Pinyin search of the CMS catalogue (extras "token" and "hottvSource"). The letters typed are
 * sent to the source's pinyin list when Search is pressed; results come in pages of 50.
 */
public class HottvSearchActivity extends BaseActivity {
    public EditText enterTxt;
    public GridView letterGrid;
    public GridView searchGrid;
    public ImageView imageClear;
    public ImageView imageBack;
    public ImageView imageSearch;
    public ImageView emptyImage;
    public ImageView loadingAnim;
    public TextView txtClear;
    public TextView txtBack;
    public TextView screenTv;
    public TextView tvPage;
    public TextView searchTips3;
    public TextView txtSearch;
    public TextView emptyText;
    public LinearLayout linearClear;
    public LinearLayout linearBack;
    public LinearLayout linearSearch;
    public LinearLayout layout;
    public SmartRefreshLayout refreshLayout;
    public View line;
    public View emptyView;

    /**
     * Sent as the size parameter of every request; page numbers start at 1.
     */
    public final int PAGE_SIZE = 50;
    public String token;
    public String hottvSource;
    /**
     * Keys A–Z then 0–9, 36 entries in the order the letter grid shows them.
     */
    public List<String> letters = new ArrayList<>();
    public SearchLetterAdapter letterAdapter;
    public SeriesAdapter adapter;
    /**
     * The adapter was built with a separate list, so replacing this field through setSimpleModes
     * does not by itself change what the grid shows.
     */
    public List<Hottv_TypeListModel.DataBean.SimpleModesBean> list = new ArrayList<>();
    /**
     * The keyword of the last request, reused by handleRefresh so that later pages belong to the
     * same search.
     */
    public String searchKeyword = "";
    public int page = 1;
    public int total;
    /**
     * 0-based position of the selected result.
     */
    public int selectedPosition;
    /**
     * loading is set by search and cleared only through setLoading; loadFinished is set through
     * setLoadFinished and cleared here only by a Search press.
     */
    public boolean loading;
    public boolean loadFinished;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hottv_search);
        ButterKnife.bind(this);
        // The cast assumes the empty image sits inside a View container, which serves as the
        // empty-state view.
        emptyView = (View) emptyImage.getParent();
        token = getIntent().getStringExtra("token");
        hottvSource = getIntent().getStringExtra("hottvSource");
        for (char c = 'A'; c <= 'Z'; c++) {
            letters.add(String.valueOf(c));
        }
        for (char c = '0'; c <= '9'; c++) {
            letters.add(String.valueOf(c));
        }
        letterAdapter = new SearchLetterAdapter(this, letters);
        letterGrid.setAdapter(letterAdapter);
        adapter = new SeriesAdapter(this, new ArrayList<Hottv_TypeListModel.DataBean.SimpleModesBean>());
        searchGrid.setAdapter(adapter);
        // One click listener and one selection listener serve both grids, so each receives events
        // from letterGrid and from searchGrid.
        AdapterView.OnItemClickListener clickListener = new HottvSearchItemClickListener(this);
        AdapterView.OnItemSelectedListener selectedListener = new HottvSearchItemSelectedListener(this);
        letterGrid.setOnItemClickListener(clickListener);
        letterGrid.setOnItemSelectedListener(selectedListener);
        searchGrid.setOnItemClickListener(clickListener);
        searchGrid.setOnItemSelectedListener(selectedListener);
        enterTxt.setOnFocusChangeListener(new HottvSearchFocusListener(this));
        // No request is made in onCreate, so the result grid stays empty until Search is pressed.
        refreshLayout.setOnLoadMoreListener(new HottvSearchRefreshListener(this));
    }

    /** Clear empties the input, back deletes its last letter, search looks the letters up from page 1. */
    public void onViewClicked(View view) {
        // The hint is cleared first; otherwise back would trim the hint text and Search would send
        // it as the keyword.
        clearHint();
        // Read after clearHint, so text is "" when only the hint was showing.
        String text = enterTxt.getText().toString();
        switch (view.getId()) {
            case R.id.linear_clear:
                enterTxt.setText("");
                break;
            case R.id.linear_back:
                // Back on an empty input does nothing.
                if (text.length() > 0) {
                    enterTxt.setText(text.substring(0, text.length() - 1));
                }
                break;
            case R.id.linear_search:
                // A new search starts at page 1 and clears both loadFinished and the refresh
                // layout's no-more-data state, so load-more works again after an earlier search
                // ran out.
                page = 1;
                loadFinished = false;
                refreshLayout.resetNoMoreData();
                search(text);
                break;
        }
    }

    /** Asks for a new access token; HottvSearchTokenCallback then runs the search again. */
    public void requestToken() {
        // Requests a client-credentials token from the auth path on the same host that serves the
        // searches; this method itself does not change the stored token.
        HttpClientHelper.requestWithCache(false, ApiConfig.ServerHosts.addHost, ApiConfig.CmsPaths.authTokenPath,
                new RequestParams().getClientCredentialParams("client_credentials", "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET"),
                new HottvSearchTokenCallback(this));
    }

    public void search(String keyword) {
        // Stored before the request, so handleRefresh later asks for the next page of this same
        // keyword.
        searchKeyword = keyword;
        // While loading is true, setCurrentPage returns false, so no second request starts while
        // this one is pending.
        loading = true;
        loadingAnim.setVisibility(View.VISIBLE);
        HttpClientHelper.requestWithCache(false, ApiConfig.ServerHosts.addHost, ApiConfig.CmsPaths.sourcePinyinPath,
                new RequestParams().getPinyinSearchParams(hottvSource, keyword, String.valueOf(page), String.valueOf(PAGE_SIZE), token),
                new HottvSearchCallback(this));
    }

    /** The input starts with the hint as its text; the first key or focus clears it. */
    public final void clearHint() {
        // The whole text is compared with the hint, so input that happens to equal the hint string
        // is cleared as well.
        if (enterTxt.getText().toString().equals(getString(R.string.search_txt))) {
            enterTxt.setText("");
        }
    }

    /**
     * Despite its name, this only removes the hint, like onSearchFocused; letters the user typed
     * are kept.
     */
    public static void clearLetters(HottvSearchActivity a) { a.clearHint(); }
    public static void onSearchFocused(HottvSearchActivity a) { a.clearHint(); }
    /**
     * Only hides the spinner; the loading flag has to be reset separately with setLoading.
     */
    public static void finishLoading(HottvSearchActivity a) { a.loadingAnim.setVisibility(View.GONE); }
    public static SeriesAdapter getAdapter(HottvSearchActivity a) { return a.adapter; }
    public static SearchLetterAdapter getLetterAdapter(HottvSearchActivity a) { return a.letterAdapter; }
    public static List<String> getLetters(HottvSearchActivity a) { return a.letters; }
    public static List<Hottv_TypeListModel.DataBean.SimpleModesBean> getList(HottvSearchActivity a) { return a.list; }
    public static void setSimpleModes(HottvSearchActivity a, List<Hottv_TypeListModel.DataBean.SimpleModesBean> list) { a.list = list; }
    public static int getPage(HottvSearchActivity a) { return a.page; }
    public static String getSearchKeyword(HottvSearchActivity a) { return a.searchKeyword; }
    public static int getTotal(HottvSearchActivity a) { return a.total; }
    /** The result count of the search (read back by getTotal). */
    public static void setTotal(HottvSearchActivity a, int count) { a.total = count; }
    /** The 1-based position of the selected result. */
    public static int getPageIndex(HottvSearchActivity a) { return a.selectedPosition + 1; }
    public static void setSelectedPosition(HottvSearchActivity a, int position) { a.selectedPosition = position; }
    public static void setAccessToken(HottvSearchActivity a, String token) { a.token = token; }
    public static void setLoading(HottvSearchActivity a, boolean loading) { a.loading = loading; }
    public static void setLoadFinished(HottvSearchActivity a, boolean finished) { a.loadFinished = finished; }
    /**
     * Writes "index/count", for example "12/237".
     */
    public static void updatePageText(HottvSearchActivity a, int index, int count) { a.tvPage.setText(index + "/" + count); }

    /** The next page of the same search. */
    public static void handleRefresh(HottvSearchActivity a) {
        // page is increased before the call, so page 1 is followed by page 2, and search sends the
        // stored keyword again.
        a.page++;
        a.search(a.searchKeyword);
    }

    /** True near the end of the results while more are left and none is loading. */
    public static boolean setCurrentPage(HottvSearchActivity a, int position) {
        // With 100 items and 5 columns, position 90 gives 100 - 90 = 10 <= 10, so it returns true
        // if nothing is loading and loadFinished is false; position 89 gives 11 and returns false.
        // No field is changed.
        return a.adapter.getCount() - position <= a.searchGrid.getNumColumns() * 2 && !a.loading && !a.loadFinished;
    }
}

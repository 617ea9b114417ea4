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
import java.util.Arrays;
import java.util.List;

import app.channel.ui.FourteenRightAdapter;
import app.channel.ui.SearchLetterAdapter;
import app.config.ApiConfig;
import app.http.HttpClientHelper;
import app.listeners.Hottv14RefreshListener;
import app.listeners.SearchFocusListener;
import app.listeners.SearchGridSelectedListener;
import app.listeners.SearchItemClickListener;
import app.listeners.SearchResultCallback;
import app.listeners.SearchTextWatcher;

import butterknife.ButterKnife;

import com.android.iptv.mmhy.R;
import com.brivetor.model.Type14ListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Search of one type of the "Fourteen" catalogue (extras "type" and "isCR"). The type's list is
 * loaded page by page from the list address; typed letters (pinyin initials) ask it for the titles
 * whose name index starts with them.
 */
public class Hottv14SearchActivity extends BaseActivity {
    public EditText enter14Txt;
    public GridView letterGrid;
    public GridView letterGrid_zhuyin;
    public GridView gr_14system;
    public GridView searchGrid;
    public ImageView imageClear;
    public ImageView imageBack;
    public ImageView imageSearch;
    public ImageView emptyImage;
    public ImageView loadingAnim;
    public LinearLayout linearClear;
    public LinearLayout linearBack;
    public LinearLayout linearSearch;
    public LinearLayout layout;
    public TextView screenTv;
    public TextView tvPage;
    public TextView txtSearch;
    public TextView emptyText;
    public SmartRefreshLayout refreshLayout;
    public View line;
    public View emptyView;

    public String type;
    public boolean isCR;
    public List<String> letterList = new ArrayList<>();
    public List<String> zhuyinList;
    public SearchLetterAdapter letterAdapter;
    public SearchLetterAdapter zhuyinAdapter;
    public FourteenRightAdapter gridAdapter;
    /** The page received last. */
    public List<Type14ListModel.DataBean> dataList = new ArrayList<>();
    public int pageNumber = 1;
    public int pageSize = 40;
    public int totalCount;
    public int selectedIndex;
    public boolean loading;
    public String pinyinText = "";
    public String searchKeyword = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_14search);
        ButterKnife.bind(this);
        emptyView = (View) emptyImage.getParent();
        type = getIntent().getStringExtra("type");
        isCR = getIntent().getBooleanExtra("isCR", false);
        for (char c = 'A'; c <= 'Z'; c++) {
            letterList.add(String.valueOf(c));
        }
        for (char c = '0'; c <= '9'; c++) {
            letterList.add(String.valueOf(c));
        }
        // The zhuyin keys show their symbols and type the pinyin at the same position.
        zhuyinList = Arrays.asList(getString(R.string.search14_zhuyin_pinyin).split(" "));
        letterAdapter = new SearchLetterAdapter(this, letterList);
        letterGrid.setAdapter(letterAdapter);
        zhuyinAdapter = new SearchLetterAdapter(this, Arrays.asList(getString(R.string.search14_zhuyin).split(" ")));
        letterGrid_zhuyin.setAdapter(zhuyinAdapter);
        gridAdapter = new FourteenRightAdapter(this, new ArrayList<Type14ListModel.DataBean>());
        searchGrid.setAdapter(gridAdapter);
        AdapterView.OnItemClickListener clickListener = new SearchItemClickListener(this);
        AdapterView.OnItemSelectedListener selectedListener = new SearchGridSelectedListener(this);
        for (GridView grid : new GridView[]{letterGrid, letterGrid_zhuyin, searchGrid}) {
            grid.setOnItemClickListener(clickListener);
            grid.setOnItemSelectedListener(selectedListener);
        }
        enter14Txt.addTextChangedListener(new SearchTextWatcher(this));
        enter14Txt.setOnFocusChangeListener(new SearchFocusListener(this));
        refreshLayout.setOnLoadMoreListener(new Hottv14RefreshListener(this));
        loadList();
    }

    /** Requests the current page of the type's list (the protected type with cr=cr), of the searched initials if any. */
    public final void loadList() {
        loading = true;
        loadingAnim.setVisibility(View.VISIBLE);
        HttpClientHelper.getRequest(ApiConfig.ExternalApis.vodListUrl + "?type=" + type + "&page=" + pageNumber
                + "&size=" + pageSize + (isCR ? "&cr=cr" : "") + (searchKeyword.isEmpty() ? "" : "&pinyin=" + searchKeyword),
                new SearchResultCallback(this));
    }

    /** Requests the first page of the titles whose name index starts with the keyword; an empty one lists the whole type. */
    public void performSearch(String pinyin, String keyword) {
        searchKeyword = keyword;
        pageNumber = 1;
        loadList();
    }

    /** Clear empties the input, back deletes its last letter, search runs the typed letters again. */
    public void onViewClicked(View view) {
        clearHint();
        String text = enter14Txt.getText().toString();
        if (view.getId() == R.id.linear_clear) {
            text = "";
        } else if (view.getId() == R.id.linear_back && text.length() > 0) {
            text = text.substring(0, text.length() - 1);
        }
        enter14Txt.setText(text);
        if (text.isEmpty()) {
            pinyinText = "";
            performSearch("", "");
        }
    }

    /** The input starts with the hint as its text; the first key or focus clears it. */
    public final void clearHint() {
        if (enter14Txt.getText().toString().equals(getString(R.string.search_txt))) {
            enter14Txt.setText("");
        }
    }

    public static FourteenRightAdapter getAdapter(Hottv14SearchActivity a) { return a.gridAdapter; }
    public static FourteenRightAdapter getGridAdapter(Hottv14SearchActivity a) { return a.gridAdapter; }
    public static List<Type14ListModel.DataBean> getDataList(Hottv14SearchActivity a) { return a.dataList; }
    public static void setDataList(Hottv14SearchActivity a, List<Type14ListModel.DataBean> list) { a.dataList = list; }
    public static SearchLetterAdapter getLetterAdapter(Hottv14SearchActivity a) { return a.letterAdapter; }
    public static SearchLetterAdapter getZhuyinAdapter(Hottv14SearchActivity a) { return a.zhuyinAdapter; }
    public static List<String> getLetterList(Hottv14SearchActivity a) { return a.letterList; }
    public static List<String> getZhuyinList(Hottv14SearchActivity a) { return a.zhuyinList; }
    public static int getPageNumber(Hottv14SearchActivity a) { return a.pageNumber; }
    public static String getPinyinText(Hottv14SearchActivity a) { return a.pinyinText; }
    public static void setPinyinText(Hottv14SearchActivity a, String text) { a.pinyinText = text; }
    public static String getSearchKeyword(Hottv14SearchActivity a) { return a.searchKeyword; }
    public static int getStartIndex(Hottv14SearchActivity a) { return a.selectedIndex + 1; }
    public static int getTotalCount(Hottv14SearchActivity a) { return a.totalCount; }
    public static void setTotalCount(Hottv14SearchActivity a, int count) { a.totalCount = count; }
    public static void handleSearchFocus(Hottv14SearchActivity a) { a.clearHint(); }
    public static void updateSearchInput(Hottv14SearchActivity a) { a.clearHint(); }
    public static void loadPage(Hottv14SearchActivity a, int start, int total) { a.tvPage.setText(start + "/" + total); }
    public static void resetLoading(Hottv14SearchActivity a) { a.loadingAnim.setVisibility(View.GONE); }
    public static void setLoading(Hottv14SearchActivity a, boolean loading) { a.loading = loading; }
    public static void setSelectedIndex(Hottv14SearchActivity a, int index) { a.selectedIndex = index; }

    /** A search resets the selection and looks for the typed letters. */
    public static void resetSearchState(Hottv14SearchActivity a) {
        a.selectedIndex = 0;
        a.searchKeyword = a.pinyinText;
    }

    /** The next page of the list or of the search. */
    public static void refreshData(Hottv14SearchActivity a) {
        a.pageNumber++;
        a.loadList();
    }

    /** Near the end of the shown list, when more of the list or search is left. */
    public static boolean shouldLoadMore(Hottv14SearchActivity a, int position) {
        return !a.loading && a.gridAdapter.getCount() < a.totalCount
                && a.gridAdapter.getCount() - position <= a.searchGrid.getNumColumns() * 2;
    }
}

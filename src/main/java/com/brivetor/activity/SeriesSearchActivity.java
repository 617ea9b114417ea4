/*
 * Runs a key-driven search screen for series. The user builds a query on on-screen key grids, and
 * filterByPinyin converts it with PinyinUtil, matches it through FavoriteStore and shows the hits
 * in a four-column grid; clicking a hit opens the series detail screen. Series data arrives two
 * ways: addStreams (also reachable through appendStreams) merges a downloaded list, and a sticky
 * EventBus event fills receivedStreams and schedules a delayed refresh on the handler. The static
 * seriesById map is the index every match is resolved against, and a non-empty map makes onCreate
 * skip the download. The static accessors near the end let the listener, handler and runnable
 * classes in app.listeners reach this activity's state.
 */
package com.brivetor.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listeners.SeriesSearchToggleListener;
import app.listeners.SeriesSearchLetterClickListener;
import app.listeners.SeriesSearchCallback;
import app.listeners.SeriesSearchHandler;
import app.listeners.SeriesSearchDataRunnable;
import app.listeners.SeriesSearchRefreshRunnable;
import app.listeners.SeriesSearchBackspaceListener;
import app.listeners.SeriesSearchFocusProbe;
import app.listeners.SeriesSearchFocusHandler;
import app.listeners.SearchTextWatcher3;
import app.channel.ui.LetterGridAdapter;
import app.channel.ui.SeriesSearchAdapter;
import app.device.BrandingUtils;
import app.event.SeriesStreamsHolder;
import app.cache.FavoriteStore;
import app.cache.PinyinUtil;
import app.config.ApiConfig;
import app.prefs.SharedPrefs;
import app.http.HttpClient;

import com.android.iptv.mmhy.R;
import com.brivetor.model.SeriesStreams;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnClickListener only for the three keyboard tabs wired in initViews; every other view
 * gets a separate listener object.
 */
public class SeriesSearchActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Static, so it outlives any one activity instance in the process; keys are series_id values
     * as strings, and a later stream with the same id replaces the earlier one.
     */
    public static Map<String, SeriesStreams> seriesById = new HashMap();
    /**
     * Accumulates every list passed to addStreams, which re-indexes this whole list into
     * seriesById on each call.
     */
    public List<SeriesStreams> allStreams = new ArrayList();
    public RelativeLayout backgroundLayout;
    public String[] categories;
    public String categoryString;
    /**
     * Holds only the non-empty pieces of categoryString; other classes read it through
     * getCategoryList.
     */
    public List<String> categoryList = new ArrayList();
    public TextView clearText;
    public ImageView clearImage;
    public LinearLayout clearLayout;
    public LetterGridAdapter letterAdapter;
    public SeriesSearchAdapter resultAdapter;
    public LinearLayout emptyLayout;
    public FavoriteStore searchHelper;
    @SuppressLint("HandlerLeak")
    public Handler handler = new SeriesSearchHandler(this);
    /**
     * The current matches; filterByPinyin refills this list in place, and both the result adapter
     * and the item click listener index into it.
     */
    public List<SeriesStreams> filteredStreams = new ArrayList();
    /**
     * Set to the result adapter's item count after each filter, so the page text reads as selected
     * position over total matches.
     */
    public int pageCount = 0;
    public TextView pageText;
    /**
     * Reset to 0 by each filter and overwritten with the grid's selected position on every key
     * press in the result grid.
     */
    public int currentPage = 0;
    /**
     * Filled from R.string.search_txt in initViews; clearHintIfDefault compares the input against
     * it.
     */
    public String searchHint = "";
    /**
     * Replaced by the device locale's country code in initViews before isTraditionalLocale reads
     * it.
     */
    public String country = "US";
    public TextView resultText;
    public ImageView loadingAnim;
    public RelativeLayout loadingLayout;
    public GridView letterGrid;
    public View.OnClickListener clickListener = new SeriesSearchBackspaceListener(this);
    public View.OnFocusChangeListener focusListener = new SeriesSearchFocusProbe(this);
    public View.OnFocusChangeListener inputFocusListener = new SeriesSearchFocusHandler(this);
    public TextWatcher textWatcher = new SearchTextWatcher3(this);
    public ImageView backImage;
    public TextView backText;
    public LinearLayout backLayout;
    public Context context;
    public EditText searchInput;
    public StringBuffer inputBuffer;
    public LinearLayout searchLayout;
    public GridView searchGrid;
    public ImageView spaceImage;
    public TextView spaceText;
    public TextView loadingText;
    /**
     * Starts from the locale check in initViews and is flipped by the menu key in onKeyDown; other
     * classes read and set it through isTraditional and setTraditional.
     */
    public boolean traditional = false;
    public TextView toggleText;
    public List<String> letterKeys;
    /**
     * After initLetterKeys this is the same list object as letterKeys.
     */
    public List<String> activeKeys;
    public LinearLayout numberLayout;
    public LinearLayout zhuyinLayout;
    public LinearLayout systemLayout;
    public TextView builtinTab;
    public TextView systemTab;
    public TextView zhuyinTab;
    public LetterGridAdapter zhuyinAdapter;
    public GridView zhuyinGrid;
    public List<String> pendingKeys = new ArrayList();
    /**
     * filterByPinyin drops any series whose category id is in this set.
     */
    public Set<String> excludedCategoryIds = new HashSet();
    public String username = "";
    public String password = "";
    public final View.OnClickListener toggleClickListener = new SeriesSearchToggleListener(this);
    /**
     * One listener serves both the letter grid and the zhuyin grid.
     */
    public final AdapterView.OnItemClickListener letterClickListener = new SeriesSearchLetterClickListener(this);

    /**
     * zhuyinKeys and pinyinKeys are built in initLetterKeys with 47 entries each; pinyinKeys is
     * handed out through getPinyinKeys.
     */
    public List<String> zhuyinKeys;
    public List<String> pinyinKeys;

    /**
     * Each tab highlights itself, shows its own key panel, hides the other two panels and sends
     * focus back to the input; the builtin tab's panel is numberLayout.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_14zhuyin:
                this.zhuyinTab.setTextColor(Color.parseColor("#ffc30d"));
                this.builtinTab.setTextColor(Color.parseColor("#ffffff"));
                this.systemTab.setTextColor(Color.parseColor("#ffffff"));
                this.zhuyinLayout.setVisibility(View.VISIBLE);
                this.numberLayout.setVisibility(View.GONE);
                this.systemLayout.setVisibility(View.GONE);
                this.searchInput.requestFocus();
                return;
            case R.id.tv_14system:
                this.systemTab.setTextColor(Color.parseColor("#ffc30d"));
                this.builtinTab.setTextColor(Color.parseColor("#ffffff"));
                this.zhuyinTab.setTextColor(Color.parseColor("#ffffff"));
                this.systemLayout.setVisibility(View.VISIBLE);
                this.numberLayout.setVisibility(View.GONE);
                this.zhuyinLayout.setVisibility(View.GONE);
                this.searchInput.requestFocus();
                return;
            case R.id.tv_14builtin:
                this.builtinTab.setTextColor(Color.parseColor("#ffc30d"));
                this.systemTab.setTextColor(Color.parseColor("#ffffff"));
                this.zhuyinTab.setTextColor(Color.parseColor("#ffffff"));
                this.numberLayout.setVisibility(View.VISIBLE);
                this.systemLayout.setVisibility(View.GONE);
                this.zhuyinLayout.setVisibility(View.GONE);
                this.searchInput.requestFocus();
                return;
            default:
                return;
        }
    }

    /**
     * Appended to by onEvent and handed out through getReceivedStreams.
     */
    public List<SeriesStreams> receivedStreams = new ArrayList();

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        this.backgroundLayout = (RelativeLayout) findViewById(R.id.rl_bg);
        // Applies the branded background to the root layout before the rest of the screen is set
        // up.
        BrandingUtils.setBrandBackground(this, this.backgroundLayout);
        this.context = this;
        this.searchHelper = new FavoriteStore(this.context);
        // Must run before initViews, which builds the two key-grid adapters from letterKeys and
        // zhuyinKeys.
        initLetterKeys();
        this.searchLayout = (LinearLayout) findViewById(R.id.ll_search);
        this.loadingLayout = (RelativeLayout) findViewById(R.id.loading_layout);
        this.loadingAnim = (ImageView) findViewById(R.id.loading_anim);
        ((AnimationDrawable) this.loadingAnim.getBackground()).start();
        this.loadingText = (TextView) findViewById(R.id.loading_txt);
        this.inputBuffer = new StringBuffer();
        // Also loads the stored username and password that the check below depends on.
        initViews();
        // Registering a sticky subscriber delivers any already-posted SeriesStreamsHolder to
        // onEvent right away.
        EventBus.getDefault().register(this);
        // Only download the series list when logged in and nothing is cached yet
        if (this.username.equals("") || this.password.equals("") || seriesById.size() != 0) {
            // With username "u", password "p" and an empty seriesById, the download is made
            // instead; any empty credential or a filled map reaches this branch and shows the
            // search layout at once with an adapter over filteredStreams.
            this.resultAdapter = new SeriesSearchAdapter(this.context, this.filteredStreams);
            this.searchGrid.setAdapter(this.resultAdapter);
            this.searchLayout.setVisibility(View.VISIBLE);
            return;
        }
        // On this path the result adapter is created later, in addStreams, once the list has been
        // indexed.
        requestSeries(this.username, this.password);
    }

    public void onDestroy() {
        super.onDestroy();
        // Removing all callbacks and messages keeps the 9000 ms refresh runnable and pending
        // messages from running against a destroyed activity.
        this.handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode runs this on the UI thread, and sticky means an event posted before
     * registration is still delivered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(SeriesStreamsHolder event) {
        this.receivedStreams.addAll(event.getSeriesStreams());
        Log.e("bbbbbb:", "接收剧集搜索数据==" + this.receivedStreams.size());
        // Only a non-empty accumulated list schedules a refresh, and each such event posts its own
        // runnable, so two events with data give two delayed refreshes.
        if (this.receivedStreams.size() > 0) {
            this.handler.postDelayed(new SeriesSearchRefreshRunnable(this), 9000);
        }
    }

    /**
     * Returns the superclass result, so the menu key still gets its default handling after the
     * toggle.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Menu key switches the keyboard label mode
        if (keyCode == 82) {
            if (this.traditional) {
                this.traditional = false;
                this.toggleText.setText("ZTJ");
            } else {
                this.traditional = true;
                this.toggleText.setText("ㄗㄊㄐ");
            }
            // Sent only after both the flag and the label have changed, so SeriesSearchHandler
            // sees the new mode.
            this.handler.sendEmptyMessage(666);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Called from addStreams once data is indexed; the search layout is shown even when
     * loadingAnim is null.
     */
    public final void hideLoadingView() {
        if (this.loadingAnim != null) {
            this.loadingLayout.setVisibility(View.GONE);
            this.loadingAnim.setVisibility(View.GONE);
            this.loadingText.setVisibility(View.GONE);
        }
        this.searchLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Fills letterKeys with 26 letters then 10 digits (36 keys), and fills zhuyinKeys and
     * pinyinKeys with 37 non-digit entries each followed by the same 10 digits, giving 47 each.
     */
    public final void initLetterKeys() {
        this.letterKeys = new ArrayList();
        this.activeKeys = new ArrayList();
        this.letterKeys.add("A");
        this.letterKeys.add("B");
        this.letterKeys.add("C");
        this.letterKeys.add("D");
        this.letterKeys.add("E");
        this.letterKeys.add("F");
        this.letterKeys.add("G");
        this.letterKeys.add("H");
        this.letterKeys.add("I");
        this.letterKeys.add("J");
        this.letterKeys.add("K");
        this.letterKeys.add("L");
        this.letterKeys.add("M");
        this.letterKeys.add("N");
        this.letterKeys.add("O");
        this.letterKeys.add("P");
        this.letterKeys.add("Q");
        this.letterKeys.add("R");
        this.letterKeys.add("S");
        this.letterKeys.add("T");
        this.letterKeys.add("U");
        this.letterKeys.add("V");
        this.letterKeys.add("W");
        this.letterKeys.add("X");
        this.letterKeys.add("Y");
        this.letterKeys.add("Z");
        this.letterKeys.add("0");
        this.letterKeys.add("1");
        this.letterKeys.add("2");
        this.letterKeys.add("3");
        this.letterKeys.add("4");
        this.letterKeys.add("5");
        this.letterKeys.add("6");
        this.letterKeys.add("7");
        this.letterKeys.add("8");
        this.letterKeys.add("9");
        // Both fields now refer to one list, so the list created at the start of this method is
        // dropped and a change through either field shows in the other.
        this.activeKeys = this.letterKeys;
        this.zhuyinKeys = new ArrayList();
        this.pinyinKeys = new ArrayList();
        this.zhuyinKeys.add("ㄅ");
        this.zhuyinKeys.add("ㄆ");
        this.zhuyinKeys.add("ㄇ");
        this.zhuyinKeys.add("ㄈ");
        this.zhuyinKeys.add("ㄉ");
        this.zhuyinKeys.add("ㄊ");
        this.zhuyinKeys.add("ㄋ");
        this.zhuyinKeys.add("ㄌ");
        this.zhuyinKeys.add("ㄍ");
        this.zhuyinKeys.add("ㄎ");
        this.zhuyinKeys.add("ㄏ");
        this.zhuyinKeys.add("ㄐ");
        this.zhuyinKeys.add("ㄑ");
        this.zhuyinKeys.add("ㄒ");
        this.zhuyinKeys.add("ㄓ");
        this.zhuyinKeys.add("ㄔ");
        this.zhuyinKeys.add("ㄕ");
        this.zhuyinKeys.add("ㄖ");
        this.zhuyinKeys.add("ㄗ");
        this.zhuyinKeys.add("ㄘ");
        this.zhuyinKeys.add("ㄙ");
        this.zhuyinKeys.add("ㄧ");
        this.zhuyinKeys.add("ㄨ");
        this.zhuyinKeys.add("ㄩ");
        this.zhuyinKeys.add("ㄚ");
        this.zhuyinKeys.add("ㄛ");
        this.zhuyinKeys.add("ㄜ");
        this.zhuyinKeys.add("ㄝ");
        this.zhuyinKeys.add("ㄞ");
        this.zhuyinKeys.add("ㄟ");
        this.zhuyinKeys.add("ㄠ");
        this.zhuyinKeys.add("ㄡ");
        this.zhuyinKeys.add("ㄢ");
        this.zhuyinKeys.add("ㄣ");
        this.zhuyinKeys.add("ㄤ");
        this.zhuyinKeys.add("ㄥ");
        this.zhuyinKeys.add("ㄦ");
        this.zhuyinKeys.add("0");
        this.zhuyinKeys.add("1");
        this.zhuyinKeys.add("2");
        this.zhuyinKeys.add("3");
        this.zhuyinKeys.add("4");
        this.zhuyinKeys.add("5");
        this.zhuyinKeys.add("6");
        this.zhuyinKeys.add("7");
        this.zhuyinKeys.add("8");
        this.zhuyinKeys.add("9");
        this.pinyinKeys.add("B");
        this.pinyinKeys.add("P");
        this.pinyinKeys.add("M");
        this.pinyinKeys.add("F");
        this.pinyinKeys.add("D");
        this.pinyinKeys.add("T");
        this.pinyinKeys.add("N");
        this.pinyinKeys.add("L");
        this.pinyinKeys.add("G");
        this.pinyinKeys.add("K");
        this.pinyinKeys.add("H");
        this.pinyinKeys.add("J");
        this.pinyinKeys.add("Q");
        this.pinyinKeys.add("X");
        this.pinyinKeys.add("ZH");
        this.pinyinKeys.add("CH");
        this.pinyinKeys.add("SH");
        this.pinyinKeys.add("R");
        this.pinyinKeys.add("Z");
        this.pinyinKeys.add("C");
        this.pinyinKeys.add("S");
        this.pinyinKeys.add("Y");
        this.pinyinKeys.add("W");
        this.pinyinKeys.add("Y");
        this.pinyinKeys.add("A");
        this.pinyinKeys.add("O");
        this.pinyinKeys.add("E");
        this.pinyinKeys.add("E");
        this.pinyinKeys.add("AI");
        this.pinyinKeys.add("EI");
        this.pinyinKeys.add("AO");
        this.pinyinKeys.add("OU");
        this.pinyinKeys.add("AN");
        this.pinyinKeys.add("EN");
        this.pinyinKeys.add("ANG");
        this.pinyinKeys.add("ENG");
        this.pinyinKeys.add("ER");
        this.pinyinKeys.add("0");
        this.pinyinKeys.add("1");
        this.pinyinKeys.add("2");
        this.pinyinKeys.add("3");
        this.pinyinKeys.add("4");
        this.pinyinKeys.add("5");
        this.pinyinKeys.add("6");
        this.pinyinKeys.add("7");
        this.pinyinKeys.add("8");
        this.pinyinKeys.add("9");
    }

    public final void initViews() {
        this.numberLayout = (LinearLayout) findViewById(R.id.number14_layout);
        this.zhuyinLayout = (LinearLayout) findViewById(R.id.zhuyin_layout);
        this.systemLayout = (LinearLayout) findViewById(R.id.ll_14system);
        this.builtinTab = (TextView) findViewById(R.id.tv_14builtin);
        // The three tabs all route to this activity's onClick.
        this.builtinTab.setOnClickListener(this);
        this.systemTab = (TextView) findViewById(R.id.tv_14system);
        this.systemTab.setOnClickListener(this);
        this.zhuyinTab = (TextView) findViewById(R.id.tv_14zhuyin);
        this.zhuyinTab.setOnClickListener(this);
        // A missing key falls back to an empty string, which onCreate treats as having no
        // credentials.
        this.username = (String) SharedPrefs.get(this.context, "username", "");
        this.password = (String) SharedPrefs.get(this.context, "password", "");
        // "series_CR" is a comma-separated string, absent when opened from a category screen.
        // Empty pieces are dropped, so "3,,7" gives ["3", "7"].
        this.categoryString = getIntent().hasExtra("series_CR") ? getIntent().getStringExtra("series_CR") : "";
        // An absent extra gives "", which split turns into one empty piece that the check below
        // skips, so categoryList stays empty.
        this.categories = this.categoryString.split(",");
        for (int i = 0; i < this.categories.length; i++) {
            if (this.categories[i] != null && !"".equals(this.categories[i])) {
                this.categoryList.add(this.categories[i]);
            }
        }
        this.categoryString.split(",");
        Log.e("bbbb", "CR Cagetory==" + this.categoryString);
        // Created in code rather than looked up in the layout; onKeyDown relabels it and
        // getToggleText hands it out.
        this.toggleText = new TextView(this);
        this.searchInput = (EditText) findViewById(R.id.enter_txt);
        // Focus changes go to SeriesSearchFocusHandler and text changes to SearchTextWatcher3.
        this.searchInput.setOnFocusChangeListener(this.inputFocusListener);
        this.searchInput.addTextChangedListener(this.textWatcher);
        this.pageText = (TextView) findViewById(R.id.tv_page);
        this.backLayout = (LinearLayout) findViewById(R.id.linear_back);
        this.clearLayout = (LinearLayout) findViewById(R.id.linear_clear);
        // The back and clear buttons share one focus listener and one click listener.
        this.backLayout.setOnFocusChangeListener(this.focusListener);
        this.clearLayout.setOnFocusChangeListener(this.focusListener);
        this.backLayout.setOnClickListener(this.clickListener);
        this.clearLayout.setOnClickListener(this.clickListener);
        this.backImage = (ImageView) findViewById(R.id.image_back);
        this.spaceImage = (ImageView) findViewById(R.id.image_space);
        this.clearImage = (ImageView) findViewById(R.id.image_clear);
        this.backText = (TextView) findViewById(R.id.txt_back);
        this.spaceText = (TextView) findViewById(R.id.txt_space);
        this.clearText = (TextView) findViewById(R.id.txt_clear);
        this.letterGrid = (GridView) findViewById(R.id.letter_grid);
        this.letterGrid.setOnItemClickListener(this.letterClickListener);
        this.zhuyinGrid = (GridView) findViewById(R.id.letter_grid_zhuyin);
        this.zhuyinGrid.setOnItemClickListener(this.letterClickListener);
        this.resultText = (TextView) findViewById(R.id.result_search);
        this.searchGrid = (GridView) findViewById(R.id.search_grid);
        // In the four-column result grid, a click opens details, a selection updates the page
        // text, and every key press records the selected position.
        this.searchGrid.setNumColumns(4);
        this.searchGrid.setOnKeyListener(new SearchKeyListener());
        this.searchGrid.setOnItemClickListener(new GridItemClickListener());
        this.searchGrid.setOnItemSelectedListener(new GridItemSelectedListener());
        this.emptyLayout = (LinearLayout) findViewById(R.id.search_nullres);
        this.searchHint = getResources().getString(R.string.search_txt);
        this.searchHelper = new FavoriteStore(this.context);
        // The country must be read before isTraditionalLocale, which checks it.
        this.country = Locale.getDefault().getCountry();
        this.traditional = isTraditionalLocale();
        this.letterAdapter = new LetterGridAdapter(this.context, this.letterKeys);
        this.letterGrid.setAdapter(this.letterAdapter);
        // Both grids request focus in turn and start at their first key; the zhuyin grid's request
        // comes last.
        this.letterGrid.requestFocus();
        this.letterGrid.setSelection(0);
        this.zhuyinAdapter = new LetterGridAdapter(this.context, this.zhuyinKeys);
        this.zhuyinGrid.setAdapter(this.zhuyinAdapter);
        this.zhuyinGrid.requestFocus();
        this.zhuyinGrid.setSelection(0);
    }

    /**
     * Only the country code "TW" gives true; "US", "" or null give false.
     */
    public final boolean isTraditionalLocale() {
        return (this.country == null || this.country.equals("") || !this.country.equals("TW")) ? false : true;
    }

    /**
     * Shows the loading layout, animation and text while requestSeries waits for a response.
     */
    public final void showLoadingView() {
        if (this.loadingAnim != null) {
            this.loadingLayout.setVisibility(View.VISIBLE);
        }
        this.loadingAnim.setVisibility(View.VISIBLE);
        this.loadingText.setVisibility(View.VISIBLE);
    }


    /**
     * The URL-encoded username and password are joined into the get-series request. The response is
     * handled by SeriesSearchCallback.
     */
    public final void requestSeries(String username2, String password2) {
        // Loading stays visible until hideLoadingView, which addStreams calls.
        showLoadingView();
        // Each credential is URL-encoded before being joined with the ApiConfig pieces, so
        // characters such as & or a space cannot split the query.
        HttpClient.request(ApiConfig.httpScheme + ApiConfig.ServerHosts.apiHost + ApiConfig.XtreamApi.xtreamApiPath + ApiConfig.XtreamApi.usernameParam + Uri.encode(username2) + ApiConfig.XtreamApi.passwordParam + Uri.encode(password2) + ApiConfig.XtreamApi.actionParam + ApiConfig.XtreamApi.getSeriesAction).execute(new SeriesSearchCallback(this));
    }

    /**
     * The whole SeriesStreams object goes in the intent as "series", which putExtra accepts only
     * for a Serializable or Parcelable type, and its id goes separately as "series_id".
     */
    public final void openSeriesInfo(SeriesStreams streams) {
        Intent intent_seriesinfo = new Intent();
        intent_seriesinfo.putExtra("series_id", streams.getSeries_id());
        intent_seriesinfo.putExtra("series", streams);
        intent_seriesinfo.setClass(this, SeriesInfoActivity.class);
        startActivity(intent_seriesinfo);
    }

    /**
     * Keeps each FavoriteStore match whose id is loaded in seriesById and whose category is not
     * excluded, then refreshes the grid, the empty view and the page text.
     */
    public final void filterByPinyin(String pinyin) {
        pinyin = PinyinUtil.toPinyin(pinyin);
        this.filteredStreams.clear();
        Log.e("bbbb", "pinyin==" + pinyin);
        try {
            // Only the returned map's keys are used; each key is looked up in seriesById, so an id
            // with no loaded series is skipped.
            for (String str : this.searchHelper.findByPinyin(pinyin).keySet()) {
                if (seriesById.containsKey(str)) {
                    if (excludedCategoryIds.contains(seriesById.get(str).getCategory_id())) {
                        continue;
                    } else {
                        this.filteredStreams.add(seriesById.get(str));
                    }
                }
            }
            Log.e("bbbb", "result size==" + this.filteredStreams.size());
            System.out.println("result size = " + this.filteredStreams.size());
            // The adapter was built over this same list, so it is refreshed rather than rebuilt.
            this.resultAdapter.notifyDataSetChanged();
            // For example, 0 matches shows the empty layout and page text "0/0", while 5 matches
            // hides it and shows "1/5".
            this.emptyLayout.setVisibility(this.filteredStreams.size() == 0 ? View.VISIBLE : View.GONE);
            this.pageCount = this.resultAdapter.getCount();
            this.currentPage = 0;
            updatePageText(this.currentPage, this.pageCount);
        } catch (Exception e) {
        }
    }

    /**
     * Appends the list, re-indexes all accumulated streams, starts SeriesSearchDataRunnable on a
     * new thread, and sets a fresh result adapter before hiding the loading view.
     */
    public final void addStreams(final List<SeriesStreams> list_nochange) {
        this.allStreams.addAll(list_nochange);
        for (int i = 0; i < this.allStreams.size(); i++) {
            // Indexes every accumulated stream, not only the new ones; + "" makes the key a String
            // whatever type getSeries_id returns.
            seriesById.put(this.allStreams.get(i).getSeries_id() + "", this.allStreams.get(i));
        }
        Log.e("bbbb", "list_nochange==" + this.allStreams.size());
        // The runnable runs on its own thread and is not waited for, so the lines below run while
        // it may still be working.
        new Thread(new SeriesSearchDataRunnable(this)).start();
        Log.e("bbbb", "数据库存储完成==" + this.allStreams.size());
        Log.e("bbbb", "数据库存储完成2222==" + this.receivedStreams.size());
        // A new adapter over filteredStreams replaces any earlier one, so the grid and the adapter
        // that filterByPinyin refreshes are the same object.
        this.resultAdapter = new SeriesSearchAdapter(this.context, this.filteredStreams);
        this.searchGrid.setAdapter(this.resultAdapter);
        hideLoadingView();
    }

    /**
     * Shows a one-based position over the count: index 2 of 10 gives "3/10", and a count of 0
     * gives "0/0" whatever the index.
     */
    public final void updatePageText(int index, int count) {
        this.pageText.setText((count == 0 ? 0 : index + 1) + "/" + count);
    }

    /**
     * Clears the input only while it still holds the hint string, then switches to black text for
     * typed input.
     */
    public final void clearHintIfDefault() {
        if (this.searchInput.getText().toString().equals(this.searchHint)) {
            this.searchInput.setText("");
            this.searchInput.setTextColor(Color.parseColor("#000000"));
        }
    }

    /**
     * These static helpers give the app.listeners classes one entry point per field or method; the
     * two setters return the value they stored.
     */
    public static void appendStreams(SeriesSearchActivity activity, List<SeriesStreams> list) {
        activity.addStreams(list);
    }

    public static void applyPinyinFilter(SeriesSearchActivity activity, String text) {
        activity.filterByPinyin(text);
    }

    public static void clearHint(SeriesSearchActivity activity) {
        activity.clearHintIfDefault();
    }

    public static List<String> getCategoryList(SeriesSearchActivity activity) {
        return activity.categoryList;
    }

    public static Handler getHandler(SeriesSearchActivity activity) {
        return activity.handler;
    }

    public static List<String> getPinyinKeys(SeriesSearchActivity activity) {
        return activity.pinyinKeys;
    }

    public static List<SeriesStreams> getReceivedStreams(SeriesSearchActivity activity) {
        return activity.receivedStreams;
    }

    public static SeriesSearchAdapter getResultAdapter(SeriesSearchActivity activity) {
        return activity.resultAdapter;
    }

    public static SeriesSearchAdapter setResultAdapter(SeriesSearchActivity activity, SeriesSearchAdapter adapter) {
        activity.resultAdapter = adapter;
        return adapter;
    }

    public static GridView getSearchGrid(SeriesSearchActivity activity) {
        return activity.searchGrid;
    }

    public static FavoriteStore getSearchHelper(SeriesSearchActivity activity) {
        return activity.searchHelper;
    }

    public static TextView getToggleText(SeriesSearchActivity activity) {
        return activity.toggleText;
    }

    public static void hideLoading(SeriesSearchActivity activity) {
        activity.hideLoadingView();
    }

    public static boolean isTraditional(SeriesSearchActivity activity) {
        return activity.traditional;
    }

    public static boolean setTraditional(SeriesSearchActivity activity, boolean traditional) {
        activity.traditional = traditional;
        return traditional;
    }

    /**
     * Records the grid's selected position on each key event and returns false so the grid still
     * handles the key; because this listener runs before the grid's own handling, the recorded
     * position is the one before the key moves the selection.
     */
    private class SearchKeyListener implements View.OnKeyListener {
        private SearchKeyListener() {
        }

        public boolean onKey(View v, int keyCode, KeyEvent event) {
            SeriesSearchActivity.this.currentPage = SeriesSearchActivity.this.searchGrid.getSelectedItemPosition();
            return false;
        }
    }

    /**
     * The position indexes filteredStreams, the list the result adapter was built over.
     */
    private class GridItemClickListener implements AdapterView.OnItemClickListener {
        private GridItemClickListener() {
        }

        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            SeriesSearchActivity.this.openSeriesInfo((SeriesStreams) SeriesSearchActivity.this.filteredStreams.get(position));
        }
    }

    /**
     * Keeps the page text in step with selection movement, using pageCount from the last filter.
     */
    private class GridItemSelectedListener implements AdapterView.OnItemSelectedListener {
        private GridItemSelectedListener() {
        }

        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            SeriesSearchActivity.this.updatePageText(position, SeriesSearchActivity.this.pageCount);
        }

        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    }
}

/*
 * Drives a TV-style video-on-demand search screen: on-screen letter grids build a query, and the
 * query is matched against the VOD catalogue to fill a four-column result grid. On first use it
 * shows a loading animation and requests the full VOD stream list from the Xtream-style API,
 * handing the response to VodSearchCallback. search() turns the input into pinyin, looks keys up
 * through FavoriteStore, resolves them in the shared static streamCache and filters by category.
 * Most widgets, listeners and adapters live in public fields, and static pass-through methods
 * expose them to the listener classes in app.listeners.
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
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listeners.VodSearchLetterClickListener;
import app.listeners.VodSearchCallback;
import app.listeners.VodSearchHandler;
import app.listeners.VodSearchKeypadClickListener;
import app.listeners.VodSearchFocusListener;
import app.listeners.VodSearchFocusClearListener;
import app.listeners.SearchTextWatcher2;
import app.listeners.VodSearchToggleListener;
import app.channel.ui.LetterGridAdapter;
import app.channel.ui.VodSearchAdapter;
import app.device.BrandingUtils;
import app.cache.FavoriteStore;
import app.cache.PinyinUtil;
import app.config.ApiConfig;
import app.prefs.SharedPrefs;
import app.http.HttpClient;

import com.android.iptv.mmhy.R;
import com.brivetor.model.VodStreams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class VodSearchActivity extends BaseActivity implements View.OnClickListener {

	public Context context;

	public int resultCount = 0;
	public int selectedPosition = 0;
	public String hintText = "";

	public String countryCode = "US";

	public List<VodStreams> filteredStreams = new ArrayList();
	/**
	 * Static, so it is shared by every instance and lasts for the whole process; once it has
	 * entries, later openings of this screen skip the network fetch in onCreate.
	 */
	public static Map<String, VodStreams> streamCache = new HashMap();
	/**
	 * Starts true only for a Taiwan locale (set in initViews); the menu key toggles it in
	 * onKeyDown.
	 */
	public boolean zhuyinMode = false;
	public List<String> keyList = new ArrayList();
	public List<String> categoryIds = new ArrayList();
	public String categoryString;
	public String[] categoryArray;
	/**
	 * search() drops any cached stream whose category id is in this set.
	 */
	public Set<String> excludedCategories = new HashSet();
	public String username = "";
	public String password = "";
	public List<VodStreams> vodList = new ArrayList();

	public EditText searchEdit;
	public TextView pageText;
	@SuppressLint({"HandlerLeak"})
	public Handler handler = new VodSearchHandler(this);
	public LinearLayout backLayout;
	public LinearLayout clearLayout;
	public LinearLayout nullResultLayout;
	public ImageView backImage;
	public ImageView spaceImage;
	public ImageView clearImage;
	public TextView backText;
	public TextView spaceText;
	public TextView clearText;
	public TextView resultText;
	public StringBuffer inputBuffer;
	public GridView letterGrid;
	public GridView searchGrid;
	public GridView zhuyinGrid;
	public VodSearchAdapter resultAdapter;
	public LetterGridAdapter letterAdapter;
	public List<VodStreams> searchResults = new ArrayList();
	public List<String> letterList;
	public List<String> currentLetters;
	public FavoriteStore searchHelper;
	public ImageView loadingAnim;
	public TextView loadingText;
	public LinearLayout searchLayout;
	public RelativeLayout loadingLayout;
	public TextView modeText;
	public View.OnClickListener clickListener = new VodSearchKeypadClickListener(this);
	public android.view.View.OnFocusChangeListener focusListener = new VodSearchFocusListener(this);
	public android.view.View.OnFocusChangeListener editFocusListener = new VodSearchFocusClearListener(this);
	public TextWatcher textWatcher = new SearchTextWatcher2(this);
	public List<String> pinyinLetters;
	public List<String> zhuyinLetters;
	public LetterGridAdapter zhuyinAdapter;
	public LinearLayout numberLayout;
	public LinearLayout systemLayout;
	public LinearLayout zhuyinLayout;
	public TextView builtinTab;
	public TextView systemTab;
	public TextView zhuyinTab;
	public RelativeLayout backgroundLayout;
	public final View.OnClickListener tabClickListener = new VodSearchToggleListener(this);
	public final android.widget.AdapterView.OnItemClickListener letterItemClickListener = new VodSearchLetterClickListener(this);

	/**
	 * initLetters must run before initViews, because initViews builds the grid adapters from
	 * letterList and zhuyinLetters. context must be set first too, since initViews uses it for
	 * SharedPrefs, FavoriteStore and the adapters.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		backgroundLayout = (RelativeLayout) findViewById(R.id.rl_bg);
		BrandingUtils.setBrandBackground(this, backgroundLayout);
		context = this;
		initLetters();
		searchLayout = (LinearLayout) findViewById(R.id.ll_search);
		loadingLayout = (RelativeLayout) findViewById(R.id.loading_layout);
		loadingAnim = (ImageView) findViewById(R.id.loading_anim);
		((AnimationDrawable) loadingAnim.getBackground()).start();
		loadingText = (TextView) findViewById(R.id.loading_txt);
		inputBuffer = new StringBuffer();
		initViews();
		// username and password are only read inside initViews, so this check depends on initViews
		// having run. Fetching needs both credentials and an empty cache; otherwise the screen is
		// shown at once.
		if (!username.equals("") && !password.equals("") && streamCache.size() == 0) {
			fetchResults(username, password);
		} else {
			// Only this branch creates resultAdapter over searchResults. On the fetch path it must
			// be installed through setResultAdapter before search() runs; otherwise
			// notifyDataSetChanged fails and search's catch swallows the error.
			resultAdapter = new VodSearchAdapter(context, searchResults);
			searchGrid.setAdapter(resultAdapter);
			searchLayout.setVisibility(0);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Three tabs each show one keypad panel and hide the other two, using visibility 0 (VISIBLE)
	 * and 8 (GONE). The chosen tab is coloured #ffc30d and the other two white. Each branch
	 * returns focus to the text field.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.tv_14system) {
			systemTab.setTextColor(Color.parseColor("#ffc30d"));
			builtinTab.setTextColor(Color.parseColor("#ffffff"));
			zhuyinTab.setTextColor(Color.parseColor("#ffffff"));
			systemLayout.setVisibility(0);
			numberLayout.setVisibility(8);
			zhuyinLayout.setVisibility(8);
			searchEdit.requestFocus();
		} else if (id == R.id.tv_14builtin) {
			builtinTab.setTextColor(Color.parseColor("#ffc30d"));
			numberLayout.setVisibility(0);
			systemTab.setTextColor(Color.parseColor("#ffffff"));
			zhuyinTab.setTextColor(Color.parseColor("#ffffff"));
			systemLayout.setVisibility(8);
			zhuyinLayout.setVisibility(8);
			searchEdit.requestFocus();
		} else if (id == R.id.tv_14zhuyin) {
			zhuyinTab.setTextColor(Color.parseColor("#ffc30d"));
			numberLayout.setVisibility(8);
			builtinTab.setTextColor(Color.parseColor("#ffffff"));
			systemTab.setTextColor(Color.parseColor("#ffffff"));
			systemLayout.setVisibility(8);
			zhuyinLayout.setVisibility(0);
			searchEdit.requestFocus();
		}

	}


	/**
	 * Key code 82 is KeyEvent.KEYCODE_MENU. It flips zhuyinMode, relabels modeText and posts
	 * message 666 to the handler.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == 82) {
			if (zhuyinMode) {
				zhuyinMode = false;
				modeText.setText("ZTJ");
			} else {
				zhuyinMode = true;
				modeText.setText("ㄗㄊㄐ");
			}

			handler.sendEmptyMessage(666);
		}

		// Always forwards to the superclass, so the menu key keeps its default handling after the
		// toggle.
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The null check only guards the loading views; the search panel is made visible in every
	 * case.
	 */
	public final void hideLoading() {
		if (loadingAnim != null) {
			loadingLayout.setVisibility(View.GONE);
			loadingAnim.setVisibility(View.GONE);
			loadingText.setVisibility(View.GONE);
		}

		searchLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Fills three keypad lists. letterList holds A to Z then 0 to 9 (36 keys). zhuyinLetters holds
	 * 37 bopomofo symbols plus 10 digits.
	 */
	public final void initLetters() {
		letterList = new ArrayList();
		currentLetters = new ArrayList();
		letterList.add("A");
		letterList.add("B");
		letterList.add("C");
		letterList.add("D");
		letterList.add("E");
		letterList.add("F");
		letterList.add("G");
		letterList.add("H");
		letterList.add("I");
		letterList.add("J");
		letterList.add("K");
		letterList.add("L");
		letterList.add("M");
		letterList.add("N");
		letterList.add("O");
		letterList.add("P");
		letterList.add("Q");
		letterList.add("R");
		letterList.add("S");
		letterList.add("T");
		letterList.add("U");
		letterList.add("V");
		letterList.add("W");
		letterList.add("X");
		letterList.add("Y");
		letterList.add("Z");
		letterList.add("0");
		letterList.add("1");
		letterList.add("2");
		letterList.add("3");
		letterList.add("4");
		letterList.add("5");
		letterList.add("6");
		letterList.add("7");
		letterList.add("8");
		letterList.add("9");
		// Points at the same list object rather than a copy, so later changes through either field
		// affect both.
		currentLetters = letterList;
		zhuyinLetters = new ArrayList();
		pinyinLetters = new ArrayList();
		zhuyinLetters.add("ㄅ");
		zhuyinLetters.add("ㄆ");
		zhuyinLetters.add("ㄇ");
		zhuyinLetters.add("ㄈ");
		zhuyinLetters.add("ㄉ");
		zhuyinLetters.add("ㄊ");
		zhuyinLetters.add("ㄋ");
		zhuyinLetters.add("ㄌ");
		zhuyinLetters.add("ㄍ");
		zhuyinLetters.add("ㄎ");
		zhuyinLetters.add("ㄏ");
		zhuyinLetters.add("ㄐ");
		zhuyinLetters.add("ㄑ");
		zhuyinLetters.add("ㄒ");
		zhuyinLetters.add("ㄓ");
		zhuyinLetters.add("ㄔ");
		zhuyinLetters.add("ㄕ");
		zhuyinLetters.add("ㄖ");
		zhuyinLetters.add("ㄗ");
		zhuyinLetters.add("ㄘ");
		zhuyinLetters.add("ㄙ");
		zhuyinLetters.add("ㄧ");
		zhuyinLetters.add("ㄨ");
		zhuyinLetters.add("ㄩ");
		zhuyinLetters.add("ㄚ");
		zhuyinLetters.add("ㄛ");
		zhuyinLetters.add("ㄜ");
		zhuyinLetters.add("ㄝ");
		zhuyinLetters.add("ㄞ");
		zhuyinLetters.add("ㄟ");
		zhuyinLetters.add("ㄠ");
		zhuyinLetters.add("ㄡ");
		zhuyinLetters.add("ㄢ");
		zhuyinLetters.add("ㄣ");
		zhuyinLetters.add("ㄤ");
		zhuyinLetters.add("ㄥ");
		zhuyinLetters.add("ㄦ");
		zhuyinLetters.add("0");
		zhuyinLetters.add("1");
		zhuyinLetters.add("2");
		zhuyinLetters.add("3");
		zhuyinLetters.add("4");
		zhuyinLetters.add("5");
		zhuyinLetters.add("6");
		zhuyinLetters.add("7");
		zhuyinLetters.add("8");
		zhuyinLetters.add("9");
		// Also 47 entries. Each one sits at the same index as the zhuyin symbol it romanizes; for
		// example, index 0 pairs ㄅ with B and index 14 pairs ㄓ with ZH. Reordering either list
		// breaks this pairing.
		pinyinLetters.add("B");
		pinyinLetters.add("P");
		pinyinLetters.add("M");
		pinyinLetters.add("F");
		pinyinLetters.add("D");
		pinyinLetters.add("T");
		pinyinLetters.add("N");
		pinyinLetters.add("L");
		pinyinLetters.add("G");
		pinyinLetters.add("K");
		pinyinLetters.add("H");
		pinyinLetters.add("J");
		pinyinLetters.add("Q");
		pinyinLetters.add("X");
		pinyinLetters.add("ZH");
		pinyinLetters.add("CH");
		pinyinLetters.add("SH");
		pinyinLetters.add("R");
		pinyinLetters.add("Z");
		pinyinLetters.add("C");
		pinyinLetters.add("S");
		pinyinLetters.add("Y");
		pinyinLetters.add("W");
		pinyinLetters.add("Y");
		pinyinLetters.add("A");
		pinyinLetters.add("O");
		pinyinLetters.add("E");
		pinyinLetters.add("E");
		pinyinLetters.add("AI");
		pinyinLetters.add("EI");
		pinyinLetters.add("AO");
		pinyinLetters.add("OU");
		pinyinLetters.add("AN");
		pinyinLetters.add("EN");
		pinyinLetters.add("ANG");
		pinyinLetters.add("ENG");
		pinyinLetters.add("ER");
		pinyinLetters.add("0");
		pinyinLetters.add("1");
		pinyinLetters.add("2");
		pinyinLetters.add("3");
		pinyinLetters.add("4");
		pinyinLetters.add("5");
		pinyinLetters.add("6");
		pinyinLetters.add("7");
		pinyinLetters.add("8");
		pinyinLetters.add("9");
	}

	/**
	 * Binds every view, installs the listeners, parses the category extra and reads the saved
	 * credentials. The letter grids are set up last.
	 */
	public final void initViews() {
		numberLayout = (LinearLayout) findViewById(R.id.number14_layout);
		zhuyinLayout = (LinearLayout) findViewById(R.id.zhuyin_layout);
		systemLayout = (LinearLayout) findViewById(R.id.ll_14system);
		builtinTab = (TextView) findViewById(R.id.tv_14builtin);
		builtinTab.setOnClickListener(this);
		systemTab = (TextView) findViewById(R.id.tv_14system);
		systemTab.setOnClickListener(this);
		zhuyinTab = (TextView) findViewById(R.id.tv_14zhuyin);
		zhuyinTab.setOnClickListener(this);
		categoryString = getIntent().getStringExtra("list_CR");
		if (categoryString == null) {
			categoryString = "";
		}

		// For example, "12,,30" splits into "12", "" and "30", and the loop keeps only 12 and 30.
		// A missing extra becomes "", which splits into a single empty piece, so nothing is added.
		categoryArray = categoryString.split(",");

		int i;
		for(i = 0; i < categoryArray.length; ++i) {
			if (categoryArray[i] != null && !"".equals(categoryArray[i])) {
				categoryIds.add(categoryArray[i]);
			}
		}

		categoryString.split(",");
		username = (String) SharedPrefs.get(context, "username", "");
		password = (String) SharedPrefs.get(context, "password", "");
		modeText = new TextView(this);
		searchEdit = (EditText) findViewById(R.id.enter_txt);
		searchEdit.setOnFocusChangeListener(editFocusListener);
		searchEdit.addTextChangedListener(textWatcher);
		pageText = (TextView) findViewById(R.id.tv_page);
		backLayout = (LinearLayout) findViewById(R.id.linear_back);
		clearLayout = (LinearLayout) findViewById(R.id.linear_clear);
		backLayout.setOnFocusChangeListener(focusListener);
		clearLayout.setOnFocusChangeListener(focusListener);
		backLayout.setOnClickListener(clickListener);
		clearLayout.setOnClickListener(clickListener);
		backImage = (ImageView) findViewById(R.id.image_back);
		spaceImage = (ImageView) findViewById(R.id.image_space);
		clearImage = (ImageView) findViewById(R.id.image_clear);
		backText = (TextView) findViewById(R.id.txt_back);
		spaceText = (TextView) findViewById(R.id.txt_space);
		clearText = (TextView) findViewById(R.id.txt_clear);
		letterGrid = (GridView) findViewById(R.id.letter_grid);
		letterGrid.setOnItemClickListener(letterItemClickListener);
		zhuyinGrid = (GridView) findViewById(R.id.letter_grid_zhuyin);
		zhuyinGrid.setOnItemClickListener(letterItemClickListener);
		resultText = (TextView) findViewById(R.id.result_search);
		searchGrid = (GridView) findViewById(R.id.search_grid);
		searchGrid.setNumColumns(4);
		// The key listener records the grid's current position on every key event, and the
		// selection listener keeps the page counter in step with it.
		searchGrid.setOnKeyListener(new VodSearchActivity.SearchKeyListener());
		searchGrid.setOnItemClickListener(new VodSearchActivity.ResultItemClickListener());
		searchGrid.setOnItemSelectedListener(new VodSearchActivity.PageSelectedListener());
		nullResultLayout = (LinearLayout) findViewById(R.id.search_nullres);
		hintText = getResources().getString(R.string.search_txt);
		searchHelper = new FavoriteStore(context);
		countryCode = Locale.getDefault().getCountry();
		// The country code must be read first, because isTaiwanLocale reads the countryCode field.
		zhuyinMode = isTaiwanLocale();
		// Both grids request focus in turn. zhuyinGrid's request comes last, so it takes focus
		// whenever it can be focused.
		letterAdapter = new LetterGridAdapter(context, letterList);
		letterGrid.setAdapter(letterAdapter);
		letterGrid.requestFocus();
		letterGrid.setSelection(0);
		zhuyinAdapter = new LetterGridAdapter(context, zhuyinLetters);
		zhuyinGrid.setAdapter(zhuyinAdapter);
		zhuyinGrid.requestFocus();
		zhuyinGrid.setSelection(0);
	}

	/**
	 * True only when the default locale's country is exactly "TW".
	 */
	public final boolean isTaiwanLocale() {
		return countryCode != null && !countryCode.equals("") && countryCode.equals("TW");
	}

	public final void showLoading() {
		if (loadingAnim != null) {
			loadingLayout.setVisibility(View.VISIBLE);
		}

		loadingAnim.setVisibility(View.VISIBLE);
		loadingText.setVisibility(View.VISIBLE);
	}

	/**
	 * Both credentials are URI-encoded, so characters such as & or spaces cannot split the query
	 * string. The request asks for the whole VOD list with no category filter.
	 */
	public final void fetchResults(String username, String password) {
		showLoading();
		HttpClient.get(ApiConfig.httpScheme + ApiConfig.ServerHosts.apiHost + ApiConfig.XtreamApi.xtreamApiPath + ApiConfig.XtreamApi.usernameParam + Uri.encode(username) + ApiConfig.XtreamApi.passwordParam + Uri.encode(password) + ApiConfig.XtreamApi.actionParam + ApiConfig.XtreamApi.getVodStreamsAction).execute(new VodSearchCallback(this));
	}


	/**
	 * Hands the id, type, container extension and the whole VodStreams object to VodInfoActivity.
	 * Passing the object through putExtra requires VodStreams to be Serializable or Parcelable.
	 */
	public final void openStream(VodStreams vod) {
		Intent intent = new Intent();
		intent.putExtra("stream_id", vod.getStream_id());
		intent.putExtra("stream_type", vod.getStream_type());
		intent.putExtra("container_extension", vod.getContainer_extension());
		intent.putExtra("vod", vod);
		intent.setClass(this, VodInfoActivity.class);
		this.startActivity(intent);
	}

	/**
	 * Shows a 1-based counter. position + 1 is added as an int before the string is joined, so
	 * position 0 with count 12 gives "1/12".
	 */
	public final void updatePageText(int position, int count) {
		pageText.setText(position + 1 + "/" + count);
	}

	/**
	 * Only clears the field when it still shows the resource hint text. It then switches the
	 * colour to black for real input.
	 */
	public final void clearDefaultText() {
		if (searchEdit.getText().toString().equals(hintText)) {
			searchEdit.setText("");
			searchEdit.setTextColor(Color.parseColor("#000000"));
		}

	}

	/**
	 * Rebuilds searchResults in place, because resultAdapter wraps that same list and only needs
	 * notifyDataSetChanged. Any exception stops the method silently, leaving whatever was added so
	 * far.
	 */
	public final void search(String input) {
		input = PinyinUtil.toPinyin(input);
		searchResults.clear();

		try {
			// Keys that searchByPinyin returns but streamCache lacks are skipped. For example,
			// with 3 keys, 2 of them cached and 1 of those in excludedCategories, one result
			// remains.
			for (String key : searchHelper.searchByPinyin(input).keySet()) {
				if (streamCache.containsKey(key)) {
					VodStreams vodStreams = (VodStreams)streamCache.get(key);
					if (!excludedCategories.contains(vodStreams.getCategory_id())) {
						searchResults.add(vodStreams);
					}
				}
			}

			System.out.println("result size = " + searchResults.size());
			resultAdapter.notifyDataSetChanged();
			// The count comes from the adapter, not from searchResults, so it reflects what the
			// grid shows. The selection is reset to the first item.
			resultCount = resultAdapter.getCount();
			selectedPosition = 0;
			updatePageText(selectedPosition, resultCount);
			// With no hits the empty-result panel appears and the counter reads "1/0".
			nullResultLayout.setVisibility(resultCount == 0 ? View.VISIBLE : View.GONE);
		} catch (Exception e) {
		}

	}

	/**
	 * The static methods from here down only forward to instance fields and methods. They let the
	 * external listener and callback objects read or set this activity's state.
	 */
	public static void openStreamFrom(VodSearchActivity vodSearchActivity, VodStreams vodStreams) {
		vodSearchActivity.openStream(vodStreams);
	}


	public static int setSelectedPosition(VodSearchActivity vodSearchActivity, int selectedItemPosition) {
		vodSearchActivity.selectedPosition = selectedItemPosition;
		return vodSearchActivity.selectedPosition;
	}

	public static GridView getSearchGrid(VodSearchActivity vodSearchActivity) {
		return vodSearchActivity.searchGrid;
	}

	public static void updatePage(VodSearchActivity vodSearchActivity, int position, int count) {
		vodSearchActivity.updatePageText(position, count);
	}

	public static int getResultCount(VodSearchActivity vodSearchActivity) {
		return vodSearchActivity.resultCount;
	}

	public static Handler getHandler(VodSearchActivity vodSearchActivity) {
		return vodSearchActivity.handler;
	}

	public static List getPinyinLetters(VodSearchActivity vodSearchActivity) {
		return vodSearchActivity.pinyinLetters;
	}

	public static boolean isZhuyinMode(VodSearchActivity vodSearchActivity) {
		return vodSearchActivity.zhuyinMode;
	}

	public static TextView getModeText(VodSearchActivity vodSearchActivity) {
		return vodSearchActivity.modeText;
	}

	public static boolean setZhuyinMode(VodSearchActivity vodSearchActivity, boolean zhuyinMode) {
		vodSearchActivity.zhuyinMode = zhuyinMode;
		return vodSearchActivity.zhuyinMode;
	}

	public static VodSearchAdapter setResultAdapter(VodSearchActivity vodSearchActivity, VodSearchAdapter adapter) {
		vodSearchActivity.resultAdapter = adapter;
		return vodSearchActivity.resultAdapter;
	}

	public static VodSearchAdapter getResultAdapter(VodSearchActivity vodSearchActivity) {
		return vodSearchActivity.resultAdapter;
	}

	public static void searchFrom(VodSearchActivity vodSearchActivity, String input) {
		vodSearchActivity.search(input);
	}

	public static void hideLoadingIn(VodSearchActivity vodSearchActivity) {
		vodSearchActivity.hideLoading();
	}

	public static void clearDefaultTextIn(VodSearchActivity vodSearchActivity) {
		vodSearchActivity.clearDefaultText();
	}

	public static List getCategoryIds(VodSearchActivity vodSearchActivity) {
		return vodSearchActivity.categoryIds;
	}

	public static FavoriteStore getSearchHelper(VodSearchActivity vodSearchActivity) {
		return vodSearchActivity.searchHelper;
	}

	/**
	 * Refreshes the page counter whenever the grid selection moves, using resultCount from the
	 * last search.
	 */
	private class PageSelectedListener implements AdapterView.OnItemSelectedListener {
		public PageSelectedListener() {
		}

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			updatePage(VodSearchActivity.this, position, getResultCount(VodSearchActivity.this));
		}

		@Override
		public void onNothingSelected(AdapterView<?> adapterView) {
		}
	}

	/**
	 * Returns false so the grid still performs its own navigation after the position is recorded.
	 */
	private class SearchKeyListener implements View.OnKeyListener {
		public SearchKeyListener() {
		}

		@Override
		public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
			VodSearchActivity.setSelectedPosition(VodSearchActivity.this, VodSearchActivity.getSearchGrid(VodSearchActivity.this).getSelectedItemPosition());
			return false;
		}
	}

	private class ResultItemClickListener implements AdapterView.OnItemClickListener {
		public ResultItemClickListener() {
		}

		@Override
		public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
			// The position indexes searchResults directly, which matches the grid only while the
			// adapter wraps that same list.
			VodStreams vod = (VodStreams)searchResults.get(position);
			openStreamFrom(VodSearchActivity.this, vod);
		}
	}
}

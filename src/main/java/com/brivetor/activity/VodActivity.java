/*
 * Shows a movie screen with a category list beside a grid of streams, both filled from JSON that
 * is either cached in SharedPrefs or fetched over HTTP. initViews reads the stored credentials and
 * the cached category JSON: if nothing is cached it starts a loader thread, otherwise
 * parseCategories runs at once. parseCategories removes hidden categories and then loads the first
 * category's streams the same way, from the cache or by a fetch. UiHandler shows and hides the
 * loading overlay through messages, and focus changes decide which of the two lists shows a
 * highlight.
 */
package com.brivetor.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import app.channel.ui.CategoryAdapter2;
import app.channel.ui.VodStreamsAdapter;
import app.config.ApiConfig;
import app.config.AppConstants;
import app.device.BrandingUtils;
import app.listeners.VodCategoryCallback;
import app.listeners.VodCategoryListToken;
import app.listeners.VodCategorySelectListener;
import app.listeners.VodClickListener;
import app.listeners.VodExitClickListener;
import app.listeners.VodHiddenIdListToken;
import app.listeners.VodHiddenNameListToken;
import app.listeners.VodItemClickListener;
import app.listeners.VodItemClickListener2;
import app.listeners.VodLoadThread;
import app.listeners.VodLoadThread2;
import app.listeners.VodPositionSelectListener;
import app.listeners.VodResponseCallback;
import app.listeners.VodStreamTypeToken;
import app.listeners.VodStringListToken;
import app.prefs.SharedPrefs;

import com.lzy.okgo.OkGo;

import com.android.iptv.mmhy.R;
import com.ev.player.MyPlayerActivity2;
import com.google.gson.Gson;
import com.brivetor.model.Category;
import com.brivetor.model.VodStreams;
import com.brivetor.view.MyListView;
import com.calvemex.android.iptv.arb.film.MyApplication;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class VodActivity extends Activity implements View.OnClickListener ,  View.OnFocusChangeListener{

	public Context context;
	public PopupWindow exitPopup;
	public RelativeLayout rootLayout;
	public GridView streamGrid;
	public MyListView typeList;

	public LinearLayout favoriteLayout, historyLayout,liveLayout;
	public LinearLayout searchLayout;

	/**
	 * Ids of the categories to drop from the list, read from the "hide_category" pref.
	 * parseCategories replaces this list more than once.
	 */
	public List<String> hiddenList=new ArrayList<>();
	/**
	 * Marked category ids, each followed by a comma, e.g. "12,40,". Passed to the search screen as
	 * list_CR. Each parse appends to it and nothing here resets it.
	 */
	public String categoryIds="";
	/**
	 * Stored hidden ids merged with the newly marked ids. Written back to "hide_category" only on
	 * the first visit.
	 */
	public Set<String> setIdAllName=new HashSet<>();
	public List<Category> categories = new ArrayList<>();
	public List<VodStreams> allStreams = new ArrayList<>();
	public List<VodStreams> streams1 = new ArrayList<>();
	/**
	 * The current category's streams, reversed from server order. The grid adapter is built on
	 * this list.
	 */
	public List<VodStreams> streams = new ArrayList<>();

	public RelativeLayout loadingLayout;
	public ImageView loadingAnim;

	/**
	 * Message codes handled by UiHandler; any other code is ignored.
	 */
	public final int showLoadingMsg = 1004;

	public final int hideLoadingMsg = 1005;
	public UiHandler handler = new UiHandler(VodActivity.this);
	public String username = "", password = "";

	public VodStreamsAdapter streamAdapter;
	public CategoryAdapter2 typeAdapter;
	/**
	 * Last selected category row, put back as the highlight when the list loses focus.
	 */
	public int typePosition = 0;
	/**
	 * -1 means no grid item has been selected yet.
	 */
	public int streamPosition = -1;


	@Override
	public void onBackPressed() {
		// Back never closes the screen directly; it only opens the exit confirmation.
		showExitPopup();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ly_first_conlect:
				startActivity(new Intent(VodActivity.this,FavoriteActivity.class));
				break;
			case R.id.ly_first_history:
				startActivity(new Intent(VodActivity.this,History2Activity.class));
				break;
			case R.id.search_layout:
				// Hands the marked category ids to search as the list_CR extra.
				startActivity(new Intent(VodActivity.this,VodSearchActivity.class).putExtra("list_CR",categoryIds));
				break;
			case R.id.live_layout:
				// Opens the player by explicit component with fixed extras: position 1, the device
				// MAC, tvOrPad "1" and the app's initialized flag. Any exception from the launch
				// is only printed.
				ComponentName co = new ComponentName(this, MyPlayerActivity2.class);
				try {
					int i=1;
					Intent intent1 = new Intent();
					intent1.putExtra("position",i);
					intent1.putExtra("mac", AppConstants.macAddress);
					intent1.putExtra("tvOrPad", "1");
					intent1.putExtra("isAuthOK", MyApplication.initialized);
					intent1.setComponent(co);
					startActivity(intent1);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vod);
		context = this;
		// If initViews throws, the exception is only printed and setup stops wherever it failed.
		try {
			initViews();
		} catch (IOException e) {
			e.printStackTrace();
		}


	}



	@Override
	public void onFocusChange(View view, boolean b) {

		try {
			// The category list shows a highlight only while it is unfocused. On gaining focus -1
			// clears the marker, and on losing focus typePosition is restored.
			if (view.getId() == R.id.type_list) {
				if (b) {
					typeAdapter.setSelectedPosition(-1);
					Log.e("SSSS","type_list有焦点==="+typePosition);
				} else {
					typeAdapter.setSelectedPosition(typePosition);
					Log.e("SSSS","type_list无---焦点==="+typePosition);

				}
			} else if (view.getId() == R.id.gr_vod_streams) {

				// The grid works the other way round: it shows its highlight only while focused.
				if (!b) {
					streamAdapter.setSelectedIndex(-1);
				} else {
					streamAdapter.setSelectedIndex(streamPosition);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Built with the default Handler constructor while the activity is being created, so it runs
	 * on that thread's looper. Overlay changes sent from other threads are therefore applied
	 * there.
	 */
	public class UiHandler extends Handler {
		public WeakReference<Activity> mActivityReference;

		public UiHandler(Activity activity) {
			mActivityReference = new WeakReference<Activity>(activity);
		}


		@Override
		public void handleMessage(Message msg) {

			// Drops the message once the activity has been garbage-collected.
			Activity mActivity = mActivityReference != null ? mActivityReference.get() : null;
			if (null == mActivity) {
				return;
			}

			if (msg.what == showLoadingMsg) {
				showLoadingView();
			} else if (msg.what == hideLoadingMsg) {
				hideLoading();
			}

		}


	}

	public final void showLoadingView() {
		if (loadingLayout != null) {
			loadingLayout.setVisibility(View.VISIBLE);

		}
	}

	public final void hideLoading() {
		if (loadingLayout != null) {
			loadingLayout.setVisibility(View.GONE);
		}
	}

	public final void hideExitPopup() {
		if (exitPopup != null && exitPopup.isShowing()) {
			exitPopup.dismiss();
		}
	}

	public final void initViews() throws IOException {
		rootLayout = findViewById(R.id.rl_bg);
		BrandingUtils.setBrandBackground(this, rootLayout);

		username = (String) SharedPrefs.get(context, "username", "");
		password = (String) SharedPrefs.get(context, "password", "");

		loadingLayout = findViewById(R.id.loading_layout);
		loadingAnim = findViewById(R.id.loading_anim);
		((AnimationDrawable) loadingAnim.getBackground()).start();
		favoriteLayout = findViewById(R.id.ly_first_conlect);
		historyLayout = findViewById(R.id.ly_first_history);
		searchLayout = findViewById(R.id.search_layout);
		liveLayout = findViewById(R.id.live_layout);
		favoriteLayout.setOnClickListener(this);
		historyLayout.setOnClickListener(this);
		searchLayout.setOnClickListener(this);
		liveLayout.setOnClickListener(this);
		typeList = findViewById(R.id.type_list);
		typeList.setOnFocusChangeListener(this);
		streamGrid = findViewById(R.id.gr_vod_streams);
		streamGrid.setOnFocusChangeListener(this);

		streamGrid.setOnItemClickListener(streamClickListener);
		// Still null on the first call, so the grid gets an adapter over the empty list before any
		// data arrives.
		if (streamAdapter == null) {
			streamAdapter = new VodStreamsAdapter(this, streams);
			streamGrid.setAdapter(streamAdapter);
		}

		streamGrid.setOnItemSelectedListener(new VodPositionSelectListener(this));

		typeList.setOnItemSelectedListener(new VodCategorySelectListener(this));

		typeList.setOnItemClickListener(new VodItemClickListener(this));

		// Raw category JSON cached earlier. An empty value starts the loader thread; otherwise the
		// JSON is parsed right here on the UI thread.
		String data_cate  = (String) SharedPrefs.get(context,"vod_category", "");
		Log.e("hxl:","电影一级栏目数据:"+data_cate);
		if(data_cate==null||"".equals(data_cate)){
			new VodLoadThread(this).start();
		}else{
			parseCategories(data_cate);
		}


	}

	public final void fetchCategories(final String username, final String password) {
		// The URL-encoded username and password are joined into the query string in this fixed order:
		// scheme, host, path, username, password, action.
		handler.sendEmptyMessage(showLoadingMsg);
		OkGo.get(ApiConfig.httpScheme + ApiConfig.ServerHosts.apiHost+
						ApiConfig.XtreamApi.xtreamApiPath + ApiConfig.XtreamApi.usernameParam + Uri.encode(username) +
						ApiConfig.XtreamApi.passwordParam + Uri.encode(password) + ApiConfig.XtreamApi.actionParam +
						ApiConfig.XtreamApi.getVodCategoriesAction).
				execute(new VodCategoryCallback(this,username,password));

	}


	public final void parseCategories(String jsonStr) {
		// When this runs on the UI thread, the show and hide messages are both handled only after
		// it returns, in that order, so the overlay ends hidden.
		handler.sendEmptyMessage(showLoadingMsg);

		// Null or empty input changes nothing and only sends the hide message.
		if (jsonStr != null && !jsonStr.equals("")) {

			Gson gson = new Gson();
			categories = gson.fromJson(jsonStr, new VodCategoryListToken(this).getType());
			Log.e("hxl:","电影一级栏目数据:"+categories.size());
			// categories to hide are recognised by a name marker that depends on the device country
			for (int i=0;i<categories.size();i++){
				// The device country picks the marker. For AU, IN, GB, US, CA and the codes EN and
				// UK a name must contain "XXX"; any other country uses the other marker. The
				// locale is read again on every check.
				if("EN".equals(Locale.getDefault().getCountry())||"AU".equals(Locale.getDefault().getCountry())||
						"IN".equals(Locale.getDefault().getCountry())||"GB".equals(Locale.getDefault().getCountry())
						||"US".equals(Locale.getDefault().getCountry())||"CA".equals(Locale.getDefault().getCountry())
						||"UK".equals(Locale.getDefault().getCountry())){
					if(categories.get(i).getCategory_name().contains("XXX")){
						// Example: marked ids 12 then 40 make categoryIds "12,40,".
						categoryIds=categoryIds+categories.get(i).getCategory_id()+",";

						// Before the marked id is added, any ids already stored under
						// hide_category are merged in. The set drops duplicates.
						if(!"".equals(SharedPrefs.get(context, "hide_category", ""))){
							hiddenList = gson.fromJson((String) SharedPrefs.get(context, "hide_category", ""), new VodStringListToken(this).getType());
							setIdAllName.addAll(hiddenList);
						}
						setIdAllName.add(categories.get(i).getCategory_id());
					}
				}else{
					if(categories.get(i).getCategory_name().contains("午夜")){
						categoryIds=categoryIds+categories.get(i).getCategory_id()+",";
						if(!"".equals(SharedPrefs.get(context, "hide_category", ""))){
							hiddenList = gson.fromJson((String) SharedPrefs.get(context, "hide_category", ""), new VodHiddenNameListToken(this).getType());
							setIdAllName.addAll(hiddenList);
						}
						setIdAllName.add(categories.get(i).getCategory_id());
					}
				}

			}

			// is_vod_first defaults to true, so only the first parse saves the merged set. Later
			// parses keep the stored list as it is and do not add newly marked ids.
			if((Boolean) SharedPrefs.get(context,"is_vod_first",true)) {
				String json = gson.toJson(setIdAllName);
				Log.e("xxxxx:", "xxxx=====:" + json);
				SharedPrefs.put(context, "hide_category", json);
			}
			if(!"".equals(SharedPrefs.get(context, "hide_category", ""))){
			// If the pref is empty, hiddenList keeps whatever value it already had.
			hiddenList = gson.fromJson((String) SharedPrefs.get(context, "hide_category", ""), new VodHiddenIdListToken(this).getType());

			Log.e("mmmmmmm:", "list=====:"+hiddenList.toString());
			  }
			// Drops each category whose id matches a hidden id. Example: hidden ["12"] with
			// category ids 5, 12, 7 leaves 5 and 7.
			for (int i =0 ; i<hiddenList.size();i++){
				for(int j=0;j<categories.size();j++){
					if(hiddenList.get(i).equals(categories.get(j).getCategory_id())){
						Log.e("mmmmmmm:", "移除====="+":"+categories.get(j).getCategory_id());
						categories.remove(j);
					}
				}
			}

			typeAdapter = new CategoryAdapter2(context, categories);
			typeList.setAdapter(typeAdapter);
			// Gives the category list focus and marks row 0, which matches the category whose
			// streams load below.
			typeList.requestFocus();
			typeAdapter.setFocusPosition(0);


			if (categories != null && categories.size() > 0) {
				// Streams are cached per category under "vod_stream" plus the id, e.g. id 5 gives
				// "vod_stream5". An empty value starts the second loader thread.
				String jsonStr2 = (String) SharedPrefs.get(context,"vod_stream"+categories.get(0).getCategory_id(), "");
				if(jsonStr2==null||"".equals(jsonStr2)){
					new VodLoadThread2(this).start();
				}else{
					parseStreams(jsonStr2);
				}
			}
			// Runs only after non-empty category JSON, so a failed or empty first load keeps the
			// first-visit flag set.
			SharedPrefs.put(VodActivity.this, "is_vod_first", false);

		}

		handler.sendEmptyMessage(hideLoadingMsg);
	}

	public final void fetchStreamsByCategory(final String username, final String password, final String typeId, final String categoryId) {
		handler.sendEmptyMessage(showLoadingMsg);


		// The credentials are URL-encoded, but categoryId is appended as given after the category
		// parameter.
		OkGo.get(ApiConfig.httpScheme + ApiConfig.ServerHosts.apiHost + ApiConfig.XtreamApi.xtreamApiPath +
						ApiConfig.XtreamApi.usernameParam + Uri.encode(username) + ApiConfig.XtreamApi.passwordParam + Uri.encode(password)
						+ ApiConfig.XtreamApi.actionParam + ApiConfig.XtreamApi.getVodStreamsAction
						+ ApiConfig.XtreamApi.categoryIdParam + categoryId).
				execute(new VodResponseCallback(this,categoryId));


	}

	public final void parseStreams(String jsonStr) {
		handler.sendEmptyMessage(showLoadingMsg);

		if (jsonStr != null && !jsonStr.equals("")) {

			Gson gson = new Gson();
			// Replaces the list rather than filling the old one. The reverse turns server order
			// [a, b, c] into [c, b, a].
			streams = gson.fromJson(jsonStr, new VodStreamTypeToken(this).getType());
			Collections.reverse(streams);

			if (streamAdapter == null) {
				streamAdapter = new VodStreamsAdapter(this, streams);
				streamGrid.setAdapter(streamAdapter);
			} else {
				// The existing adapter is given the new list, because the adapter made in
				// initViews still holds the old one.
				streamAdapter.setStreams(streams);
			}

		}
		handler.sendEmptyMessage(hideLoadingMsg);
	}



	/**
	 * Field initializers run before onCreate, so the listener gets this activity before any view
	 * exists. initViews attaches it to the grid.
	 */
	public final AdapterView.OnItemClickListener streamClickListener = new VodItemClickListener2(this);

	@SuppressLint("NewApi")
	public final void showExitPopup() {
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.p_exit_pop, null);
		getWindowManager().getDefaultDisplay();
		Point size = new Point();
		getWindowManager().getDefaultDisplay().getSize(size);
		int width = size.x;
		int height = size.y;
		exitPopup = new PopupWindow(layout, width, height, true);
		exitPopup.showAtLocation(rootLayout, Gravity.CENTER, 0, 0);
		exitPopup.setOutsideTouchable(false);

		Button cancelBt = (Button) layout.findViewById(R.id.p_eixt_cancel);
		Button sureBt = (Button) layout.findViewById(R.id.p_eixt_sure);
		cancelBt.requestFocus();
		cancelBt.setOnClickListener(new VodClickListener(this));
		sureBt.setOnClickListener(new VodExitClickListener(this));

	}

	/**
	 * Static accessors that read and replace this activity's fields from outside. loadStreams and
	 * fetchStreams simply forward to parseStreams and fetchStreamsByCategory.
	 */
	public static Context getContext(VodActivity a) { return a.context; }
	public static UiHandler getHandler(VodActivity a) { return a.handler; }
	public static String getUsername(VodActivity a) { return a.username; }
	public static String getPassword(VodActivity a) { return a.password; }
	public static List<Category> getCategories(VodActivity a) { return a.categories; }
	public static void setCategories(VodActivity a, List<Category> v) { a.categories = v; }
	public static String getCategoryIds(VodActivity a) { return a.categoryIds; }
	public static void setCategoryIds(VodActivity a, String v) { a.categoryIds = v; }
	public static Set<String> getCategoryIdSet(VodActivity a) { return a.setIdAllName; }
	public static List<String> getHiddenCategories(VodActivity a) { return a.hiddenList; }
	public static void setHiddenCategories(VodActivity a, List<String> v) { a.hiddenList = v; }
	public static MyListView getTypeList(VodActivity a) { return a.typeList; }
	public static CategoryAdapter2 getTypeAdapter(VodActivity a) { return a.typeAdapter; }
	public static void setTypeAdapter(VodActivity a, CategoryAdapter2 v) { a.typeAdapter = v; }
	public static void setTypePosition(VodActivity a, int v) { a.typePosition = v; }
	public static List<VodStreams> getStreams(VodActivity a) { return a.streams; }
	public static void setStreams(VodActivity a, List<VodStreams> v) { a.streams = v; }
	public static VodStreamsAdapter getStreamAdapter(VodActivity a) { return a.streamAdapter; }
	public static void setStreamAdapter(VodActivity a, VodStreamsAdapter v) { a.streamAdapter = v; }
	public static GridView getStreamGrid(VodActivity a) { return a.streamGrid; }
	public static void setStreamPosition(VodActivity a, int v) { a.streamPosition = v; }
	public static void loadStreams(VodActivity a, String json) { a.parseStreams(json); }
	public static void fetchStreams(VodActivity a, String u, String p, String typeId, String categoryId) { a.fetchStreamsByCategory(u, p, typeId, categoryId); }
}

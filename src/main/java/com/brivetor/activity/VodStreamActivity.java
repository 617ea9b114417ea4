/*
 * Shows a grid of VOD streams for one category and opens the search screen from a button. The
 * category list arrives as a sticky CategoryHolder event on the main thread. When it is present,
 * the grid uses the list stored at the intent's position; otherwise the streams for the category
 * are requested from the API and the response goes to VodStreamCallback. The "vod_fav" and
 * "vod_his" categories are local lists that are reloaded from FavoriteStore on each onResume.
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

import app.channel.ui.VodStreamsAdapter;
import app.config.ApiConfig;
import app.cache.FavoriteStore;
import app.event.CategoryHolder;
import app.listeners.VodStreamCallback;
import app.listeners.VodStreamItemClickListener;
import app.listeners.VodStreamLongClickListener;
import app.prefs.SharedPrefs;
import app.http.HttpClient;

import com.android.iptv.mmhy.R;
import com.brivetor.model.Category;
import com.brivetor.model.VodStreams;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class VodStreamActivity extends BaseActivity implements View.OnClickListener {
	public TextView categoryText;
	public ImageButton searchButton;
	public GridView streamGrid;
	public VodStreamsAdapter streamAdapter;
	public List<Category> categories = new ArrayList();
	public List<VodStreams> streams = new ArrayList();
	public ImageView loadingAnim;
	public String categoryId = "";
	public String categoryName = "";
	public LinearLayout emptyLayout;
	public int position = 0;
	public FavoriteStore vodDatabase;
	/**
	 * Kept in fields so both the category path and the favourites/history path attach the same
	 * listener objects.
	 */
	public final android.widget.AdapterView.OnItemClickListener itemClickListener = new VodStreamItemClickListener(this);
	public final android.widget.AdapterView.OnItemLongClickListener itemLongClickListener = new VodStreamLongClickListener(this);

	public VodStreamActivity() {
	}

	/**
	 * FavoriteStore is created before onResume can use it. initViews registers with EventBus, and
	 * a sticky CategoryHolder already posted is delivered during that register call, so categories
	 * is filled before initFromIntent checks it.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		vodDatabase = new FavoriteStore(this);
		setContentView(R.layout.activity_vod_streams);
		initViews();
		((AnimationDrawable) loadingAnim.getBackground()).start();
		initFromIntent();
	}

	/**
	 * The registration check lets onDestroy run even when registration never happened.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}

	}

	/**
	 * Replaces the list's contents rather than the list object, so references obtained through
	 * getCategories stay valid. Clearing first avoids duplicates when the event is delivered
	 * again.
	 */
	@Subscribe(
			sticky = true,
			threadMode = ThreadMode.MAIN
	)
	public void onEvent(CategoryHolder event) {
		Log.e("dev:", "Stream接收电影数据");
		if (categories.size() > 0) {
			categories.clear();
		}

		categories.addAll(event.getCategories());
	}

	@Override
	public void onClick(View view) {
		// Sends the current position as a string under the key "postion".
		if (view.getId() == R.id.im_search_vod) {
			Intent intent = new Intent();
			intent.putExtra("postion", "" + position);
			intent.setClass(this, VodSearchActivity.class);
			startActivity(intent);
		}

	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/**
	 * Reads the category position, id and name from the intent. It then fills the grid from cached
	 * categories or starts a fetch.
	 */
	public final void initFromIntent() {
		Intent intent = getIntent();
		// The position arrives as a string. A missing or non-numeric value makes parseInt throw,
		// and that call is outside the try below.
		position = Integer.parseInt(intent.getStringExtra("postion"));
		categoryId = intent.getStringExtra("category_id");
		categoryName = intent.getStringExtra("category_name");
		// Strips the prefix "Movie：" (with a full-width colon) from the displayed category name.
		categoryText.setText(categoryName.replace("Movie：", ""));
		if (categories.size() > 0) {
			// position must be a valid index into categories, or get throws.
			streamAdapter = new VodStreamsAdapter(this, ((Category) categories.get(position)).getVodStreamsList());
			streamGrid.setAdapter(streamAdapter);
			streamGrid.setFocusable(true);
			streamGrid.requestFocus();
			streamGrid.setOnItemClickListener(itemClickListener);
			streamGrid.setOnItemLongClickListener(itemLongClickListener);
		} else {
			// The catch covers both the preference reads and the request setup; a failure only
			// fills in a stack trace and the grid stays empty.
			try {
				String username = (String) SharedPrefs.get(this, "username", "");
				String password = (String) SharedPrefs.get(this, "password", "");
				// The favourites and history tiles are local lists (onResume shows them): the server has none.
				if (!username.equals("") && !password.equals("") && !categoryId.equals("vod_fav") && !categoryId.equals("vod_his")) {
					fetchStreams(username, password, categoryId);
				}
			} catch (Exception e) {
				e.getStackTrace();
			}
		}

	}

	public final void initViews() {
		EventBus.getDefault().register(this);
		loadingAnim = (ImageView) findViewById(R.id.loading_anim);
		searchButton = (ImageButton) findViewById(R.id.im_search_vod);
		searchButton.setOnClickListener(this);
		streamGrid = (GridView) findViewById(R.id.gr_vod_streams);
		categoryText = (TextView) findViewById(R.id.tv_stream_category);
		streamGrid.setFocusable(true);
		streamGrid.requestFocus();
		emptyLayout = (LinearLayout) findViewById(R.id.fav_null_layout);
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

	/**
	 * Reloads the favourites and history lists every time the screen returns to the front, so
	 * changes made on other screens appear.
	 */
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		if (categoryId.equals("vod_fav") || categoryId.equals("vod_his")) {
			refreshFavoritesHistory();
		}

	}

	/**
	 * Picks the local list for the current category and, when categories exist, replaces that
	 * category's stream list with a fresh read from the store.
	 */
	public final void refreshFavoritesHistory() {
		if (categoryId.equals("vod_fav")) {
			streams = vodDatabase.getFavoriteVods();
			// Without the category list (only the category screen's event fills it) the grid shows the
			// stored list alone, as the click listeners already handle.
			if (categories.size() > 0) {
				((Category) categories.get(position)).getVodStreamsList().clear();
				((Category) categories.get(position)).setVodStreamsList(vodDatabase.getFavoriteVods());
			}
		} else if (categoryId.equals("vod_his")) {
			streams = vodDatabase.getHistoryVods();
			if (categories.size() > 0) {
				((Category) categories.get(position)).getVodStreamsList().clear();
				((Category) categories.get(position)).setVodStreamsList(vodDatabase.getHistoryVods());
			}
		}

		// An empty list shows the placeholder layout instead of an empty grid.
		if (streams.size() == 0) {
			emptyLayout.setVisibility(View.VISIBLE);
		} else {
			emptyLayout.setVisibility(View.GONE);
		}

		// A new adapter is built each time, rather than the old one being notified, because
		// streams now refers to a newly read list.
		streamAdapter = new VodStreamsAdapter(this, streams);
		streamGrid.setAdapter(streamAdapter);
		streamGrid.setFocusable(true);
		streamGrid.requestFocus();
		streamGrid.setOnItemClickListener(itemClickListener);
		streamGrid.setOnItemLongClickListener(itemLongClickListener);
	}

	/**
	 * Same request as the search screen's, plus the category filter parameter, so only that
	 * category's streams come back.
	 */
	public final void fetchStreams(String username, String password, String categoryId) {
		showLoading();
		HttpClient.get(ApiConfig.httpScheme + ApiConfig.ServerHosts.apiHost + ApiConfig.XtreamApi.xtreamApiPath + ApiConfig.XtreamApi.usernameParam + Uri.encode(username) + ApiConfig.XtreamApi.passwordParam + Uri.encode(password) + ApiConfig.XtreamApi.actionParam + ApiConfig.XtreamApi.getVodStreamsAction + ApiConfig.XtreamApi.categoryIdParam + categoryId).execute(new VodStreamCallback(this));
	}

	/**
	 * These static methods forward to fields and methods, giving the listener and callback classes
	 * access to this activity's state.
	 */
	public static AdapterView.OnItemClickListener getItemClickListener(VodStreamActivity vodStreamActivity) {
		return vodStreamActivity.itemClickListener;
	}

	public static GridView getStreamGrid(VodStreamActivity vodStreamActivity) {
		return vodStreamActivity.streamGrid;
	}

	public static List setStreams(VodStreamActivity vodStreamActivity, List streams) {
		vodStreamActivity.streams = streams;
		return vodStreamActivity.streams;
	}

	public static VodStreamsAdapter setStreamAdapter(VodStreamActivity vodStreamActivity, VodStreamsAdapter adapter) {
		vodStreamActivity.streamAdapter = adapter;
		return vodStreamActivity.streamAdapter;
	}

	public static List<VodStreams> getStreams(VodStreamActivity activity) {
		return activity.streams;
	}

	public static VodStreamsAdapter getStreamAdapter(VodStreamActivity vodStreamActivity) {
		return vodStreamActivity.streamAdapter;
	}

	public static void hideLoadingIn(VodStreamActivity activity) {
		activity.hideLoading();
	}

	public static void refreshListIn(VodStreamActivity activity) {
		activity.refreshFavoritesHistory();
	}

	public static List<Category> getCategories(VodStreamActivity vodStreamActivity) {
		return vodStreamActivity.categories;
	}

	public static int getPosition(VodStreamActivity activity) {
		return activity.position;
	}

	public static String getCategoryId(VodStreamActivity activity) {
		return activity.categoryId;
	}
}

/*
 * Catch-up playback screen with four linked panes: categories, channels, dates and the programmes
 * for one date. onCreate binds the views and their click listeners, starts the loading animation,
 * and, only when both stored username and password are non-empty, requests the playback list over
 * HTTP. The response goes to BLPlayBackDataCallback, which receives this activity; it and the
 * listener classes share state only through the public fields and the static accessors and setters
 * here. selectCategory turns one entry of brModel into the date grid and a programme list for the
 * first date, and playEpg hands that same programme list to the player as a playlist. brModel must
 * be set before selectCategory is called.
 */
package com.brivetor.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.config.ApiConfig;
import app.cache.ApkNameHelper;
import app.channel.ui.ChannelListAdapter;
import app.channel.ui.DateMenuAdapter;
import app.channel.ui.EpgAdapter;
import app.channel.ui.PlaybackCategoryAdapter;
import app.device.BrandingUtils;
import app.http.HttpClientHelper;
import app.listeners.BLPlayBackCategoryClickListener;
import app.listeners.BLPlayBackDataCallback;
import app.listeners.BLPlayBackEpgClickListener;
import app.listeners.BLPlayBackItemClickListener;
import app.listeners.BLPlayBackSourceClickListener;

import app.prefs.SharedPrefs;

import com.android.iptv.mmhy.R;
import com.ev.player.happy.MyPlayerActivity;
import com.ev.player.happy.model.VodVideo;
import com.brivetor.model.BRModel;
import com.brivetor.model.Category;
import com.brivetor.model.Epg;
import com.brivetor.model.EpgInfo;
import com.brivetor.model.Epg_List;
import com.brivetor.model.LiveStreams;
import com.brivetor.view.MemoryListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 回看节目
 */
public class BLPlayBackActivity2 extends BaseActivity {

	public PlaybackCategoryAdapter categoryAdapter;
	public ChannelListAdapter streamAdapter;
	public DateMenuAdapter dateAdapter;
	public EpgAdapter contentAdapter;

	/**
	 * Parsed playback data read by selectCategory; it stays null until something calls setBrModel,
	 * so selectCategory must not run before that.
	 */
	public BRModel brModel;

	public List<Category> categories = new ArrayList<Category>();
	public List<Category> backupCategories = new ArrayList<Category>();
	public List<LiveStreams> liveStreams = new ArrayList<LiveStreams>();
	public List<LiveStreams> filteredStreams = new ArrayList<LiveStreams>();
	public Epg_List epgList = new Epg_List();
	public List<Epg> epgs = new ArrayList<Epg>();
	/**
	 * Programmes for the chosen date, rebuilt by selectCategory and read by playEpg, so the
	 * displayed rows and the playlist handed to the player share one order.
	 */
	public List<Epg> dateEpgs = new ArrayList<Epg>();
	/**
	 * Distinct date keys, copied from uniqueDates in first-seen order and shown in the date grid.
	 */
	public List<String> dates = new ArrayList<String>();

	/**
	 * Loaded from SharedPrefs in onCreate; an empty value for either one means nothing is fetched.
	 */
	public String username = "";
	public String password = "";

	public MemoryListView categoryList;
	public MemoryListView streamsList;
	public MemoryListView contentList;
	public GridView dateList;

	public RelativeLayout rootLayout;
	public ImageView loadingAnim;

	public int categoryIndex = 0;
	public int streamIndex = 0;

	public List<EpgInfo> epgInfos = new ArrayList<EpgInfo>();

	/**
	 * A LinkedHashSet drops repeated date keys but keeps the order in which they first appear in
	 * the programme list.
	 */
	public LinkedHashSet<String> uniqueDates = new LinkedHashSet<String>();

	public Category selectedCategory = new Category();

	/**
	 * Stored by listener classes through setEpgPosition and read back through getEpgPosition;
	 * nothing in this class itself changes it.
	 */
	public int epgPosition = 0;

	// 供监听器访问的静态方法
	public static PlaybackCategoryAdapter getCategoryAdapter(
			BLPlayBackActivity2 activity) {
		return activity.categoryAdapter;
	}

	public static List getDateEpgs(BLPlayBackActivity2 activity) {
		return activity.dateEpgs;
	}

	public static BRModel getBrModel(BLPlayBackActivity2 activity) {
		return activity.brModel;
	}

	public static EpgAdapter getContentAdapter(BLPlayBackActivity2 activity) {
		return activity.contentAdapter;
	}

	public static MemoryListView getContentList(BLPlayBackActivity2 activity) {
		return activity.contentList;
	}

	public static DateMenuAdapter getDateAdapter(BLPlayBackActivity2 activity) {
		return activity.dateAdapter;
	}

	public static int getStreamIndex(BLPlayBackActivity2 activity) {
		return activity.streamIndex;
	}

	public static List getCategories(BLPlayBackActivity2 activity) {
		return activity.categories;
	}

	public static MemoryListView getCategoryList(BLPlayBackActivity2 activity) {
		return activity.categoryList;
	}

	public static List getLiveStreams(BLPlayBackActivity2 activity) {
		return activity.liveStreams;
	}

	public static String getUsername(BLPlayBackActivity2 activity) {
		return activity.username;
	}

	public static List getDates(BLPlayBackActivity2 activity) {
		return activity.dates;
	}

	public static GridView getDateList(BLPlayBackActivity2 activity) {
		return activity.dateList;
	}

	/**
	 * Static wrapper so the data callback can stop showing the spinner once its request is done.
	 */
	public static void hideLoading(BLPlayBackActivity2 activity) {
		activity.hideLoading();
	}

	public static String getPassword(BLPlayBackActivity2 activity) {
		return activity.password;
	}

	public static ChannelListAdapter getStreamAdapter(
			BLPlayBackActivity2 activity) {
		return activity.streamAdapter;
	}

	public static List<Category> getBackupCategories(BLPlayBackActivity2 activity) {
		return activity.backupCategories;
	}

	public static MemoryListView getStreamsList(BLPlayBackActivity2 activity) {
		return activity.streamsList;
	}

	public static int getEpgPosition(BLPlayBackActivity2 activity) {
		return activity.epgPosition;
	}

	public static LinkedHashSet<String> getUniqueDates(BLPlayBackActivity2 activity) {
		return activity.uniqueDates;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_playback);

		initViews();

		// animation
		((AnimationDrawable) loadingAnim.getBackground()).start();

		username = (String) SharedPrefs.get(this, "username", "");
		password = (String) SharedPrefs.get(this, "password", "");
		// Both credentials must be non-empty; otherwise the panes stay empty and the spinner keeps
		// showing.
		if (!username.equals("") && !password.equals("")) {
			loadPlaybackData();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	/**
	 * Setters return the value they store, so a listener can assign and use it in one expression.
	 */
	public static PlaybackCategoryAdapter setCategoryAdapter(
			BLPlayBackActivity2 activity, PlaybackCategoryAdapter adapter) {
		activity.categoryAdapter = adapter;
		return adapter;
	}

	public static int setEpgPosition(BLPlayBackActivity2 activity, int position) {
		activity.epgPosition = position;
		return position;
	}

	public static void selectCategory(BLPlayBackActivity2 activity, int index) {
		activity.selectCategory(index);
	}

	public static int setCategoryIndex(BLPlayBackActivity2 activity, int index) {
		activity.categoryIndex = index;
		return index;
	}

	public static BRModel setBrModel(BLPlayBackActivity2 activity,
			BRModel brModel) {
		activity.brModel = brModel;
		return brModel;
	}

	public static EpgAdapter setContentAdapter(BLPlayBackActivity2 activity,
			EpgAdapter adapter) {
		activity.contentAdapter = adapter;
		return adapter;
	}

	public static DateMenuAdapter setDateAdapter(BLPlayBackActivity2 activity,
			DateMenuAdapter adapter) {
		activity.dateAdapter = adapter;
		return adapter;
	}

	public static void playEpg(BLPlayBackActivity2 activity, int streamNum,
			int epgDateNo) {
		activity.playEpg(streamNum, epgDateNo);
	}

	public static ChannelListAdapter setStreamAdapter(
			BLPlayBackActivity2 activity, ChannelListAdapter adapter) {
		activity.streamAdapter = adapter;
		return adapter;
	}

	public final void hideLoading() {
		if (loadingAnim != null) {
			loadingAnim.setVisibility(View.GONE);
		}
	}

	public final void showLoading() {
		if (loadingAnim != null) {
			loadingAnim.setVisibility(View.VISIBLE);
		}
	}

	public final void loadPlaybackData() {
		showLoading();
		// The request is asynchronous; the spinner stays visible until hideLoading is called,
		// which this class does not do itself.
		HttpClientHelper.getWithCallback(ApiConfig.ServerHosts.playbackListUrl,
				new BLPlayBackDataCallback(this));
	}

	public final void initViews() {

		rootLayout = (RelativeLayout) findViewById(R.id.rl_bg);
		BrandingUtils.setBrandBackground(this, rootLayout);

		loadingAnim = (ImageView) findViewById(R.id.loading_anim);
		categoryList = (MemoryListView) findViewById(R.id.category_list);
		streamsList = (MemoryListView) findViewById(R.id.streams_list);
		contentList = (MemoryListView) findViewById(R.id.content_list);
		dateList = (GridView) findViewById(R.id.date_list);

		// The category pane takes focus first, so D-pad input starts there.
		categoryList.setFocusable(true);
		categoryList.requestFocus();
		categoryList
				.setOnItemClickListener(new BLPlayBackCategoryClickListener(
						this));
		// Each pane gets its own listener class, each given this activity so it can reach the
		// shared state.
		streamsList.setOnItemClickListener(new BLPlayBackItemClickListener(this));
		dateList.setOnItemClickListener(new BLPlayBackEpgClickListener(this));
		contentList.setOnItemClickListener(new BLPlayBackSourceClickListener(
				this));

	}

	public final void playEpg(int streamNum, int epgDateNo) {

		String username = (String) SharedPrefs.get(this, "username", "");
		String password = (String) SharedPrefs.get(this, "password", "");
		String server = (String) SharedPrefs.get(this, "server", "");
		String port = (String) SharedPrefs.get(this, "server_port", "");

		ArrayList<VodVideo> mVodList = new ArrayList<VodVideo>();
		// Each programme of the current date becomes one playlist item: title becomes the name and
		// description becomes the URL, since selectCategory stored the play URL in the
		// description.
		for (Epg e : dateEpgs) {
			VodVideo vod = new VodVideo();
			vod.setChannelId("");
			vod.setVideoid("");
			vod.setLink("");
			vod.setName(e.getTitle());
			vod.setStreamip("");
			vod.setSubcatid("");
			vod.setType("mp4");
			vod.setUrl(e.getDescription());
			vod.setGrade("");

			mVodList.add(vod);
		}

		ComponentName componentName = new ComponentName(this,
				MyPlayerActivity.class);

		// Any failure while building or starting the intent is printed and swallowed, so the user
		// stays on this screen.
		try {
			Intent intent = new Intent();
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("programName", "");
			intent.putExtra("Cid", "");
			intent.putExtra("appid", "90005");
			intent.putExtra("id_type", "mp4");
			intent.putExtra("mVodProgram", "");
			intent.putExtra("sid", "");
			// streamNum is used as a position in videolist, which has the same order as dateEpgs
			// and so as the rows on screen.
			intent.putExtra("index", streamNum);// 视频的播放序号
			intent.putExtra("appversion", ApkNameHelper.getAppVersion(this));
			intent.putExtra("videolist", mVodList);// 播放列表,<VodVideo>类型

			intent.setComponent(componentName);
			startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * index selects an entry of brModel's content; the size check guards only against empty
	 * content, so index must still be in range.
	 */
	public final void selectCategory(int index) {
		if (brModel.getContent().size() > 0) {
			dateEpgs.clear();
			uniqueDates.clear();
			dates.clear();
			// The old adapters are dropped so the panes are rebuilt from the cleared lists rather
			// than reusing stale ones.
			dateAdapter = null;
			contentAdapter = null;
			for (int k = 0; k < brModel.getContent().get(index).getEpglist()
					.size(); k++) {
				// The date key is characters 5 to 9 of each start time, so every start time must
				// be at least 10 characters long.
				uniqueDates.add(brModel.getContent().get(index).getEpglist()
						.get(k).getStartime().substring(5, 10));
			}

			// 只取第一个日期的节目

			dateEpgs.clear();

			// lls.get(0) is the key of the first programme in the list; if the list is empty the
			// loop below never runs, so get(0) is never reached and both panes end up empty.
			Object[] dateArray = uniqueDates.toArray(new String[0]);
			List<Object> lls = Arrays.asList(dateArray);
			for (int j = 0; j < brModel.getContent().get(index).getEpglist()
					.size(); j++) {

				if (lls.get(0).equals(
						brModel.getContent().get(index).getEpglist().get(j)
								.getStartime().substring(5, 10))) {

					Epg epg = new Epg();
					epg.setTitle(brModel.getContent().get(index).getEpglist()
							.get(j).getName());
					epg.setStart(brModel.getContent().get(index).getEpglist()
							.get(j).getStartime());
					epg.setEnd(brModel.getContent().get(index).getEpglist()
							.get(j).getEndtime());
					// The play URL goes into the description field, which playEpg reads back as
					// the video URL.
					epg.setDescription(brModel.getContent().get(index)
							.getEpglist().get(j).getPlayurl());
					dateEpgs.add(epg);
				}

			}

			for (String ss : uniqueDates) {
				dates.add(ss);
			}

			dateAdapter = new DateMenuAdapter(this, dates);
			// Date 0 is highlighted because the programmes built above belong to the first date.
			dateAdapter.setClickedIndex(0);
			dateList.setAdapter(dateAdapter);

			// Reverses server order for display; for example, programmes A, B, C on the first date
			// are shown and played as C, B, A.
			Collections.reverse(dateEpgs);

			contentAdapter = new EpgAdapter(this, dateEpgs, contentList);
			contentList.setAdapter(contentAdapter);
		}
	}
}

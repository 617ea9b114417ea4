/*
 * Shows the details of one VOD title, splits its episodes into pages in a grid, and opens a player
 * activity with the whole episode list. onCreate reads the intent first, then builds handlers,
 * image options and views, and only then calls loadContent. loadContent parses built-in JSON into
 * a VodProgram, fills the detail views and, through parseDramas, builds the shared dramas list.
 * showPage, showHistory, buildHistoryPrompt and startPlayer all read dramas, so they rely on
 * loadContent having run. Playback history is kept in historyPosition and hasHistory, read by
 * showHistory and passed on by startPlayer.
 */
package com.brivetor.activity;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.iptv.core.AppConfig;
import app.player.history.HistoryDao;
import app.player.history.HistoryRecord;
import app.channel.ui.DramaAdapter;
import app.config.ApiConfig;
import app.listeners.FavoriteClickListener;
import app.listeners.VodSortClickListener;
import app.listeners.VodsClickListener;
import app.listeners.VodsItemClickListener;
import app.listeners.VodsMessageHandler;
import app.listeners.VodsPageClickListener;
import app.listeners.VodsSearchFieldClickListener;
import app.listeners.VodsSearchShowClickListener;
import app.listeners.VodsSeekHandler;
import app.listeners.VodsTestClickListener;
import app.listeners.VodsTestResetClickListener;
import app.listeners.VodsTimerHandler;
import app.listeners.VodsTitleFocusListener;
import app.listeners.VodsToggleViewsClickListener;
import app.cache.ApkNameHelper;
import app.cache.FavoriteManager;
import app.cache.Logger;
import app.cache.EncryptUtil;
import app.cache.ToastHelper;

import com.android.iptv.mmhy.R;
import com.ev.player.happy.MyPlayerActivity;
import com.ev.player.happy.model.VodVideo;
import com.google.gson.Gson;
import com.calvemex.android.iptv.arb.film.MyApplication;
import com.calvemex.android.model.Content_model;
import com.calvemex.android.model.Content_model_data_list;
import com.calvemex.android.model.Drama;
import com.calvemex.android.model.VodProgram;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/***
 * VOD页面
 */
public class VodsActivity_test extends BaseActivity implements View.OnKeyListener {

	public Logger logger = Logger.getInstance();
	public LinearLayout outButtonLayout = null;
	public RelativeLayout groupLayout;
	public GridView bigGridView;
	public DramaAdapter bigGridAdapter;
	
	public RelativeLayout rootLayout = null;

	// 没有节目提示
	public TextView emptyView = null;
	// 电影名称
	public TextView nameView = null;

	// 收藏状态图标
	public View favoriteView = null;

	// 收藏按钮布局
	public LinearLayout favoriteButtonLayout = null;


    // 收藏布局，id_type为23时隐藏
	public LinearLayout favoriteLayout = null;
	// 当前页的剧集
	public GridView gridView = null;

	// 电影海报
	public ImageView coverImage = null;

	public TextView pageShowView = null;

	// 当前是到第几页
	public TextView currentPageView = null;

	// 加载提示布局
	public RelativeLayout loadPromptLayout = null;

	// 加载中的图片
	public ImageView loadingAnim = null;

	// 加载失败时的提示布局
	public LinearLayout promptLayout = null;

	// 重新加载按钮
	public Button reloadButton = null;

	// 连载到
	public TextView anthologyView = null;

	public TextView noVodView = null;

	// 播放按钮
	public Button playButton = null;

	public TextView showView = null;

	// 年份/评分/集数
	public TextView detailsLine1 = null;

	// 地区/类型/字幕
	public TextView detailsTextTwo = null;

	// 更新状态
	public TextView statusView = null;

	// 导演
	public TextView directorView = null;

	// 演员
	public TextView actorView = null;

	// 简介
	public TextView introView = null;

	// 排片表点击
	public TextView paiView;

	public String defaultParam = null;

	public String channelId = null;

	public int pageIndex = 1;

	/**
	 * pageSize is computed once, when the class is loaded, from these two statics (6 * 1 = 6).
	 * Changing columnCount later alters the grid's column count in initViews but not pageSize.
	 */
	public static int columnCount = 6;
	public static int pageRows = 1;
	// 每页显示的剧集数
	public static int pageSize = VodsActivity_test.columnCount * VodsActivity_test.pageRows;

	public boolean ready = true;

	public int spanCount = 3;

	public Boolean toggled = false;

	public int totalPages;

	public int selectedIndex;

	/**
	 * Read from the "id_type" extra with a default of 0. The value 23 hides favoriteLayout in
	 * initViews, and the value is forwarded to the player as "id_type".
	 */
	public int idType;

	public TextView historyPromptText;
	public LinearLayout historyPromptLayout;

	public Content_model content;
	public VodProgram vodProgram;

	public Handler loadHandler;
	public Context context;
	public int adCountdown;

	public PopupWindow adPopup;
	public ImageView adImage;
	public TextView adCountdownView;
	public Timer countdownTimer;

	/**
	 * The episodes built by parseDramas. allDramas holds the same Drama objects in the same order:
	 * the small grid shows slices of dramas, and the big grid shows all of allDramas.
	 */
	public List<Drama> dramas;
	public List<Drama> allDramas;
	public DramaAdapter gridAdapter;

	public FavoriteManager favoriteStore;
	public Handler handler;
	public View adView;
	public LinearLayout pageNumLayout;

	public DisplayImageOptions imageOptions;

	/**
	 * When true, onResume reloads the history record through showHistory.
	 */
	public boolean showHistoryOnResume = false;

	public LinearLayout historyLayout;

	/**
	 * Back closes the overlays one at a time, showView first and then groupLayout. The activity
	 * finishes only when neither overlay is visible.
	 */
	@Override
	public void onBackPressed() {
		if (showView.getVisibility() == View.VISIBLE) {
			showView.setVisibility(View.GONE);
		} else if (groupLayout.getVisibility() == View.VISIBLE) {
			groupLayout.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * The order matters here. favoriteStore, the views and imageOptions must exist before
	 * loadContent, which uses all three. idType must be read before initViews, which hides
	 * favoriteLayout when idType is 23.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.context = this;
		favoriteStore = new FavoriteManager(this);

		// 读取intent参数
		readIntentParams();

		setContentView(R.layout.activity_vods);

		initHandlers();
		initImageOptions();

		initViews();

		loadContent();
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {

		if (v == gridView && event.getAction() == KeyEvent.ACTION_DOWN) {
			gridView.getSelectedItemPosition();
		}

		return false;
	}

	/**
	 * The MobclickAgent pause and resume calls are paired so that the analytics library can
	 * measure time spent in this screen.
	 */
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		try {
			// Any exception from showHistory is logged here rather than crashing the resume, for
			// example a history index that is not numeric.
			if (showHistoryOnResume)
				showHistory();
		} catch (Exception e) {
			logger.error(e.toString());
		}

	}

	@SuppressLint({ "HandlerLeak", "HandlerLeak" })
	public final void initHandlers() {

		handler = new VodsSeekHandler(this);

		loadHandler = new VodsTimerHandler(this);
	}

	public int playIndex = 0;
	/**
	 * These listener fields are created when the activity object is constructed, before onCreate
	 * runs. Each receives this activity and may only touch its views once initViews has run.
	 */
	public View.OnClickListener favoriteClickListener = new FavoriteClickListener(this);

	// 重新观看
	public View.OnClickListener replayClickListener = new VodsTestClickListener(this);


	// 历史记录的集数和播放位置
	public int[] historyPosition = new int[] { 0, 0 };

	// 播放按钮
	public View.OnClickListener playClickListener = new VodsTestResetClickListener(this);

	// 加载不到vod 重新加载
	public View.OnClickListener reloadClickListener = new VodsClickListener(this);

	public Button replayButton;
	/**
	 * When true, startPlayer also sends historyPosition as "history_vod_index" and
	 * "history_vod_pos". historyPosition holds the episode index in slot 0 and the playback
	 * position in milliseconds in slot 1, which is what formatTime expects.
	 */
	public boolean hasHistory = false;

	/**
	 * Converts every drama into a VodVideo, whatever the value of index, so the player receives
	 * the full list. index only tells the player which entry to start from.
	 */
	public final void startPlayer(int index) {
		ArrayList<VodVideo> l = new ArrayList<VodVideo>();
		VodVideo vv;
		for(Drama d:dramas)
		{
			vv = new VodVideo();
			vv.setChannelId(d.getChannelId());
			vv.setVideoid(d.getVideoid());
			vv.setLink(d.getLink());
			vv.setName(d.getName());
			vv.setStreamip(d.getStreamip());
			vv.setSubcatid(vodProgram.getSid());
			vv.setType("mp4");

			//解析出streamip地址
			if(d.getUrl().indexOf("force")==0) {
				String dd[] = d.getUrl().split("://")[1].split("/");
				vv.setStreamip(dd.length>0?dd[0]:"");
				vv.setChannelId(dd.length>1?dd[1]:"");
			}

			vv.setUrl("http://192.168.43.15:8080/file/twfx.mp4");
			vv.setGrade(d.getPublishid());
			l.add(vv);
			logger.info(d.toString());
		}
		ComponentName componentName = new ComponentName(this,MyPlayerActivity.class);
		Intent intent;
		try {
			intent = new Intent();
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("programName",vodProgram.getName());// 电影名
			intent.putExtra("Cid",channelId);
			intent.putExtra("appid","90005");
			intent.putExtra("id_type",idType);
			intent.putExtra("mVodProgram",new Gson().toJson(vodProgram));
			intent.putExtra("sid",vodProgram.getSid());
			intent.putExtra("appversion",ApkNameHelper.getAppVersion(context));
			// When there are more than 1200 episodes, the list goes through the static
			// MyPlayerActivity.sharedVideoList and "maxData" tells the player to read it from
			// there. This keeps a very large list out of the intent's extras.
			if(dramas.size()>1200*1){ // 列表过大时通过静态字段传给播放器
				intent.putExtra("maxData",true);
				MyPlayerActivity.sharedVideoList = l;
			} else {
				intent.putExtra("videolist",l);
			}
			intent.putExtra("hasHistory",hasHistory);
			intent.putExtra("index",index);
			if(hasHistory) {
				intent.putExtra("history_vod_index",historyPosition[0]);
				intent.putExtra("history_vod_pos",historyPosition[1]);
			}
			intent.setComponent(componentName);
			startActivity(intent);
		} catch (Exception e) {
			// If building or starting the intent fails, the error is only printed and the user
			// stays on this screen.
			e.printStackTrace();
		}

	}

	/***
	 * 初始化界面元素
	 */
	public final void initViews() {
		// 排片表绑定事件
		paiView = (TextView) findViewById(R.id.tv_pai);
		// The schedule label reacts to clicks and to focus changes, through separate listeners
		// that both receive this activity.
		paiView.setOnClickListener(new VodSortClickListener(this));
		paiView.setOnFocusChangeListener(new VodsTitleFocusListener(this));


		groupLayout = (RelativeLayout) this.findViewById(R.id.ly_gr_vod);
		outButtonLayout = (LinearLayout) this.findViewById(R.id.tv_out);


		// 全部剧集
		bigGridView = (GridView) this.findViewById(R.id.vod_grid_big);

		outButtonLayout.setOnClickListener(new VodsSearchShowClickListener(this));

		rootLayout = (RelativeLayout) this.findViewById(R.id.ly_all);
		rootLayout.setBackgroundResource(MyApplication.iconResId);
		rootLayout.setOnClickListener(new VodsToggleViewsClickListener(this));

		// 没有节目提示
		emptyView = (TextView) this.findViewById(R.id.tv_nofilm);

		// 电影名称标题文本
		nameView = (TextView) this.findViewById(R.id.vod_name);

		// 收藏/取消收藏星星按钮
		favoriteView = (View) this.findViewById(R.id.img_favo);

		favoriteButtonLayout = (LinearLayout) this.findViewById(R.id.ly_img_favo);

		favoriteLayout = (LinearLayout) this.findViewById(R.id.ll_favo);

		// idType was already set by readIntentParams, which onCreate calls before this method.
		if(idType== 23)
			favoriteLayout.setVisibility(View.GONE);

		favoriteButtonLayout.setOnClickListener(favoriteClickListener);

		// 当前页剧集
		gridView = (GridView) this.findViewById(R.id.vod_grid);

		// 电影海报
		coverImage = (ImageView) this.findViewById(R.id.vods_image);

		pageShowView = (TextView) this.findViewById(R.id.vod_page_show);
		// 到第几页
		currentPageView = (TextView) this.findViewById(R.id.vod_current_page);
		loadPromptLayout = (RelativeLayout) this.findViewById(R.id.vod_load_prompt);

		loadingAnim = (ImageView) this.findViewById(R.id.loading_anim);

		// 加载不到资源之后显示
		promptLayout = (LinearLayout) this.findViewById(R.id.vod_prompt);

		reloadButton = (Button) this.findViewById(R.id.vod_reload);
		anthologyView = (TextView) this.findViewById(R.id.vod_anthology);

		noVodView = (TextView) this.findViewById(R.id.vod_no_vod);
		// 播放按钮
		playButton = (Button) this.findViewById(R.id.vod_play_btn);
		showView = (TextView) this.findViewById(R.id.tv_show);

		detailsLine1 = (TextView) this.findViewById(R.id.tv_vod_details1);
		detailsTextTwo = (TextView) this.findViewById(R.id.tv_vod_details2);
		// 更新状态
		statusView = (TextView) this.findViewById(R.id.status);

		directorView = (TextView) this.findViewById(R.id.tv_daoyan);

		actorView = (TextView) this.findViewById(R.id.tv_actor);

		introView = (TextView) this.findViewById(R.id.tv_jianjie);
		actorView.setSelected(true);
		introView.setOnClickListener(new VodsSearchFieldClickListener(this));

		// All four focus directions point back to showView itself, so D-pad focus cannot leave it
		// while it is shown.
		showView.setNextFocusDownId(R.id.tv_show);
		showView.setNextFocusLeftId(R.id.tv_show);
		showView.setNextFocusRightId(R.id.tv_show);
		showView.setNextFocusUpId(R.id.tv_show);

		pageNumLayout = (LinearLayout) findViewById(R.id.container_page_num);

		historyLayout = (LinearLayout) findViewById(R.id.container_prompt_hisotry);
		historyPromptText = (TextView) findViewById(R.id.text_promtp_history);

		replayButton = (Button) this.findViewById(R.id.replay);

		replayButton.setOnClickListener(replayClickListener);

		// 播放按钮
		playButton.setOnClickListener(playClickListener);

		// The page grid gets exactly columnCount columns, so with pageRows = 1 each page fills a
		// single row.
		gridView.setNumColumns(columnCount);

		// 全部剧集 7列
		bigGridView.setNumColumns(7);
		// 键盘响应事件
		gridView.setOnKeyListener(this);

		bigGridView.setOnItemClickListener(bigGridItemClickListener);

		// 播放
		gridView.setOnItemClickListener(gridItemClickListener);


		// Pressing right from either button moves focus to the replay button.
		playButton.setNextFocusRightId(R.id.replay);
		replayButton.setNextFocusRightId(R.id.replay);

		reloadButton.setOnClickListener(reloadClickListener);

		adView = LayoutInflater.from(this).inflate(R.layout.layout_ad, null);
		adImage = (ImageView) adView.findViewById(R.id.program_ad_image);
		adCountdownView = (TextView) adView.findViewById(R.id.program_ad_countdown);

		// The ad popup fills the screen, and the final true makes it focusable so that it receives
		// key events.
		adPopup = new PopupWindow(adView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
		adPopup.setBackgroundDrawable(new ColorDrawable());
	}

	// 播放选中的剧集
	public final void playSelectedEpisode() {
		startPlayer(playIndex);
	}

	/**
	 * Looks up the playback record for the current sid and copies its episode index and position
	 * into historyPosition. Message 513 is sent to historyHandler only when that index points
	 * inside dramas.
	 */
	public final void showHistory()
	{
		logger.info("show history");
		HistoryDao dao = new HistoryDao(this);

		logger.info("mVodProgram.getSid()");
		
        HistoryRecord hr = dao.find(vodProgram.getSid());
        
        if(hr!=null)
        {
        	// Integer.valueOf throws if the stored values are not numeric. The exception reaches
        	// the caller, and onResume logs it.
        	int vodIndex = Integer.valueOf(hr.getIndex());
        	int vodPos = Integer.valueOf(hr.getPosition());
        	historyPosition[0] = vodIndex;
        	historyPosition[1] = vodPos;
        	if(dramas!=null&&vodIndex<dramas.size()) {
        		historyHandler.sendEmptyMessage(513);
        	}
        }
	}


	public AdapterView.OnItemClickListener gridItemClickListener = new VodsItemClickListener(this);

	public AdapterView.OnItemClickListener bigGridItemClickListener = new VodsPageClickListener(this);

	@SuppressLint("HandlerLeak")
	public Handler historyHandler = new VodsMessageHandler(this);

	/***
	 * 显示指定页的剧集
	 */
	public final void showPage(int page) {
		// Pages are zero-based. With pageSize 6 and 10 episodes, page 0 covers indices 0–5, and
		// page 1 covers 6–11 clipped to 6–9, which is four items.
		List<Drama> newStringList = new ArrayList<Drama>();

		int total = dramas.size();
		int currentStart = page * pageSize;
		int currentEnd = page * pageSize + pageSize;
		int end = (currentEnd < total ? currentEnd : total);

		// 截取当前页的剧集
		for (int i = currentStart; i < end; i++) {
			newStringList.add(dramas.get(i));
		}

		// An empty slice, such as a page past the end, changes nothing, so the previous adapters
		// stay in place.
		if (newStringList.size() <= 0) {

		} else {
			if(null!=emptyView){
				emptyView.setVisibility(View.GONE);
			}

			gridAdapter = new DramaAdapter(getApplicationContext(), newStringList);
			gridView.setAdapter(gridAdapter);

			// The big grid is given a new adapter over all episodes every time a page is shown,
			// not only the first time.
			bigGridAdapter = new DramaAdapter(getApplicationContext(),allDramas);

			bigGridView.setAdapter(bigGridAdapter);



            // Focus moves to the page grid so that D-pad navigation starts on the episodes just
            // shown.
            gridView.requestFocus();
		}

	}


	// 加载Vods图片
	public final void loadLogo(String logo) {
		ImageLoader.getInstance().displayImage(logo, coverImage, imageOptions);
	}

	// 格式化时分秒
	public final String formatTime(int timeMs) {
		// For example, 3725000 ms gives second = 3725, hour = 1, a remainder of 125 seconds, sec =
		// 5 and minutes = 2, so the result is "01:02:05". Hours are not wrapped at 24.
		int second = timeMs / 1000;
		int hour = second / 60 / 60;
		second = second % 3600;
		int sec = second % 60;
		int minutes = second / 60;
		return String.format("%02d:%02d:%02d", hour, minutes, sec);
	}

	/**
	 * Must run before initViews and loadContent, because both read idType and channelId.
	 * defaultParam is always set to "0" here.
	 */
	public final void readIntentParams() {
		Intent params = getIntent();

		defaultParam = "0";

		channelId = params.getStringExtra("intent_param2");

		idType = params.getIntExtra("id_type", 0);

	}

	/**
	 * 关闭广告
	 */
	public final void dismissPopup() {
		// Closes the full-screen ad popup built at the end of initViews.
		adPopup.dismiss();
	}

	/**
	 * 解析内置的测试数据，显示电影的基本信息，
	 * 将分集保存到dramas并显示第一页
	 */
	public final void loadContent() {
		// Any failure inside this block, including bad JSON or an episode URL too short for
		// parseDramas to trim, ends in a printed stack trace and the "JSON" error toast.
		try {
			String json = "{    \"code\": 0,    \"data\": {        \"drama\": \"\u4e00\u500b\u64c1\u6709\u5929\u4efd\u4e14\u9177\u611b\u7bc0\u594f\u7684\u9f13\u624b-\u6234\u6587\uff0c\u9ad8\u4e2d\u7562\u696d\u5f8c\uff0c\u96a8\u5373\u52a0\u5165\u4e9e\u7279\u862d\u5927\u7684\u5927\u5b78\u9f13\u865f\u6a02\u968a\uff0c\u5b78\u6821\u70ba\u4e86\u5e74\u5ea6\u6821\u969b\u9f13\u865f\u6a02\u968a\u5927\u8cfd\uff0c\u7279\u5225\u5c0d\u9019\u7fa4\u83dc\u9ce5\u5c55\u958b\u56b4\u683c\u7684\u9b54\u9b3c\u8a13\u7df4\u3002\u7136\u800c\uff0c\u5929\u8ce6\u7570\u79c9\u537b\u7279\u7acb\u7368\u884c\u7684\u6234\u6587\uff0c\u8001\u662f\u63a1\u53d6\u4e0d\u59a5\u5354\u7684\u614b\u5ea6\uff0c\u537b\u9020\u6210\u4e86\u5718\u9ad4\u4e2d\u7684\u56b4\u91cd\u885d\u7a81\uff0c\u773c\u770b\u6bd4\u8cfd\u5373\u5c07\u4f86\u81e8\uff0c\u4ed6\u5011\u8981\u5982\u4f55\u5728\u5e74\u5ea6\u5927\u8cfd\u4e2d\u812b\u7a4e\u800c\u51fa\uff1f\",\n        \"grade\": \"7.7\",        \"language\": \"\u82f1\u8bed\",        \"lengthtime\": \"100\",        \"list\": [{            \"num\": \"play\",            \"publishid\": \"5570_35268_Tenet20204k_play\",            \"url\": \"m11z5MKBZm9yY2U6Ly8wNzExLjAyNjg2LmNjOjE5ODk4LzVmZTViODJkMDAwYjBjMjcyZWMxZmQ4ZDBmZTBkMTQ3qqgzoD8s\"        }],        \"logo\": \"https://pics.example/Pic/Box/1608884812495.jpg\",        \"name\": \"Drumline \u6a02\u9f13\u71b1\u7dda\",        \"protagonist\": \"\u5c3c\u514b\u00b7\u5361\u8fb2/\u4f50\u4f0a\u00b7\u7d22\u723e\u9054\u5a1c/\u5967\u862d\u591a\u00b7\u74ca\u65af/\u840a\u6602\u7d0d\u5fb7\u00b7\u7f85\u4f2f\u8328\",        \"reginon\": \"\u6b27\u7f8e\",        \"regisseur\": \"\u67e5\u723e\u65af\u00b7\u65af\u901a\u4e09\u4e16\",        \"subtitle\": \"\u7b80\u4f53\u5b57\u5e55 \",        \"subtitles\": [],        \"type\": \"\u5267\u60c5/\u559c\u5267/\u7231\u60c5/\u97f3\u4e50\",        \"updatestatus\": \"\",        \"year\": \"20021213\"    },    \"msg\": \"\u67e5\u8be2\u6210\u529f\"}";
			content = new Gson().fromJson(json, Content_model.class);

			if (content.getData() != null) {
				vodProgram = new VodProgram();
				vodProgram.setDrama(content.getData().getDrama());
				vodProgram.setH_logo(content.getData().getLogo());
				vodProgram.setRegion(content.getData().getReginon());
				vodProgram.setRegisseur(content.getData().getRegisseur());
				vodProgram.setName(content.getData().getName());
				vodProgram.setYear(content.getData().getYear());
				// The sid is set to a fixed value. It is the key for the favorite lookup below,
				// for history lookups in showHistory and for the "sid" and "Cid"-related extras
				// sent by startPlayer.
				vodProgram.setSid("36964");
				
				if (vodProgram.getSid() != null) {
					// The star shows the selected icon only when favoriteStore already holds a
					// favorite for this sid.
					if (favoriteStore.findFavorite(vodProgram.getSid()) == null) {
						favoriteView.setBackgroundResource(R.drawable.inner_collect_nor);
					} else {
						favoriteView.setBackgroundResource(R.drawable.inner_collect_sel);
					}
				}

				nameView.setText(vodProgram.getName());

				loadLogo(vodProgram.getH_logo());


				directorView.setText(vodProgram.getRegisseur());
				actorView.setText(content.getData().getProtagonist());
				
                // Each empty detail field is replaced by the "unknown" string. For example, year
                // "2002", an empty grade and one episode with untilnum 0 give "2002/unknown/1" on
                // the first line.
                String first = content.getData().getYear();
				
				if (TextUtils.isEmpty(first)){
					first = getResources().getString(R.string.unknown);
				}
				String last = content.getData().getGrade();
				
				if (TextUtils.isEmpty(last)){
					last = getResources().getString(R.string.unknown);
				}
				String aduioType = content.getData().getSubtitle();
				if (TextUtils.isEmpty(aduioType)) {
					aduioType = getResources().getString(R.string.unknown);
				}
				
				String profile = content.getData().getReginon();
				
				if (TextUtils.isEmpty(profile)){
					profile = getResources().getString(R.string.unknown);
				}
				
				String genre = content.getData().getType();
				
				
				if (TextUtils.isEmpty(genre)) {
					genre = getResources().getString(R.string.unknown);
				} else {
					// Every slash in the genre becomes "、", so "A/B" is shown as "A、B".
					genre = genre.replaceAll("/", "、");
				}
				
				int untilNum = content.getData().getUntilnum();

				// When untilnum is 0, the episode count shown falls back to the number of entries
				// in the list.
				if (untilNum == 0){
					untilNum = content.getData().getList().size();
				}
				String y = untilNum + "";
					
				detailsLine1.setText(first+"/"+last+"/"+y);
				detailsTextTwo.setText(profile+"/"+genre+"/"+aduioType);

				// Status "1", "2" and "3" each set their own label and badge. An empty or any
				// other value hides statusView.
				if(!TextUtils.isEmpty(content.getData().getUpdatestatus())){
					if(content.getData().getUpdatestatus().equals("1")){
						statusView.setText(context.getResources().getString(R.string.zuixinshangying));
						statusView.setBackgroundResource(R.drawable.icon_statue);
					}else if(content.getData().getUpdatestatus().equals("2")){
						statusView.setText(context.getResources().getString(R.string.zuixingengxin));
						statusView.setBackgroundResource(R.drawable.icon_statue2);
					}else if(content.getData().getUpdatestatus().equals("3")){
						statusView.setText(context.getResources().getString(R.string.yiwnajie));
						statusView.setBackgroundResource(R.drawable.icon_statue3);
					}else{
						statusView.setVisibility(View.GONE);
					}

				}else{
					statusView.setVisibility(View.GONE);
				}

				 // 简介内容
				introView.setText(vodProgram.getDrama());

				// Only a non-empty synopsis can take focus, so the D-pad never stops on a blank
				// intro view.
				if(TextUtils.isEmpty(vodProgram.getDrama())){
					introView.setFocusable(false);
				}else{
					introView.setFocusable(true);
				}
				// A missing or empty episode list hides both the grid and the full-list button and
				// shows the empty notice. Otherwise the dramas are built and page 0 is shown.
				if (content.getData().getList() != null) {
					if (content.getData().getList().size() > 0) {
						parseDramas(content.getData().getList());

						showPage(0);
						outButtonLayout.setVisibility(View.VISIBLE);
					} else {
						gridView.setVisibility(View.GONE);
						outButtonLayout.setVisibility(View.GONE);

						emptyView.setVisibility(View.VISIBLE);
					}
				} else {
					gridView.setVisibility(View.GONE);
					outButtonLayout.setVisibility(View.GONE);

					emptyView.setVisibility(View.VISIBLE);
				}
				// Message 2097925 is sent to historyHandler whether or not any episodes were
				// found.
				historyHandler.sendEmptyMessage(2097925);
			}
		} catch (Exception e) {
			e.printStackTrace();

			ToastHelper.showToast(ApiConfig.ErrorMessages.errorMessages.get("JSON"));
		}
	}

	/**
	 * The pattern "[0-9]*" also matches the empty string, so "" counts as numeric here.
	 */
	public boolean isNumeric(String str){
		Pattern pattern = Pattern.compile("[0-9]*");
		Matcher  isNum  = pattern.matcher(str);
		if( !isNum.matches() ){
			return false;
		}
		return true;
	}
	
	public final String buildHistoryPrompt(int[] historyInfo)
	{
		String prompt = getString(R.string.history_prompt);
		
		int vodMedia = 0;
		int vodPos = 0;
		// An array shorter than two elements throws inside this try. vodMedia and vodPos then keep
		// whatever values were assigned before the error, starting from 0.
		try {
			 vodMedia = Integer.valueOf(historyInfo[0]);
			 vodPos = Integer.valueOf(historyInfo[1]);
		}
		catch(Exception e)
		{
			logger.error(e.toString());
		}
		
		// The index must lie inside dramas. A negative index passes this check, makes dramas.get
		// throw, and the catch below returns "".
		if(dramas!=null&&vodMedia<dramas.size())
		{
				try {
					
					String vodStr = dramas.get(vodMedia).getName();
					
					// A purely numeric episode name such as "3" is wrapped in the di and ji
					// strings. Any other name, such as "play", is used as it is.
					if(isNumeric(vodStr))
						  vodStr = getString(R.string.di)+vodStr+getString(R.string.ji);
					
					String posStr = formatTime(vodPos);
					
					// The result is the prompt text, then the episode label, a space, and the
					// position formatted as hh:mm:ss.
					return new StringBuilder(prompt)
							  .append(vodStr).append(" ")
							  .append(posStr).toString();

					
				}catch(Exception e)
				{
					logger.error(e.toString());
					return "";
				}
		}
		
		return "";
	}

	/**
	 * Replaces both lists each time it is called. Every entry's URL is trimmed, decoded and split
	 * into stream IP and channel, and each Drama is added to both lists.
	 */
	public final void parseDramas(List<Content_model_data_list> list) {
		dramas = new ArrayList<Drama>();
		allDramas = new ArrayList<Drama>();

		for (int i = 0; i < list.size(); i++) {

			Drama d = new Drama();

			// 去掉首尾各8个字符后解码出真实地址
			String tmpUrl = list.get(i).getUrl();
			// The stored URL carries 8 extra characters at each end. A string shorter than 16
			// characters makes substring throw, which ends loadContent in its catch.
			tmpUrl = tmpUrl.substring(8,tmpUrl.length()-8);
			tmpUrl = new String(EncryptUtil.decode(tmpUrl));
			d.setUrl(tmpUrl);
			d.setName(list.get(i).getNum());

			String dd[] = tmpUrl.split("://")[1].split("/");
			d.setStreamip(dd.length>0?dd[0]:"");
			d.setChannelId(dd.length>1?dd[1]:"");

			// The link is set to AppConfig.cachedToken even when it is null. The guarded call
			// below sets the same value again.
			d.setLink(AppConfig.cachedToken);
			d.setPublishid(list.get(i).getPublishid());
			if(AppConfig.cachedToken!=null){
				d.setLink(AppConfig.cachedToken);
			}

			// Both lists receive the same Drama instance, so a change made through one list shows
			// in the other.
			allDramas.add(d);
			dramas.add(d);
		}
	}

	/**
	 * Loading, empty-URI and failed loads all show the same pic_loading drawable. Images are
	 * cached in memory and on disk, and EXIF orientation is respected.
	 */
	public final void initImageOptions() {
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.pic_loading)
				.showImageForEmptyUri(R.drawable.pic_loading)
				.showImageOnFail(R.drawable.pic_loading)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.build();
	}

	
	
}

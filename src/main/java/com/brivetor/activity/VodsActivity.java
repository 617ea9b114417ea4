/*
 * Shows the details page for one video-on-demand program and starts playback of its episodes.
 * onCreate reads the intent extras, builds the handlers, image options and views, then requests
 * the program details from the server through VodsDetailCallback. Listener and handler classes
 * built with this activity reach its state through the public fields and the static accessors,
 * calling parseDramas, showPage, showPosterImage and showHistory as data arrives. playVideo turns
 * the parsed Drama list into VodVideo objects and hands them, with any saved history position, to
 * MyPlayerActivity.
 */
package com.brivetor.activity;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.player.history.HistoryDao;
import app.player.history.HistoryRecord;
import app.listeners.VodsSearchClickListener;
import app.listeners.VodsRefreshClickListener;
import app.listeners.VodsPlayFirstClick;
import app.listeners.VodsNoopClick;
import app.listeners.VodsItemClick;
import app.listeners.VodsReverseItemClick;
import app.listeners.VodsMessageHandler2;
import app.listeners.VodsDetailCallback;
import app.listeners.VodsMessageHandler3;
import app.listeners.VodsUiHandler;
import app.listeners.VodsCollectClickListener;
import app.listeners.VodsReverseClickListener;
import app.listeners.VodsFocusListener;
import app.listeners.VodsSearchShowListener;
import app.listeners.VodsToggleClickListener;
import app.channel.ui.DramaAdapter;
import app.config.ApiConfig.ApiPaths;
import app.config.ApiConfig.ServerHosts;
import app.http.HttpClientHelper;
import app.http.RequestParams;
import app.cache.FavoriteManager;
import app.cache.Logger;
import app.cache.ApkNameHelper;
import app.cache.EncryptUtil;
import app.iptv.core.AppConfig;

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
import java.util.Map;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Registered as the key listener of episodeGrid only, so onKey sees key events from that grid and
 * no other view.
 */
public class VodsActivity extends BaseActivity implements View.OnKeyListener {

    public String              autoPlay;
    public Context             activityContext;
    public Logger              logger                      = Logger.getInstance();
    /**是否继续上次播放*/
    public boolean             isContinue                  = false;
    /**
     * Both handlers are created in initHandlers, so they stay null until onCreate has run it.
     */
    public Handler             dataHandler;
    public Handler             clickHandler;
    public DisplayImageOptions imageOptions;

    public TextView            ratingText;
    public LinearLayout        exitLayout;
    public TextView            noFilmText;
    public VodProgram          vodProgram;
    /**
     * parseDramas fills both lists with the same Drama objects in the same order; dramas is cut
     * into pages for episodeGrid, while bigGridDramas is shown whole in bigGrid.
     */
    public List<Drama>         dramas;
    public TextView            vodNameText;
    public List<Drama>         bigGridDramas;
    public GridView            episodeGrid;
    public GridView            bigGrid;
    public DramaAdapter        episodeAdapter;
    public DramaAdapter        bigGridAdapter;
    /**
     * Neither value changes inside this class; other code reads and changes them only through the
     * static accessors below.
     */
    public int                 pageNumber                  = 1;
    public int                 pageCount                   = 3;
    // 图片
    public ImageView           posterView;
    public TextView            pageShowText;
    public TextView            currentPageText;

    public LinearLayout        promptLayout;
    public TextView            noVodText;
    public RelativeLayout      loadPromptLayout;
    public ImageView           loadingAnimView;
    public Button              reloadButton;
    // 影片说明信息
    public TextView            anthologyText;
    public TextView            showOverlayText;
    public TextView            vodDetails1Text;
    public TextView            vodDetails2Text;
    public TextView            statusText;
    public TextView            directorText;
    public TextView            actorText;
    public TextView            introText;
    public Button              playButton;
    public RelativeLayout      vodPanelLayout;
    public RelativeLayout      allLayout;
    // 分页
    public int                 pageIndex;
    public FavoriteManager     dataHelper;
    public int                 playIndex;
    public View                favoView;
    public LinearLayout        favoLayout;
    public LinearLayout        favoImageLayout;
    /**
     * Comes from the id_type extra, default 0; the value 23 hides the favourites block in
     * initViews, and playVideo forwards it unchanged to the player.
     */
    public int                 idType;
    public Button              replayButton;
    // 历史记录的布局
    public LinearLayout        pageNumLayout;
    public LinearLayout        historyPromptLayout;
    public TextView            historyPromptText;
    public static int          gridColumns                 = 6;
    public static int          pageRows                    = 1;
    /**
     * Computed once when the class loads, 6 × 1 = 6; later changes to gridColumns or pageRows do
     * not update it, so showPage would keep paging by 6.
     */
    public static int          itemsPerPage                = VodsActivity.gridColumns * VodsActivity.pageRows;
    // 历史记录
    public boolean             hasHistory;
    /**
     * Slot 0 holds the saved episode index and slot 1 the saved play position in milliseconds, as
     * formatTime divides it by 1000; showHistory fills both and playVideo sends them to the
     * player.
     */
    public int[]               historyPosition             = { 0, 0 };
    public LinearLayout        spareLayout;
    public String              cid;
    public Content_model       contentModel;
    /** 待播放的index */
    public int                 pendingIndex                = 0;
    /**
     * A boxed Boolean, so setPendingFlag can store null and any caller that unboxes the getter's
     * result would then throw.
     */
    public Boolean             pendingFlag                 = false;

    // 广告popupwindow
    public PopupWindow         adPopup;
    /**
     * The countdown text, timer and seconds belong to the ad popup built in initViews and are read
     * and changed only through the static accessors.
     */
    public int                 countdownSeconds;
    public ImageView           adImageView;
    public Timer               countdownTimer;
    /**倒计时的文本*/
    public TextView            adCountdownText;

    public boolean             adEnabled                   = true;
    /** 播放按钮的监听 */
    public View.OnClickListener playClickListener          = new VodsPlayFirstClick(
            this);
    public View.OnClickListener reloadClickListener        = new VodsNoopClick(
            this);
    /** 点击剧集列表的监听 */
    public AdapterView.OnItemClickListener gridItemListener = new VodsItemClick(
            this);
    public AdapterView.OnItemClickListener bigGridItemListener = new VodsReverseItemClick(
            this);
    /**点击收藏监听器*/
    public View.OnClickListener favoClickListener          = new VodsCollectClickListener(
            this);
    /**点击继续播放的监听*/
    public View.OnClickListener replayClickListener        = new VodsRefreshClickListener(
            this);

    /**
     * Static accessors take the activity as their first argument; the setters further down return
     * the value they just stored, so a call can be used inside an expression.
     */
    public static TextView getShowOverlayText(VodsActivity activity) {
        return activity.showOverlayText;
    }

    public static Logger getLogger(VodsActivity activity) {
        return activity.logger;
    }

    public static Handler getDataHandler(VodsActivity activity) {
        return activity.dataHandler;
    }

    public static List getDramas(VodsActivity activity) {
        return activity.dramas;
    }

    public static TextView getVodNameText(VodsActivity activity) {
        return activity.vodNameText;
    }

    public static int getPageIndex(VodsActivity activity) {
        return activity.pageIndex;
    }

    public static Button getReplayButton(VodsActivity activity) {
        return activity.replayButton;
    }

    public static TextView getHistoryPromptText(VodsActivity activity) {
        return activity.historyPromptText;
    }

    public static String getAutoPlay(VodsActivity activity) {
        return activity.autoPlay;
    }

    public static boolean isAdEnabled(VodsActivity activity) {
        return activity.adEnabled;
    }

    public static RelativeLayout getLoadPromptLayout(VodsActivity activity) {
        return activity.loadPromptLayout;
    }

    public static int getPlayIndex(VodsActivity activity) {
        return activity.playIndex;
    }

    public static LinearLayout getSpareLayout(VodsActivity activity) {
        return activity.spareLayout;
    }

    public static TextView getAnthologyText(VodsActivity activity) {
        return activity.anthologyText;
    }

    public static void showHistoryOf(VodsActivity activity) {
        activity.showHistory();
    }

    public static LinearLayout getPromptLayout(VodsActivity activity) {
        return activity.promptLayout;
    }

    public static Button getReloadButton(VodsActivity activity) {
        return activity.reloadButton;
    }

    public static TextView getNoVodText(VodsActivity activity) {
        return activity.noVodText;
    }

    public static TextView getDirectorText(VodsActivity activity) {
        return activity.directorText;
    }

    public static TextView getActorText(VodsActivity activity) {
        return activity.actorText;
    }

    public static TextView getVodDetails1Text(VodsActivity activity) {
        return activity.vodDetails1Text;
    }

    public static TextView getVodDetails2Text(VodsActivity activity) {
        return activity.vodDetails2Text;
    }

    public static ImageView getLoadingAnimView(VodsActivity activity) {
        return activity.loadingAnimView;
    }

    public static Content_model getContentModel(VodsActivity activity) {
        return activity.contentModel;
    }

    public static Context getActivityContext(VodsActivity activity) {
        return activity.activityContext;
    }

    public static TextView getStatusText(VodsActivity activity) {
        return activity.statusText;
    }

    public static TextView getIntroText(VodsActivity activity) {
        return activity.introText;
    }

    public static LinearLayout getExitLayout(VodsActivity activity) {
        return activity.exitLayout;
    }

    public static GridView getEpisodeGrid(VodsActivity activity) {
        return activity.episodeGrid;
    }

    public static TextView getNoFilmText(VodsActivity activity) {
        return activity.noFilmText;
    }

    public static Handler getHistoryHandler(VodsActivity activity) {
        return activity.historyHandler;
    }

    public static int getPageNumber(VodsActivity activity) {
        return activity.pageNumber;
    }

    /**
     * Post-increment: it returns the page number before the step, so with pageNumber 1 the call
     * returns 1 and leaves 2.
     */
    public static int incrementPageNumber(VodsActivity activity) {
        return activity.pageNumber++;
    }

    public static VodProgram getVodProgram(VodsActivity activity) {
        return activity.vodProgram;
    }

    public static int getPageCount(VodsActivity activity) {
        return activity.pageCount;
    }

    public static void replayLastEpisode(VodsActivity activity) {
        activity.replayPendingEpisode();
    }

    public static void dismissAdPopupOf(VodsActivity activity) {
        activity.dismissAdPopup();
    }

    public static int getCountdownSeconds(VodsActivity activity) {
        return activity.countdownSeconds;
    }

    /**
     * Post-decrement: with countdownSeconds 5 the call returns 5 and leaves 4, so a caller that
     * tests the result against 0 runs one tick past zero.
     */
    public static int decrementCountdownSeconds(VodsActivity activity) {
        return activity.countdownSeconds--;
    }

    public static TextView getAdCountdownText(VodsActivity activity) {
        return activity.adCountdownText;
    }

    public static Timer getCountdownTimer(VodsActivity activity) {
        return activity.countdownTimer;
    }

    public static List getBigGridDramas(VodsActivity activity) {
        return activity.bigGridDramas;
    }

    public static DramaAdapter getBigGridAdapter(VodsActivity activity) {
        return activity.bigGridAdapter;
    }

    public static Boolean getPendingFlag(VodsActivity activity) {
        return activity.pendingFlag;
    }

    public static TextView getRatingText(VodsActivity activity) {
        return activity.ratingText;
    }

    public static View getFavoView(VodsActivity activity) {
        return activity.favoView;
    }

    public static RelativeLayout getVodPanelLayout(VodsActivity activity) {
        return activity.vodPanelLayout;
    }

    public static GridView getBigGrid(VodsActivity activity) {
        return activity.bigGrid;
    }

    public static Content_model setContentModel(VodsActivity activity, Content_model contentModel) {
        activity.contentModel = contentModel;
        return contentModel;
    }

    public static void playVideoOf(VodsActivity activity, int index) {
        activity.playVideo(index);
    }

    public static int setPendingIndex(VodsActivity activity, int pendingIndex) {
        activity.pendingIndex = pendingIndex;
        return pendingIndex;
    }

    public static void parseDramasOf(VodsActivity activity, List contents) {
        activity.parseDramas(contents);
    }

    public static boolean setAdEnabled(VodsActivity activity, boolean adEnabled) {
        activity.adEnabled = adEnabled;
        return adEnabled;
    }

    public static boolean setContinue(VodsActivity activity, boolean isContinue) {
        activity.isContinue = isContinue;
        return isContinue;
    }

    public static void showPageOf(VodsActivity activity, int pageNumber) {
        activity.showPage(pageNumber);
    }

    public static VodProgram setVodProgram(VodsActivity activity, VodProgram vodProgram) {
        activity.vodProgram = vodProgram;
        return vodProgram;
    }

    public static Boolean setPendingFlag(VodsActivity activity, Boolean pendingFlag) {
        activity.pendingFlag = pendingFlag;
        return pendingFlag;
    }

    public static boolean setHasHistory(VodsActivity activity, boolean hasHistory) {
        activity.hasHistory = hasHistory;
        return hasHistory;
    }

    public static String buildHistoryTextOf(VodsActivity activity, int[] position) {
        return activity.buildHistoryText(position);
    }

    public static void showPosterImageOf(VodsActivity activity, String filmPosterImageUrl) {
        activity.showPosterImage(filmPosterImageUrl);
    }

    @Override
    public void onBackPressed() {
        // Back closes the topmost layer first: the overlay text, then the panel holding bigGrid,
        // and only when both are hidden does the activity finish.
        if (showOverlayText.getVisibility() == View.VISIBLE) {
            showOverlayText.setVisibility(View.GONE);
        } else if (vodPanelLayout.getVisibility() == View.VISIBLE) {
            vodPanelLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**显示历史记录*/
    @SuppressLint("HandlerLeak")
    public Handler historyHandler = new VodsMessageHandler2(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;

        // The order matters: readIntentExtras must run before initViews because initViews reads
        // idType, and initViews must run before loadVodDetails because that method starts the
        // animation on loadingAnimView.
        dataHelper = new FavoriteManager(this);

        readIntentExtras();
        setContentView(R.layout.activity_vods);

        initHandlers();
        initImageOptions();
        initViews();
        // The program id comes from the id extra; loadVodDetails passes it to the request
        // parameters and to the callback.
        String id = getIntent().getStringExtra("id");
        loadVodDetails(id);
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
        try {
            // isContinue is set only through setContinue; showHistory needs vodProgram, so an
            // exception thrown before the details arrive is caught and logged here.
            if (isContinue) {
                showHistory();
            }
        } catch (Exception e) {
            logger.error(e.toString());
        }

    }

    public final String formatTime(int time) {
        // Example: 3725000 ms becomes 3725 s, then second 5, 62 min giving minute 2, and hour 1,
        // which prints "01:02:05"; hours are not wrapped, so 90 hours print as "90:00:00".
        time = time / 1000;
        int second = time % 60;
        time = time / 60;
        int minute = time % 60;
        time = time / 60;
        int hour = time;
        return String.format("%02d:%02d:%02d", hour, minute, second);
    }

    public final void initViews() {
        ratingText = (TextView) findViewById(R.id.tv_pai);
        // The rating text gets its own click and focus listeners, separate from the episode grids.
        ratingText.setOnClickListener(new VodsReverseClickListener(this));
        ratingText.setOnFocusChangeListener(new VodsFocusListener(this));
        vodPanelLayout=(RelativeLayout) findViewById(R.id.ly_gr_vod);
        exitLayout = (LinearLayout) findViewById(R.id.tv_out);
        bigGrid = (GridView) findViewById(R.id.vod_grid_big);
        
        exitLayout.setOnClickListener(new VodsSearchShowListener(this));
        allLayout = (RelativeLayout) findViewById(R.id.ly_all);
        // The screen background is taken from MyApplication.iconResId, the same resource the
        // network test screen uses.
        allLayout.setBackgroundResource(MyApplication.iconResId);
        allLayout.setOnClickListener(new VodsToggleClickListener(this));
        
        noFilmText = (TextView) findViewById(R.id.tv_nofilm);
        vodNameText = (TextView) findViewById(R.id.vod_name);
        favoView = findViewById(R.id.img_favo);
        favoImageLayout = (LinearLayout) findViewById(R.id.ly_img_favo);
        favoLayout = (LinearLayout) findViewById(R.id.ll_favo);
        // Only the outer favourites layout is hidden for type 23; its click listener is still
        // attached below.
        if (idType == 23) {
            favoLayout.setVisibility(View.GONE);
        }

        favoImageLayout.setOnClickListener(favoClickListener);

        episodeGrid = (GridView) findViewById(R.id.vod_grid);
        posterView = (ImageView) findViewById(R.id.vods_image);
        pageShowText = (TextView) findViewById(R.id.vod_page_show);
        currentPageText = (TextView) findViewById(R.id.vod_current_page);
        loadPromptLayout = (RelativeLayout) findViewById(R.id.vod_load_prompt);
        loadingAnimView = (ImageView) findViewById(R.id.loading_anim);
        promptLayout = (LinearLayout) findViewById(R.id.vod_prompt);
        reloadButton = (Button) findViewById(R.id.vod_reload);
        anthologyText = (TextView) findViewById(R.id.vod_anthology);
        noVodText = (TextView) findViewById(R.id.vod_no_vod);
        playButton = (Button) findViewById(R.id.vod_play_btn);
        showOverlayText = (TextView) findViewById(R.id.tv_show);
        vodDetails1Text = (TextView) findViewById(R.id.tv_vod_details1);
        vodDetails2Text = (TextView) findViewById(R.id.tv_vod_details2);
        statusText = (TextView) findViewById(R.id.status);
        directorText = (TextView) findViewById(R.id.tv_daoyan);
        actorText = (TextView) findViewById(R.id.tv_actor);
        introText = (TextView) findViewById(R.id.tv_jianjie);
        // Selecting the actor text lets a marquee ellipsis scroll, if the layout enables it.
        actorText.setSelected(true);
        introText.setOnClickListener(new VodsSearchClickListener(this));
        // All four focus targets point back to the overlay itself, so D-pad keys cannot move focus
        // away while it is shown; onBackPressed hides it.
        showOverlayText.setNextFocusDownId(R.id.tv_show);
        showOverlayText.setNextFocusLeftId(R.id.tv_show);
        showOverlayText.setNextFocusRightId(R.id.tv_show);
        showOverlayText.setNextFocusUpId(R.id.tv_show);
        // 历史记录
        pageNumLayout = (LinearLayout) findViewById(R.id.container_page_num);
        historyPromptLayout = (LinearLayout) findViewById(R.id.container_prompt_hisotry);
        historyPromptText = (TextView) findViewById(R.id.text_promtp_history);
        replayButton = (Button) findViewById(R.id.replay);

        replayButton.setOnClickListener(replayClickListener);
        playButton.setOnClickListener(playClickListener);
        // The episode grid gets gridColumns columns, matching the six items showPage puts on each
        // page, while bigGrid uses seven columns for the full list.
        episodeGrid.setNumColumns(gridColumns);
        bigGrid.setNumColumns(7);
        episodeGrid.setOnKeyListener(this);
        bigGrid.setOnItemClickListener(bigGridItemListener);
        episodeGrid.setOnItemClickListener(gridItemListener);
        // Right from replay points back to replay, so focus stops there instead of leaving the
        // button row.
        playButton.setNextFocusRightId(R.id.replay);
        replayButton.setNextFocusRightId(R.id.replay);
        reloadButton.setOnClickListener(reloadClickListener);

        // The ad popup is built once here and shown elsewhere; -1 is MATCH_PARENT for width and
        // height, so it covers the screen, and the third argument makes it focusable.
        adView = LayoutInflater.from(this).inflate(R.layout.layout_ad, null);
        adImageView = (ImageView) adView.findViewById(R.id.program_ad_image);
        adCountdownText = (TextView) adView
                .findViewById(R.id.program_ad_countdown);
        adPopup = new PopupWindow(adView, -1, -1, true);
        adPopup.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // The selected position is read but not used, and returning false lets the grid handle
        // every key normally.
        if (v == episodeGrid) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                episodeGrid.getSelectedItemPosition();
            }
        }
        return false;
    }
    /**
     * 播放待播放的剧集
     */
    public final void replayPendingEpisode() {
        playVideo(pendingIndex);
    }

    /**
     * 检测是否有上次播放记录
     */
    public final void showHistory() {
        logger.info("show history");
        HistoryDao historyDao = new HistoryDao(this);
        logger.info("mVodProgram.getSid()");
        // History is looked up by the program sid, so vodProgram must already be set; when no
        // record exists, historyPosition keeps its earlier values.
        HistoryRecord history = historyDao.find(vodProgram.getSid());
        if (history != null) {
            int dramaIndex = Integer.valueOf(history.getIndex());// 集
            int playTime = Integer.valueOf(history.getPosition());
            historyPosition[0] = dramaIndex;
            historyPosition[1] = playTime;
            // Message 513 is sent only when the saved episode index lies inside the current list,
            // so a record for a longer list shows no prompt.
            if (dramas != null && dramaIndex < (dramas.size())) {
                historyHandler.sendEmptyMessage(513);
            }
        }
    }

    /**
     * 构造历史记录文本
     * 
     * @return 历史记录文本
     */
    public final String buildHistoryText(int[] position) {
        // Starts from the history_prompt string and appends the episode name and the formatted
        // position; any failure, or an index outside dramas, yields an empty string instead.
        String promtText = getString(R.string.history_prompt);
        int hisIndex = 0;
        int hisTime = 0;
        try {
            // An array shorter than two elements throws here; the catch logs it and both values
            // stay 0.
            hisIndex = Integer.valueOf(position[0]);
            hisTime = Integer.valueOf(position[1]);
        } catch (Exception e) {
            logger.error(e.toString());
        }

        if (dramas != null && hisIndex < dramas.size()) {// 没有这一集的影片则不提示继续播放
            try {
                String dramaName = dramas.get(hisIndex).getName();
                // 数字集，构造集名称
                String displayName = isNumeric(dramaName) ? getString(R.string.di)
                        + dramaName + getString(R.string.ji) : dramaName;
                promtText = promtText + displayName //
                        + " " + formatTime(hisTime);
            } catch (Exception e) {
                logger.error(e.toString());
                promtText = "";
            }
        } else {
            promtText = "";
        }
        return promtText;
    }

    public boolean isNumeric(String str) {
        // The pattern must match the whole string, so "12" counts as numeric while "12a" does not;
        // a null argument throws from matcher.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * 初始化线程通讯物件
     */
    @SuppressLint("HandlerLeak")
    public final void initHandlers() {
        // clickHandler and dataHandler both hold this activity; dataHandler is the one exposed
        // through getDataHandler.
        clickHandler = new VodsMessageHandler3(this);
        dataHandler = new VodsUiHandler(this);
    }

    /**
     * 读取Intent参数
     * */
    public final void readIntentExtras() {
        Intent intent = getIntent();
        // isAuto and intent_param2 are null when absent, while id_type falls back to 0.
        autoPlay = intent.getStringExtra("isAuto");
        cid = intent.getStringExtra("intent_param2");
        idType = intent.getIntExtra("id_type", 0);
    }

    /***
     * 通过服务器获取VOD节目内容
     * 
     * @param filmId
     */
    public final void loadVodDetails(String filmId) {
        // The loading view's background must be an AnimationDrawable, or the cast throws; the
        // result arrives later in VodsDetailCallback, which also receives the film id.
        loadingAnimView.setVisibility(View.VISIBLE);
        ((AnimationDrawable) loadingAnimView.getBackground()).start();
        RequestParams rp = new RequestParams();
        Map<String, String> params = rp.getIdParams(activityContext, filmId);
        HttpClientHelper.requestWithCache(true, ServerHosts.dataHost,
                ApiPaths.videoDetailsPath, params, new VodsDetailCallback(this,
                        filmId));
    }

    /**
     * 初始化图片加载选项
     */
    public final void initImageOptions() {
        // Loading, empty-URI and failed images all show the same placeholder; images are cached in
        // memory and on disk, and EXIF orientation is honoured.
        imageOptions = new DisplayImageOptions.Builder()//
                .showImageOnLoading(R.drawable.pic_loading) //
                .showImageForEmptyUri(R.drawable.pic_loading) //
                .showImageOnFail(R.drawable.pic_loading) //
                .cacheInMemory(true) //
                .cacheOnDisk(true) //
                .considerExifParams(true) //
                .build();
    }

    /**
     * 广告页面
     */
    public View adView;

    /**
     * Used from outside through dismissAdPopupOf; the popup itself is created in initViews.
     */
    public final void dismissAdPopup() {
        adPopup.dismiss();
    }

    /**
     * 播放视频
     * 
     * @param index 当前集的索引
     */
    public final void playVideo(int index) {
        ArrayList<VodVideo> videos = new ArrayList<VodVideo>();
        // Every drama is converted, not only the current page, so the player gets the whole list
        // and index picks the starting episode; the loop runs outside the try, so a null list
        // throws to the caller.
        for (Drama drama : dramas) {
            VodVideo video = new VodVideo();
            video.setChannelId(drama.getChannelId());
            video.setVideoid(drama.getVideoid());
            video.setLink(drama.getLink());
            video.setName(drama.getName());
            video.setStreamip(drama.getStreamip());
            video.setSubcatid(vodProgram.getSid());
            video.setType("mp4");
            if (drama.getUrl().indexOf("force") == 0) {
                String[] stringArr = drama.getUrl().split("://");
                String[] stringArr2 = stringArr[1].split("/");
                video.setStreamip(stringArr2.length > 0 ? stringArr2[0] : "");
                video.setChannelId((stringArr2.length > 1 ? stringArr2[1] : ""));
            }
            video.setUrl(drama.getUrl());
            video.setGrade(drama.getPublishid());
            videos.add(video);
            logger.info(drama.toString());
        }
        ComponentName com = new ComponentName(this, MyPlayerActivity.class);
        try {
            Intent intent = new Intent();
            // FLAG_ACTIVITY_NEW_TASK lets the player start in its own task; the program is sent as
            // Gson JSON alongside its name and sid.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("programName", vodProgram.getName());
            intent.putExtra("Cid", cid);
            intent.putExtra("appid", "90005");
            
            intent.putExtra("id_type", idType);
            intent.putExtra("mVodProgram", new Gson().toJson(vodProgram));
            intent.putExtra("sid", vodProgram.getSid());
            intent.putExtra("appversion", ApkNameHelper.getAppVersion(activityContext));
            // With more than 1200 episodes, the list goes through MyPlayerActivity.sharedVideoList
            // and only maxData is sent, which keeps large lists out of the intent extras.
            if (dramas.size() > 1200) {
                intent.putExtra("maxData", true);
                MyPlayerActivity.sharedVideoList = videos;
            } else {
                intent.putExtra("videolist", videos);
            }
            intent.putExtra("hasHistory", hasHistory);
            intent.putExtra("index", index);
            // Saved episode and position are sent only when hasHistory is set; otherwise the
            // player gets just the start index.
            if (hasHistory) {
                intent.putExtra("history_vod_index", historyPosition[0]);
                intent.putExtra("history_vod_pos", historyPosition[1]);
            }
            intent.setComponent(com);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void showPosterImage(String filmPosterImageUrl) {
        // Loading runs through the Universal Image Loader singleton with imageOptions, so
        // initImageOptions must have run and the loader must have been initialised before this
        // call.
        ImageLoader.getInstance().displayImage(
                filmPosterImageUrl,
                posterView,
                imageOptions);

    }

    /**
     * 解析剧集列表
     * 
     * */
    public final void parseDramas(List<Content_model_data_list> contents) {
        // Each call replaces both lists, so drama data from an earlier parse does not survive.
        dramas = new ArrayList<Drama>();
        bigGridDramas = new ArrayList<Drama>();
        for (int i = 0; i < contents.size(); i++) {
            Drama drama = new Drama();
            String itemurl = contents.get(i).getUrl();
             // Eight characters are cut from each end before decoding with EncryptUtil; a url
             // shorter than 16 characters throws StringIndexOutOfBoundsException.
             String rrt=itemurl.substring(8,itemurl.length()-8);
            String url= new String(EncryptUtil.decode(rrt));
            drama.setUrl(url);
            drama.setName(contents.get(i).getNum());

            String reg = "://";
            String[] preAndRear = url.split(reg);
            String stream = preAndRear[1];
           
            String[] tempArr = stream.split("/");

            drama.setStreamip(tempArr.length > 0 ? tempArr[0] : "");
            drama.setChannelId((tempArr.length > 1 ? tempArr[1] : ""));
            // The link is the token held at parse time, so a later change to AppConfig.cachedToken
            // does not reach dramas already parsed.
            drama.setLink(AppConfig.cachedToken);

            drama.setPublishid(contents.get(i).getPublishid());

            if (AppConfig.cachedToken != null) {
                drama.setLink(AppConfig.cachedToken);
            }
            bigGridDramas.add(drama);
            dramas.add(drama);
        }
    }

    /**
     * 显示某一页
     * 
     * @param pageNumber 页号
     */
    public final void showPage(int pageNumber) {
        // Pages count from 0: with 14 dramas, page 2 gives start 12 and end 18, which is cut to
        // 14, so two episodes are shown.
        int start = pageNumber * itemsPerPage;
        int end = pageNumber * itemsPerPage + itemsPerPage;
        List dramaFragment = new ArrayList();
        if (end >= dramas.size()) {
            end = dramas.size();
        }

        for (int i = start; i < end; i++) {
            dramaFragment.add(dramas.get(i));

        }

        // A page past the end, such as page 3 for 14 dramas, leaves the current adapters and focus
        // untouched.
        if (dramaFragment.size() <= 0) {
            // 本页没有影片时不做处理
        } else {
            if (noFilmText != null) {
                noFilmText.setVisibility(View.GONE);
            }

            // Both adapters are rebuilt on every page change, and bigGrid always shows the full
            // list whatever the page.
            episodeAdapter = new DramaAdapter(getApplicationContext(), dramaFragment);
            episodeGrid.setAdapter(episodeAdapter);
            bigGridAdapter=new DramaAdapter(getApplicationContext(),bigGridDramas);
            bigGrid.setAdapter(bigGridAdapter);
            
            // Focus moves to the episode grid so the D-pad selects an episode right away.
            episodeGrid.requestFocus();

        }

    }
}

/*
 * Shows the details of one video item and starts playback of its episodes. onCreate reads the item
 * id and mode flags from the launching intent, binds the views and calls loadDetails, which shows
 * the loading animation and sends the detail request with a HottvDetailsCallback2 holding this
 * activity. Listener and callback classes in other packages reach the activity's shared state
 * through the static accessors at the bottom. The play button reuses the grid's click listener.
 * The resume-from-history path builds a source URL with buildPlayUrl and calls requestPlayUrl,
 * which sends an OkHttp request with a time-based token header.
 */
package com.brivetor.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.player.history.HistoryDao;
import app.player.history.HistoryRecord;
import app.listeners.HottvDetailsCallback2;
import app.listeners.DetailsItemClickListener;
import app.listeners.DetailsPlayCallback;
import app.listeners.DetailsLoadRunnable;
import app.channel.ui.VodEpisodeAdapter;
import app.config.ApiConfig;
import app.http.HttpClientHelper;
import app.cache.FavoriteManager;
import app.cache.EncryptUtil;

import com.android.iptv.mmhy.R;
import com.brivetor.model.Hottv14_DetailsModel;
import com.brivetor.model.Hottv_DetailsModel;
import com.brivetor.model.SeriesDetails;
import com.brivetor.model.Types2;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class Hottv14DetailsActivity extends BaseActivity {

    public ImageView vodsImage;
    public TextView vodName;
    public TextView tvHottvDetails;
    public TextView tvDaoyan;
    public TextView tvActor;
    public TextView tvJianjie;
    public TextView vodNoVod;//默认提示有默认提示
    public Button vodPlayBtn;
    public Button replay;//重播按钮
    public TextView tvNofilm;//无片源
    public GridView vodGrid;
    public LinearLayout tvOut;
    public TextView vodPromptText;//加载失败的提示
    public Button vodReload;
    public LinearLayout vodPrompt;
    public RelativeLayout vodLoadPrompt;
    public TextView tvShow;
    public GridView vodGridBig;
    public TextView tvPai;
    public RelativeLayout lyGrVod;

    public ImageView loadingAnim;

    public RelativeLayout lyAll;

    public View mImgFavo;

    public LinearLayout llFavory;

    public FavoriteManager favoriteStore;//收藏
    public String favoriteName;//收藏名字

    /**
     * When true, onCreate hides the favorite row, so this mode cannot add or remove favorites.
     */
    public boolean crMode = false;

    /**
     * Item id taken from the intent's "id" extra. It is used in the detail request URL, in the
     * favorite key "hot_" + id and in the history lookup.
     */
    public int vodId;
    public String coverUrl;
    public String actorNames;
    public String sourceTitle;

    /**
     * The "" defaults are overwritten in onCreate by Bundle.getString, which yields null when the
     * extra is absent.
     */
    public String classifyName = "";
    public String tmpLevel = "";
    public Hottv14_DetailsModel detailsModel;
    /**
     * Stays null until setEpisodes is called. While it is null, the play button and loadHistory do
     * nothing.
     */
    public List<Hottv_DetailsModel.DataBean.DetailModesBean.EpisodesBean> episodes;

    /**
     * Set to true only by loadHistory, and only when a saved index lies inside the current episode
     * list.
     */
    public boolean isPlaying = false;//观看历史 是否已经播放
    /**
     * Defaults to 0, so the play button starts the first episode unless loadHistory has replaced
     * the value.
     */
    public int currentIndex;//当前播放剧集
    /**
     * Holds the history record's position value, parsed from its string form.
     */
    public int episodeCount;
    public Boolean isSeries = false;

    public VodEpisodeAdapter vodCallback;//剧集
    public List<SeriesDetails> seriesDetails = new ArrayList<>();
    public List<Types2> typeList = new ArrayList<>();
    public VodEpisodeAdapter episodeCallback;//剧集
    public String directorName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hottv_details);
        favoriteStore = new FavoriteManager(this);
        // Must follow setContentView, because the binding finds each view by id in the layout that
        // is already inflated.
        ButterKnife.bind(this);
        // Bundle.getInt returns 0 when the "id" extra is missing, and that 0 would then be
        // requested as an item id.
        vodId = getIntent().getExtras().getInt("id");
        crMode = getIntent().getExtras().getBoolean("isCR", false);
        tmpLevel = getIntent().getExtras().getString("tmpLev");
        classifyName = getIntent().getExtras().getString("classifName");
        isSeries = getIntent().getExtras().getBoolean("isSeries");
        loadDetails(String.valueOf(vodId));
        // The small grid shows 6 columns and the full-screen grid 7. Both report clicks to the
        // same itemClickListener.
        vodGrid.setNumColumns(6);
        vodGridBig.setNumColumns(7);
        vodGrid.setFocusable(true);
        vodGrid.setOnItemClickListener(itemClickListener);
        vodGridBig.setOnItemClickListener(itemClickListener);
        // A selected TextView is what lets marquee text scroll, so long actor lists and titles can
        // run across the screen.
        tvActor.setSelected(true);//跑马灯
        vodName.setSelected(true);
        // Looked up directly because the view binding attaches only a click listener to ll_favory
        // and never assigns this field.
        llFavory = findViewById(R.id.ll_favory);
        // INVISIBLE hides the row but keeps its space in the layout, so neighbouring views do not
        // shift in CR mode.
        if (crMode) {
            llFavory.setVisibility(View.INVISIBLE);
        } else {
            llFavory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Back closes overlays one at a time: first the synopsis text, then the large episode panel.
     * Each close returns true to consume the key and moves focus back to the control that opened
     * it. With no overlay open, the activity finishes and returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (tvShow.getVisibility() == View.VISIBLE) {
                    tvShow.setVisibility(View.GONE);
                    tvJianjie.requestFocus();
                    return true;
                }
                if (lyGrVod.getVisibility() == View.VISIBLE) {
                    lyGrVod.setVisibility(View.GONE);
                    tvOut.requestFocus();
                    return true;
                }
                finish();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Assumes the loading view's background is an AnimationDrawable; any other drawable makes the
     * cast throw ClassCastException.
     */
    public final void showLoading() {
        loadingAnim.setVisibility(View.VISIBLE);
        AnimationDrawable ani = (AnimationDrawable) loadingAnim.getBackground();
        ani.start();
    }

    /**
     * Only hides the view; the frame animation is not stopped.
     */
    public final void hideLoading() {
        loadingAnim.setVisibility(View.GONE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Favorites are keyed as "hot_" + vodId, so id 42 gives "hot_42". Each click toggles
            // the entry and swaps the icon. Nothing happens while favoriteName is null or empty.
            case R.id.ll_favory:
                if (!TextUtils.isEmpty(favoriteName)) {
                    if (favoriteStore.findFavorite("hot_" + vodId) == null) {
                        favoriteStore.addFavorite("hot_" + vodId, favoriteName);
                        mImgFavo.setBackgroundResource(R.drawable.inner_collect_sel);//选中图标
                    } else {
                        favoriteStore.deleteFavorite("hot_" + vodId);
                        mImgFavo.setBackgroundResource(R.drawable.inner_collect_nor);//未选的图标
                    }
                }
                break;
            // Copies the synopsis into the tvShow overlay and focuses it, so the next Back press
            // closes the overlay before leaving the screen.
            case R.id.tv_jianjie:
                tvShow.setVisibility(View.VISIBLE);
                tvShow.setText(tvJianjie.getText().toString());
                tvShow.requestFocus();
                break;
            // Opens the full episode panel and focuses its grid; Back closes the panel and returns
            // focus to tvOut.
            case R.id.tv_out:
                lyGrVod.setVisibility(View.VISIBLE);
                vodGridBig.requestFocus();
                break;
            case R.id.vod_play_btn:
                // Plays the current episode (the first, or the one history resumed) like a click
                // on it in the grid.
                if (detailsModel != null && episodes != null) {
                    itemClickListener.onItemClick(vodGrid, view, currentIndex, 0);
                }
                break;
        }
    }

    /**
     * 获取详情及源列表
     *
     * @param id
     */
    public final void loadDetails(String id) {
        showLoading();
        String url = ApiConfig.ExternalApis.vodDetailUrl + "?id=" + id;
        HttpClientHelper.getRequest(url, new HottvDetailsCallback2(this));
    }

    /**
     * Empty until setVodUrl is called.
     */
    public String vodUrl = "";

    /**
     * One listener instance is shared by both grids and the play button. It is created as a field
     * initializer, so it receives this activity before onCreate has bound any views.
     */
    public final AdapterView.OnItemClickListener itemClickListener = new DetailsItemClickListener(this);

    /**
     * 拼接播放url
     *
     * @param quality quality
     * @param url     url
     * @param vod     vod
     */
    public final String buildPlayUrl(int quality, String url, String vod) {
        return ApiConfig.ExternalApis.sourceUrl + url + "," + vod + "," + "0" + "," + quality;
    }

    public final void requestPlayUrl(final int position, final String url, final String program) {
        // The same millisecond string is hashed into the token and sent as the "time" header, so
        // the two headers always come from one timestamp.
        String ltime = String.valueOf(System.currentTimeMillis());
        // 用时间戳加固定后缀生成请求token
        String utc = EncryptUtil.md5(ltime + "uvod");
        Log.e("UTC", "url===" + url + "====" + ltime);
        showLoading();
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(url).addHeader("token", utc).addHeader("time", ltime).build();
        // enqueue runs the call asynchronously; DetailsPlayCallback receives the program title and
        // the episode position with the response.
        okHttpClient.newCall(request).enqueue(new DetailsPlayCallback(this, program, position));
        // DetailsLoadRunnable is posted 5000 ms later whether or not the response has arrived. new
        // Handler() binds to the calling thread's Looper, so this method must run on a thread that
        // has one.
        new Handler().postDelayed(new DetailsLoadRunnable(this), 5000);
    }

    /**
     * 加载历史记录（最后一次播放的记录）
     */
    public final void loadHistory() {
        // Index and position are stored as strings. A non-numeric value throws NumberFormatException,
        // which the catch below swallows, and nothing is replayed.
        try {
            // The last-played record is found by the item id as a string, the same key used
            // elsewhere in this activity.
            HistoryDao mHistoryDao = new HistoryDao(this);
            HistoryRecord record = mHistoryDao.find(String.valueOf(vodId));
            if (record != null) {
                currentIndex = Integer.valueOf(record.getIndex());
                episodeCount = Integer.valueOf(record.getPosition());
                if (episodes != null && currentIndex < episodes.size()) {
                    isPlaying = true;
                    if (episodes != null && currentIndex < episodes.size()) {
                        // The details list is indexed by the saved episode only when it holds at
                        // least two entries. Otherwise entry 0 is used, so a one-source item with
                        // saved index 3 still plays details[0].
                        if (detailsModel.getData().getDetails() != null && detailsModel.getData().getDetails().size() >= 2) {
                            requestPlayUrl(currentIndex, buildPlayUrl(detailsModel.getData().getDetails().get(currentIndex).getVq(), detailsModel.getData().getUrl(), detailsModel.getData().getDetails().get(currentIndex).getVid()), detailsModel.getData().getTitle());
                        } else {
                            requestPlayUrl(currentIndex, buildPlayUrl(detailsModel.getData().getDetails().get(0).getVq(), detailsModel.getData().getUrl(), detailsModel.getData().getDetails().get(0).getVid()), detailsModel.getData().getTitle());
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static accessors take the activity explicitly, so listener and callback classes can read and
     * replace its state without holding any other reference.
     */
    public static Hottv14_DetailsModel getDetailsModel(Hottv14DetailsActivity a) { return a.detailsModel; }
    public static void setDetailsModel(Hottv14DetailsActivity a, Hottv14_DetailsModel model) { a.detailsModel = model; }
    public static String getTmpLevel(Hottv14DetailsActivity a) { return a.tmpLevel; }
    public static List<Types2> getTypeList(Hottv14DetailsActivity a) { return a.typeList; }
    public static void setTypeList(Hottv14DetailsActivity a, List<Types2> list) { a.typeList = list; }
    public static String getClassifyName(Hottv14DetailsActivity a) { return a.classifyName; }
    public static void setClassifyName(Hottv14DetailsActivity a, String name) { a.classifyName = name; }
    public static String getDirectorName(Hottv14DetailsActivity a) { return a.directorName; }
    public static void setDirectorName(Hottv14DetailsActivity a, String name) { a.directorName = name; }
    public static String getCoverUrl(Hottv14DetailsActivity a) { return a.coverUrl; }
    public static void setCoverUrl(Hottv14DetailsActivity a, String url) { a.coverUrl = url; }
    public static String getActorNames(Hottv14DetailsActivity a) { return a.actorNames; }
    public static void setActorNames(Hottv14DetailsActivity a, String names) { a.actorNames = names; }
    public static String getSourceTitle(Hottv14DetailsActivity a) { return a.sourceTitle; }
    public static void setSourceTitle(Hottv14DetailsActivity a, String title) { a.sourceTitle = title; }
    public static String getVodUrl(Hottv14DetailsActivity a) { return a.vodUrl; }
    public static void setVodUrl(Hottv14DetailsActivity a, String url) { a.vodUrl = url; }
    public static Boolean getIsSeries(Hottv14DetailsActivity a) { return a.isSeries; }
    public static void setIsSeries(Hottv14DetailsActivity a, Boolean series) { a.isSeries = series; }
    public static List<SeriesDetails> getSeriesDetails(Hottv14DetailsActivity a) { return a.seriesDetails; }
    public static void setSeriesDetails(Hottv14DetailsActivity a, List<SeriesDetails> details) { a.seriesDetails = details; }
    public static List<Hottv_DetailsModel.DataBean.DetailModesBean.EpisodesBean> getEpisodes(Hottv14DetailsActivity a) { return a.episodes; }
    public static void setEpisodes(Hottv14DetailsActivity a, List<Hottv_DetailsModel.DataBean.DetailModesBean.EpisodesBean> list) { a.episodes = list; }
    public static VodEpisodeAdapter getVodCallback(Hottv14DetailsActivity a) { return a.vodCallback; }
    public static void setVodCallback(Hottv14DetailsActivity a, VodEpisodeAdapter adapter) { a.vodCallback = adapter; }
    public static VodEpisodeAdapter getEpisodeCallback(Hottv14DetailsActivity a) { return a.episodeCallback; }
    public static void setEpisodeCallback(Hottv14DetailsActivity a, VodEpisodeAdapter adapter) { a.episodeCallback = adapter; }
    public static String getFavoriteName(Hottv14DetailsActivity a) { return a.favoriteName; }
    public static void setFavoriteName(Hottv14DetailsActivity a, String json) { a.favoriteName = json; }
    public static int getVodId(Hottv14DetailsActivity a) { return a.vodId; }
    public static FavoriteManager getFavoriteStore(Hottv14DetailsActivity a) { return a.favoriteStore; }
    public static boolean isCrMode(Hottv14DetailsActivity a) { return a.crMode; }
    public static boolean isPlaying(Hottv14DetailsActivity a) { return a.isPlaying; }
    public static int getCurrentIndex(Hottv14DetailsActivity a) { return a.currentIndex; }
    public static int getEpisodeCount(Hottv14DetailsActivity a) { return a.episodeCount; }
    /**
     * These wrappers route outside callers into the instance methods for hiding the loader,
     * resuming history and starting or building play requests.
     */
    public static void dismissLoading(Hottv14DetailsActivity a) { a.hideLoading(); }
    public static void resumeCurrentEpisode(Hottv14DetailsActivity a) { a.loadHistory(); }
    public static void startPlayUrlRequest(Hottv14DetailsActivity a, int position, String url, String program) { a.requestPlayUrl(position, url, program); }
    public static String buildPlayUrlFor(Hottv14DetailsActivity a, int quality, String url, String vod) { return a.buildPlayUrl(quality, url, vod); }
}

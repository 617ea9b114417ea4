/*
 * Runs the catch-up screen for live channels. It reads the saved credentials and asks the
 * Xtream-style API for live streams, live categories and one stream's programme table. Each
 * HttpClient request hands its response to a callback object built with this activity. Callbacks
 * and click listeners in other packages reach the lists, adapters and indexes through the static
 * get, set and call methods at the end, each taking the activity as its first argument.
 * showLoading runs before every request, and hideLoading is exposed for the callbacks. startPlayer
 * turns videoEpgs into a list of timeshift URLs and opens MyPlayerActivity.
 */
package com.brivetor.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.cache.ApkNameHelper;
import app.channel.ui.ChannelListAdapter;
import app.channel.ui.DateMenuAdapter;
import app.channel.ui.EpgAdapter;
import app.channel.ui.PlaybackCategoryAdapter;
import app.config.ApiConfig;
import app.config.ApiConfig.XtreamApi;
import app.device.BrandingUtils;
import app.listeners.PlayBackCategoryCallback;
import app.listeners.PlayBackCategoryClickListener;
import app.listeners.PlayBackEpgCallback;
import app.listeners.PlayBackEpgClickListener;
import app.listeners.PlayBackItemClickListener;
import app.listeners.PlayBackStreamClickListener;
import app.listeners.PlayBackCallback;

import com.android.iptv.mmhy.R;
import com.ev.player.happy.MyPlayerActivity;
import com.ev.player.happy.model.VodVideo;
import com.brivetor.model.Category;
import com.brivetor.model.Epg;
import com.brivetor.model.EpgInfo;
import com.brivetor.model.Epg_List;
import com.brivetor.model.LiveStreams;
import com.brivetor.view.MemoryListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import app.prefs.SharedPrefs;
import app.http.HttpClient;

/**
 * 直播流回看页面
 */
public class PlayBackActivity2 extends BaseActivity {

    /**
     * Root layout; initViews gives it the brand background through BrandingUtils.
     */
    public RelativeLayout bgLayout;

    /**
     * Loading indicator whose background must be an AnimationDrawable, since onCreate casts it and
     * starts it; it stays null until initViews runs.
     */
    public ImageView loadingAnim;

    public List<Category> categories = new ArrayList<Category>();

    public List<Category> subCategories = new ArrayList<Category>();

    /**
     * Unlike the other lists this starts as null, and getStreams returns null until something
     * stores a list through setStreams.
     */
    public List<LiveStreams> streams;

    /**
     * Starts empty and can be swapped whole through setChannelStreams, so anyone holding the old
     * reference keeps the old list.
     */
    public List<LiveStreams> channelStreams = new ArrayList<LiveStreams>();

    public List<LiveStreams> allStreams = new ArrayList<LiveStreams>();

    /**
     * epgs and videoEpgs are both emptied at the start of each loadEpgs; startPlayer builds its
     * playlist from videoEpgs alone.
     */
    public List<Epg> epgs = new ArrayList<Epg>();

    public List<Epg> videoEpgs = new ArrayList<Epg>();

    /**
     * Cleared with the EPG lists in loadEpgs, so it holds dates for the stream last requested.
     */
    public List<String> dates = new ArrayList<String>();

    /**
     * Copied from SharedPrefs in onCreate; an empty value there stops the first load.
     */
    public String username = "";

    public String password = "";

    /**
     * Starts at 0; other classes move it through setCategoryIndex.
     */
    public int categoryIndex = 0;

    /**
     * Holds the stream id passed to loadEpgs, not a list position: loadEpgs(u, p, 1234) leaves it
     * at 1234.
     */
    public int streamIndex = 0;

    /**
     * Left-hand list; initViews gives it focus first, so remote navigation starts here.
     */
    public MemoryListView categoryList;

    public MemoryListView streamsList;

    public MemoryListView contentList;

    public GridView dateList;

    public PlaybackCategoryAdapter categoryAdapter;

    public ChannelListAdapter streamAdapter;

    public EpgAdapter epgAdapter;

    public DateMenuAdapter dateAdapter;

    public List<EpgInfo> epgInfos = new ArrayList<EpgInfo>();

    /**
     * Starts as an empty Epg_List and can be replaced whole through setEpgList.
     */
    public Epg_List epgList = new Epg_List();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout must be set before initViews, because every findViewById there looks in it.
        setContentView(R.layout.activity_playback);

        // initViews has to run before the cast below, since it is what assigns loadingAnim.
        initViews();

        AnimationDrawable loadingDrawable =
                (AnimationDrawable) loadingAnim.getBackground();

        loadingDrawable.start();

        // The stored value is cast to String, with "" passed as the default for a missing key.
        username =
                (String) SharedPrefs.get(
                        this,
                        "username",
                        ""
                );

        password =
                (String) SharedPrefs.get(
                        this,
                        "password",
                        ""
                );

        // Both credentials must be non-empty; otherwise no request is sent and every list stays as
        // created.
        if (!username.equals("") && !password.equals("")) {

            // The streams load first; their callback loads the categories filtered against them.
            loadStreams(
                    username,
                    password
            );
        }
    }

    // ================== 初始化 ==================

    public final void initViews() {

        bgLayout =
                (RelativeLayout) findViewById(R.id.rl_bg);

        BrandingUtils.setBrandBackground(
                this,
                bgLayout
        );

        loadingAnim =
                (ImageView) findViewById(R.id.loading_anim);

        categoryList =
                (MemoryListView) findViewById(
                        R.id.category_list
                );

        streamsList =
                (MemoryListView) findViewById(
                        R.id.streams_list
                );

        contentList =
                (MemoryListView) findViewById(
                        R.id.content_list
                );

        dateList =
                (GridView) findViewById(
                        R.id.date_list
                );

        // Focus goes to the category list so a remote control lands there when the screen opens.
        categoryList.setFocusable(true);
        categoryList.requestFocus();

        // Each of the four lists gets its own listener, built with this activity so it can call
        // back into it.
        categoryList.setOnItemClickListener(
                new PlayBackCategoryClickListener(this)
        );

        streamsList.setOnItemClickListener(
                new PlayBackStreamClickListener(this)
        );

        dateList.setOnItemClickListener(
                new PlayBackEpgClickListener(this)
        );

        contentList.setOnItemClickListener(
                new PlayBackItemClickListener(this)
        );
    }

    // ================== 加载分类 ==================

    public final void loadCategories(
            String username,
            String password
    ) {

        // 显示加载动画

        showLoading();

        // The URL is the scheme and API host, then the path, then the username, password and
        // action parameters in that order. Username and password are URL-encoded.
        HttpClient.get(

                ApiConfig.httpScheme +
                        ApiConfig.ServerHosts.apiHost +
                        XtreamApi.xtreamApiPath +
                        XtreamApi.usernameParam +
                        Uri.encode(username) +
                        XtreamApi.passwordParam +
                        Uri.encode(password) +
                        XtreamApi.actionParam +
                        XtreamApi.getLiveCategoriesAction

        ).execute(

                new PlayBackCategoryCallback(
                        this,
                        username,
                        password
                )
        );
    }

    // ================== 显示加载 ==================

    public final void showLoading() {

        // The null check lets this run before initViews has found the view, while loadingAnim is
        // still null.
        if (loadingAnim != null) {

            loadingAnim.setVisibility(
                    View.VISIBLE
            );
        }
    }

    // ================== 隐藏加载 ==================

    public final void hideLoading() {

        // GONE rather than INVISIBLE, so the indicator gives up its layout space while hidden.
        if (loadingAnim != null) {

            loadingAnim.setVisibility(
                    View.GONE
            );
        }
    }

    // ================== 加载 Streams ==================

    public final void loadStreams(
            String username,
            String password
    ) {

        // 显示加载动画

        showLoading();

        // Same URL layout as loadCategories, but with the live-streams action; the response and
        // the same credentials go to a PlayBackCallback.
        HttpClient.get(

                ApiConfig.httpScheme +
                        ApiConfig.ServerHosts.apiHost +
                        XtreamApi.xtreamApiPath +
                        XtreamApi.usernameParam +
                        Uri.encode(username) +
                        XtreamApi.passwordParam +
                        Uri.encode(password) +
                        XtreamApi.actionParam +
                        XtreamApi.getLiveStreamsAction

        ).execute(

                new PlayBackCallback(
                        this,
                        username,
                        password
                )
        );
    }

    // ================== 加载 EPG ==================

    public final void loadEpgs(
            String username,
            String password,
            int streamId
    ) {

        // The stream id is stored before the request goes out, so it is already readable through
        // getStreamIndex while the response is pending.
        streamIndex = streamId;

        // 清空数据

        if (dates.size() > 0) {

            // All four lists are emptied before the request so entries from a previously chosen
            // stream never mix with the new ones; clearing an empty list changes nothing, so the
            // size checks only skip a no-op call.
            dates.clear();
        }

        if (epgs.size() > 0) {

            epgs.clear();
        }

        if (videoEpgs.size() > 0) {

            videoEpgs.clear();
        }

        if (epgInfos.size() > 0) {

            epgInfos.clear();
        }

        // 显示加载动画

        showLoading();

        // The stream id follows the table action: streamId 1234 ends the URL with
        // getSimpleDataTableAction, streamIdParam and then 1234.
        HttpClient.get(

                ApiConfig.httpScheme +
                        ApiConfig.ServerHosts.apiHost +
                        XtreamApi.xtreamApiPath +
                        XtreamApi.usernameParam +
                        Uri.encode(username) +
                        XtreamApi.passwordParam +
                        Uri.encode(password) +
                        XtreamApi.actionParam +
                        XtreamApi.getSimpleDataTableAction +
                        XtreamApi.streamIdParam +
                        streamId

        ).execute(

                new PlayBackEpgCallback(this)
        );
    }

    // ================== 播放 ==================

    public final void startPlayer(
            int index,
            int epgIndex
    ) {

        // Server, port and credentials are read afresh from SharedPrefs rather than taken from the
        // username and password fields; a missing key becomes "" in the URL.
        String server =
                (String) SharedPrefs.get(
                        this,
                        "server",
                        ""
                );

        String serverPort =
                (String) SharedPrefs.get(
                        this,
                        "server_port",
                        ""
                );

        String user =
                (String) SharedPrefs.get(
                        this,
                        "username",
                        ""
                );

        String pwd =
                (String) SharedPrefs.get(
                        this,
                        "password",
                        ""
                );

        // One entry per videoEpgs element, in the same order, so an index counted over videoEpgs
        // also counts over this list; an empty videoEpgs still launches the player with an empty
        // list.
        List<VodVideo> videoList =
                new ArrayList<>();

        for (Epg epg : videoEpgs) {

            VodVideo vod =
                    new VodVideo();

            vod.setChannelId("");
            vod.setVideoid("");
            vod.setLink("");

            // Titles arrive Base64-encoded, and the decoded bytes become a String in the platform
            // default charset. This sits outside the try below, so a title that is not valid
            // Base64 throws IllegalArgumentException out of startPlayer.
            vod.setName(
                    new String(

                            Base64.decode(

                                    epg.getTitle(),
                                    Base64.DEFAULT
                            )
                    )
            );

            vod.setStreamip("");

            vod.setSubcatid("");

            vod.setType("mp4");

            // The timeshift URL is scheme, server:port and timeshiftPathPrefix, then
            // user/pwd/duration/replay time/epgIndex.ts. With port 8080, duration 60 and epgIndex
            // 5, an entry ends in :8080, the prefix and user/pwd/60/<replay time>/5.ts. Every
            // entry uses the same epgIndex; only duration and replay time vary per programme.
            vod.setUrl(

                    ApiConfig.httpScheme +
                            server +
                            ":" +
                            serverPort +
                            XtreamApi.timeshiftPathPrefix +
                            user +
                            "/" +
                            pwd +
                            "/" +
                            epg.get_duration() +
                            "/" +
                            epg.getReplay_time() +
                            "/" +
                            epgIndex +
                            ".ts"
            );

            vod.setGrade("");

            videoList.add(vod);
        }

        // An explicit component, so the intent goes straight to MyPlayerActivity.
        ComponentName componentName =

                new ComponentName(

                        this,

                        MyPlayerActivity.class
                );

        try {

            Intent intent =
                    new Intent();

            intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
            );

            intent.putExtra(
                    "programName",
                    ""
            );

            intent.putExtra(
                    "Cid",
                    ""
            );

            intent.putExtra(
                    "appid",
                    "90005"
            );

            intent.putExtra(
                    "id_type",
                    "mp4"
            );

            intent.putExtra(
                    "mVodProgram",
                    ""
            );

            intent.putExtra(
                    "sid",
                    ""
            );

            // The position is passed through unchanged from the caller.
            intent.putExtra(
                    "index",
                    index
            );

            intent.putExtra(
                    "appversion",

                    ApkNameHelper.getAppVersion(
                            this
                    )
            );

            // ArrayList is Serializable, so the cast succeeds and the whole list travels in the
            // extra.
            intent.putExtra(
                    "videolist",
                    (java.io.Serializable) videoList
            );

            intent.setComponent(
                    componentName
            );

            startActivity(intent);

        } catch (Exception ex) {

            // Anything thrown while building or starting the intent, such as no matching activity,
            // is only printed; the player does not open and the screen stays as it is.
            ex.printStackTrace();
        }
    }

    // ================== 生命周期 ==================

    @Override
    public void onPause() {

        super.onPause();

        // Paired with the call in onResume so the analytics agent records a start and an end for
        // each period this screen is in front.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {

        super.onResume();

        MobclickAgent.onResume(this);
    }

    // ================== getter ==================

    public static List<Category> getCategories(PlayBackActivity2 activity) {
        // These static accessors return the live field objects, not copies, so changes callers
        // make through them show up in this activity.
        return activity.categories;
    }

    public static PlaybackCategoryAdapter getCategoryAdapter(PlayBackActivity2 activity) {
        return activity.categoryAdapter;
    }

    public static int getCategoryIndex(PlayBackActivity2 activity) {
        return activity.categoryIndex;
    }

    public static MemoryListView getCategoryList(PlayBackActivity2 activity) {
        return activity.categoryList;
    }

    public static MemoryListView getContentList(PlayBackActivity2 activity) {
        return activity.contentList;
    }

    public static DateMenuAdapter getDateAdapter(PlayBackActivity2 activity) {
        return activity.dateAdapter;
    }

    public static GridView getDateList(PlayBackActivity2 activity) {
        return activity.dateList;
    }

    public static List<String> getDates(PlayBackActivity2 activity) {
        return activity.dates;
    }

    public static List<EpgInfo> getEpgInfos(PlayBackActivity2 activity) {
        return activity.epgInfos;
    }

    public static EpgAdapter getEpgAdapter(PlayBackActivity2 activity) {
        return activity.epgAdapter;
    }

    public static Epg_List getEpgList(PlayBackActivity2 activity) {
        return activity.epgList;
    }

    public static List<Epg> getEpgs(PlayBackActivity2 activity) {
        return activity.epgs;
    }

    public static List<LiveStreams> getChannelStreams(PlayBackActivity2 activity) {
        return activity.channelStreams;
    }

    public static String getPassword(PlayBackActivity2 activity) {
        return activity.password;
    }

    public static ChannelListAdapter getStreamAdapter(PlayBackActivity2 activity) {
        return activity.streamAdapter;
    }

    public static int getStreamIndex(PlayBackActivity2 activity) {
        return activity.streamIndex;
    }

    public static MemoryListView getStreamsList(PlayBackActivity2 activity) {
        return activity.streamsList;
    }

    public static List<LiveStreams> getStreams(PlayBackActivity2 activity) {
        return activity.streams;
    }

    public static List<Category> getSubCategories(PlayBackActivity2 activity) {
        return activity.subCategories;
    }

    public static List<Epg> getVideoEpgs(PlayBackActivity2 activity) {
        return activity.videoEpgs;
    }

    public static String getUsername(PlayBackActivity2 activity) {
        return activity.username;
    }

    // ================== setter ==================

    public static PlaybackCategoryAdapter setCategoryAdapter(
            PlayBackActivity2 activity,
            PlaybackCategoryAdapter value
    ) {
        // Each setter stores the value and returns it, so a caller can assign and use the new
        // value in one expression.
        activity.categoryAdapter = value;
        return value;
    }

    public static DateMenuAdapter setDateAdapter(
            PlayBackActivity2 activity,
            DateMenuAdapter value
    ) {
        activity.dateAdapter = value;
        return value;
    }

    public static int setCategoryIndex(
            PlayBackActivity2 activity,
            int value
    ) {
        activity.categoryIndex = value;
        return value;
    }

    public static Epg_List setEpgList(
            PlayBackActivity2 activity,
            Epg_List value
    ) {
        activity.epgList = value;
        return value;
    }

    public static EpgAdapter setEpgAdapter(
            PlayBackActivity2 activity,
            EpgAdapter value
    ) {
        activity.epgAdapter = value;
        return value;
    }

    /**
     * Takes a raw List, so the element type is not checked when it is stored.
     */
    public static List setCategories(
            PlayBackActivity2 activity,
            List value
    ) {
        activity.categories = value;
        return value;
    }

    public static ChannelListAdapter setStreamAdapter(
            PlayBackActivity2 activity,
            ChannelListAdapter value
    ) {
        activity.streamAdapter = value;
        return value;
    }

    public static int setStreamIndex(
            PlayBackActivity2 activity,
            int value
    ) {
        activity.streamIndex = value;
        return value;
    }

    /**
     * The one shown way for streams to go from null to a list.
     */
    public static List setStreams(
            PlayBackActivity2 activity,
            List value
    ) {
        activity.streams = value;
        return value;
    }

    public static List setChannelStreams(
            PlayBackActivity2 activity,
            List value
    ) {
        activity.channelStreams = value;
        return value;
    }

    // ================== 调用 ==================

    public static void hideLoading(PlayBackActivity2 activity) {
        // The call bridges forward to the instance methods, letting outside classes trigger
        // loading, playback and the indicator.
        activity.hideLoading();
    }

    public static void startPlayer(
            PlayBackActivity2 activity,
            int index,
            int epgIndex
    ) {
        activity.startPlayer(index, epgIndex);
    }

    public static void loadStreams(
            PlayBackActivity2 activity,
            String username,
            String password
    ) {
        activity.loadStreams(username, password);
    }

    public static void loadEpgs(
            PlayBackActivity2 activity,
            String username,
            String password,
            int streamId
    ) {
        // Behaves exactly like calling loadEpgs directly, including the clearing of the EPG lists
        // and the change to streamIndex.
        activity.loadEpgs(username, password, streamId);
    }
}

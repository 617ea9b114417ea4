/*
 * Plays live TV channels. A sticky PlayEvent brings in the category and program lists. onEvent and
 * initCategoryPrograms attach each program to its category, then initMenus fills a left category
 * list and a right program list and starts the chosen program. Playback goes either through the
 * video view or through an IjkPlayerController on a SurfaceView, depending on the saved
 * "live_player" preference. Separate listener, handler and timer-task classes reach the activity's
 * fields and methods through the static accessors, so most work after startup runs through them.
 * Timers hide overlays after fixed delays and drive periodic refresh tasks, and cancelTimers stops
 * all of them when the screen stops or is destroyed.
 */
package com.ev.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.TrafficStats;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.data.Constants;
import app.data.PlayerDbHelper;
import app.data.PreferenceStore;
import app.player.CategorySelectedListener;
import app.player.ChannelItemClickListener;
import app.player.ChannelListHandler;
import app.player.ChannelLongClickListener;
import app.player.ClassifyItemClickListener;
import app.player.FocusRequestListener;
import app.player.FocusVisibilityListener;
import app.player.IjkPlayerController;
import app.player.PathListTypeToken;
import app.player.PlaybackCheckTask;
import app.player.PlayerHandler2;
import app.player.PlayerTouchListener;
import app.player.Player2DataHandler;
import app.player.Player2HideTask;
import app.player.Player2Handler;
import app.player.Player2IjkInfoListener;
import app.player.Player2IjkPreparedListener;
import app.player.Player2Message200Task;
import app.player.Player2Message300Task;
import app.player.Player2Message301Task;
import app.player.Player2Message400Task;
import app.player.Player2MessageHandler;
import app.player.Player2PlayerSetup;
import app.player.Player2ShowRunnable;
import app.player.Player2TextRunnable;
import app.player.Player2TimerTask;
import app.player.ProgramSelectedListener;
import app.player.RefreshTask2;
import app.player.StringListTypeToken;
import app.player.ToggleVisibilityClickListener;
import app.player.adapter.ClassifyAdapter;
import app.player.adapter.EpgAdapter;
import app.player.adapter.ProgramAdapter;

import app.db.CacheStore;
import app.prefs.SharedPrefs;

import com.veltato.live.plus.R;
import com.ev.player.broadcast.MsgBroadcastReceiver;
import com.ev.player.event.CrPassword;
import com.ev.player.event.PlayEvent;
import com.brivetor.view.AutoScrollText;
import com.ev.player.model.LiveEpg_List;
import com.ev.player.model.Model_Classify;
import com.ev.player.model.Model_EPG_DayItems;
import com.ev.player.model.Model_LiveProgram;
import com.ev.player.model.Model_UpMsg;
import com.ev.player.model.path;
import com.ev.player.view.MyViedeoView;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

/*
 * 播放页面（直播）
 * */
public class MyPlayerActivity2 extends Activity {

    /**
     * Filled from the PlayEvent in onEvent, and posted back inside a CrPassword event from both
     * onPause and onDestroy.
     */
    public String password;
    /**
     * Static, so one value is shared by every instance and getCurrentUrl can read it without an
     * activity; playCurrent sets it from the current program's url before playback starts.
     */
    public static String currentUrl = "";// 当前播放链接
    public TextView titleText; //顶部选台标题
    public RelativeLayout mainLayout;
    public ListView leftMenuList;//左侧菜单
    public ListView rightProgramList;//右侧节目列表
    public ListView epgList;//右侧节目单
    public TextView epgText1; //节目单
    public TextView epgText2; //节目单
    public ImageView hasEpgIcon; //节目单图标
    public LinearLayout listLayout, menuLayout;//列表布局
    /**
     * True for any "live_player" preference other than "0"; it chooses the SurfaceView and
     * showVideoOnUi path over the video view and showSourcePlayer path.
     */
    public boolean liveMode;
    /**
     * Set only when the preference is "2", and passed to IjkPlayerController.initPlayer in
     * initVideoPlayer.
     */
    public boolean hardwareDecode;//是否开启硬解

    public LinearLayout epgLayout;
    public RelativeLayout loadAnimLayout; //正在加载动画layout
    public ImageView loadImage; //正在加载动画image
    public TextView numberSwitchText; //数字切频道text
    public TextView noChannelText; //无频道text
    public LinearLayout channelStateLayout; //频道状态layout
    public TextView channelOrderText; //频道序号
    public TextView channelNameText; //频道名称
    public TextView bufferPrompt; //缓冲提示
    public MyViedeoView myVideoView; //播放view
    public SurfaceView surfaceView;
    public IjkPlayerController videoPlayer;//播放控制器
    /**
     * The polling thread started in onCreate keeps running while this is false; initMenus sets it
     * from the "isAuthOK" intent extra.
     */
    public boolean authOk = false; //鉴权是否通过

    /**
     * Holds either the event's list or the cached one, whichever onEvent picks. Each entry then
     * gets its own program list, and categories whose id is in hiddenCategories are removed before
     * initMenus runs.
     */
    public List<Model_Classify> classifyList = null;
    /**
     * Read from CacheStore under "classifyList", and used in place of the event's list only when
     * it has more entries.
     */
    public List<Model_Classify> cachedClassifies = new ArrayList<>();
    public List<Model_LiveProgram> liveProgramList = null;
    @SuppressLint("UseSparseArrays")
    public Map<Integer, List<Model_LiveProgram>> programsByClassify = new HashMap<>();
    /**
     * Built in initCategoryPrograms; when two programs share an id, the first one in
     * liveProgramList is kept.
     */
    public Map<String, Model_LiveProgram> programsById; //所有节目，按id索引
    /**
     * Read and rebuilt only by playSourceAt, which returns early while this is null or empty.
     */
    public Map<Integer, Model_LiveProgram> programsByIndex;

    public GestureDetector gestureDetector;
    public GestureDetector.OnGestureListener gestureListener = null;
    public long lastEventTime = 0L;
    /**
     * Position of the playing channel within programList, or -1 before any is saved; up/down keys
     * step it with wraparound and saveChannelRecord persists it as "channel_id".
     */
    public int channelId = -1;
    /**
     * Position within sources; switchSource moves it with wraparound at both ends.
     */
    public int sourceIndex = 0;

    public List<Model_LiveProgram> currentList = null; //当前节目列表
    /**
     * Ends up as the id of the last category, in list order, whose password is set;
     * saveChannelRecord does not save programs from that category.
     */
    public int lastClassifyId = -1; //设置了密码的分类id
    public List<Model_EPG_DayItems> epgDays = new ArrayList<>();
    public AutoScrollText msgScroller; //公告显示
    public Model_UpMsg upMsg;
    public int classifyIndex = 0; //当前分类
    public int programIndex = 0; //当前节目
    public Model_LiveProgram currentProgram = null; //当前节目
    public String protocol = "http";
    public final int msgInit = 0x1;
    public final int msgRetry = 0x65;
    public final int msgSwitch = 0x6e;
    public final int msgOk = 200;
    public final int msgRedirect = 301;
    public final int msgFail = 300;
    public final int msgBadRequest = 400;
    /**
     * From the "crId" intent extra, with 0 when the extra is absent.
     */
    public int crId = 0;
    /**
     * initCategoryPrograms sends it an empty message 0 once favourites have been merged into
     * liveProgramList.
     */
    public Handler refreshHandler = new Player2DataHandler(this);
    public Handler epgHandler = new Handler();
    public int selectedClassify = 0; //选择的菜单index


    public final Handler uiHandler = new Handler();
    @SuppressLint("HandlerLeak")
    public Handler messageHandler = new Player2MessageHandler(this);
    /**
     * Backs the right program list. locateCurrentChannel refills this same object in place, so the
     * reference returned by getProgramList keeps matching what is shown.
     */
    public List<Model_LiveProgram> programList = new ArrayList<>();
    /**
     * Index into classifyList of the category whose programs are listed; locateCurrentChannel
     * derives it from the current program's classify id.
     */
    public int classifyPosition = 0; //上次选择的分类，用于点击刷新频道列表
    public String playPath = "";
    public int selectedIndex = 0;
    /**
     * Created in initMenus's caller onCreate before the polling thread can send message 101 to it.
     */
    public Handler mainHandler;
    public boolean firstLoad = true;

    public Context context;


    //显示速度
    public long lastBytes = 1;
    public long lastTime = 1;
    @SuppressLint("HandlerLeak")
    public final Handler speedHandler = new Player2MessageHandler(this);
    public int initialRetryCount = 1;
    /**
     * decrementRetryCount returns the value before decrementing, so with the starting value 1 it
     * returns 1 and leaves 0.
     */
    public int retryCount = initialRetryCount;
    public MsgBroadcastReceiver msgReceiver;
    public boolean switching = false;
    public String mac = "";
    public String appId = "";
    public String version = "";
    public String adviceUrl = "";
    public ProgramAdapter programAdapter; //右侧节目列表
    public EpgAdapter epgAdapter; //节目单
    public final int msgNumberHide = 50;
    public final int msgNumberTimeout = 51;
    public ClassifyAdapter classifyAdapter; //左侧列表
    /**
     * From the "tvOrPad" intent extra; showMenu hides menuLayout only when it equals "1".
     */
    public String tvOrPad = "0";
    @SuppressLint("HandlerLeak")
    public final Handler switchHandler = new Player2Handler(this);
    /**
     * Number of entries playSourceAt keeps in programsByIndex when it shifts that map.
     */
    public int sourceCount = 2;
    public int lastSourceCount = sourceCount;
    /**
     * Shown in place of a category's programs when classifyPosition is 0, and handed to
     * ProgramAdapter.
     */
    public List<Model_LiveProgram> recentPrograms = new ArrayList<>();
    /**
     * Replaced in playSourceAt by the JSON list parsed from the current program's url;
     * switchSource wraps sourceIndex over its size.
     */
    public List<path> sources = new ArrayList<>(); //播放地址数组
    /**
     * Static flag shared by all instances; restartChannel clears it and setPlaybackEnabled sets it
     * from outside.
     */
    public static boolean playbackEnabled = true;
    public RelativeLayout epgRelative;//右边节目单父布局
    /**
     * Its epg listings are the data EpgAdapter is built on in initMenus.
     */
    public LiveEpg_List epgListing = new LiveEpg_List();
    /**
     * The four listeners below are attached in initMenus. ChannelItemClickListener goes on the
     * left category list and ClassifyItemClickListener on the right program list.
     */
    public AdapterView.OnItemLongClickListener channelLongClickListener = new ChannelLongClickListener(this);
    public View.OnFocusChangeListener programFocusListener = new FocusVisibilityListener(this);
    public AdapterView.OnItemClickListener programClickListener = new ClassifyItemClickListener(this);
    public AdapterView.OnItemClickListener categoryClickListener = new ChannelItemClickListener(this);

    /**
     * Read from the "limit_cr" preference, with false as the default.
     */
    public boolean limitCr;

    //不显示的分类
    public List<String> hiddenCategoryList = new ArrayList<>();
    /**
     * Set form of the hidden ids used for contains checks; onEvent only adds to it, so ids from
     * earlier events stay.
     */
    public Set<String> hiddenCategories = new HashSet<>();

    /**
     * Counts iterations of the polling thread in onCreate, for its log line only.
     */
    public int hitCount = 0;

    /**
     * initMenus sends it an empty message 0 after currentProgram has been chosen.
     */
    public Handler sourceHandler = new ChannelListHandler(this);


    public AdapterView.OnItemSelectedListener categorySelectedListener = new CategorySelectedListener(this);
    public Model_LiveProgram pendingProgram = null;
    public AdapterView.OnItemSelectedListener programSelectedListener = new ProgramSelectedListener(this);


    /**
     * Attached to mainLayout in bindViews.
     */
    public View.OnTouchListener touchListener = new PlayerTouchListener(this);
    /**
     * Created in onCreate before the EventBus registration, so initCategoryPrograms can read
     * favourites when the sticky event arrives.
     */
    public PlayerDbHelper favoriteStore;


    /**
     * Counts back presses made while the list is hidden; the second one leaves the screen.
     */
    public int backPressCount = 0;
    /**
     * Each Timer field here is replaced, not reused, whenever its task is rescheduled, because a
     * cancelled Timer accepts no new tasks.
     */
    public Timer toastTimer = new Timer(); //提示
    public TimerTask epgTimerTask; //epg
    /**
     * Runs RefreshTask2 one second after start and then every two seconds; startClockTimer
     * restarts it on each channel change.
     */
    public Timer epgTimer;


    /**
     * Fires Player2Message200Task 30 seconds after the list is shown.
     */
    public Timer menuHideTimer = new Timer();//列表隐藏
    /**
     * Fires Player2Message301Task three seconds after the last digit key.
     */
    public Timer channelHideTimer = new Timer();//数字选台

    /**
     * Kept so scheduleMenuHide can cancel a pending task as well as its Timer.
     */
    public TimerTask hideTask;
    /**
     * Fires Player2Message300Task two seconds after scheduleSourceTimer.
     */
    public Timer sourceHideTimer = new Timer();

    /**
     * Fires Player2Message400Task two seconds after the channel info is shown.
     */
    public Timer channelInfoTimer = new Timer();//频道切换信息
    /**
     * Drives Player2TimerTask every second, starting one second after onCreate.
     */
    public Timer clockTimer;
    public TimerTask clockTask;

    public Timer retryTimer = new Timer();
    /**
     * Holds the one-shot timer from scheduleChannelSwitch, so a newer request cancels the older
     * one.
     */
    public Timer channelSwitchTimer;

    /**
     * Set to true when a fling is wide enough to switch source.
     */
    public boolean swiped = false;


    /*
     * 供外部监听器、任务和处理器访问的静态方法
     * */
    public static AutoScrollText getMsgScroller(MyPlayerActivity2 activity) {
        // Each static method here takes the activity as an argument so outside listeners, handlers
        // and tasks can use it. Each one returns a field, assigns a field and returns the value it
        // assigned, or forwards to an instance method.
        return activity.msgScroller;
    }

    public static List<Model_LiveProgram> getProgramList(MyPlayerActivity2 activity) {
        return activity.programList;
    }

    public static TextView getBufferPrompt(MyPlayerActivity2 activity) {
        return activity.bufferPrompt;
    }

    public static int getClassifyPosition(MyPlayerActivity2 activity) {
        return activity.classifyPosition;
    }

    public static ProgramAdapter getProgramAdapter(MyPlayerActivity2 activity) {
        return activity.programAdapter;
    }

    public static int getCrId(MyPlayerActivity2 activity) {
        return activity.crId;
    }

    public static Handler getRefreshHandler(MyPlayerActivity2 activity) {
        return activity.refreshHandler;
    }

    public static RelativeLayout getEpgRelative(MyPlayerActivity2 activity) {
        return activity.epgRelative;
    }

    public static LinearLayout getEpgLayout(MyPlayerActivity2 activity) {
        return activity.epgLayout;
    }

    public static Handler getSourceHandler(MyPlayerActivity2 activity) {
        return activity.sourceHandler;
    }

    public static List<Model_Classify> getClassifyList(MyPlayerActivity2 activity) {
        return activity.classifyList;
    }

    public static String getPlayPath(MyPlayerActivity2 activity) {
        return activity.playPath;
    }

    public static int getSelectedIndex(MyPlayerActivity2 activity) {
        return activity.selectedIndex;
    }

    public static ListView getEpgList(MyPlayerActivity2 activity) {
        return activity.epgList;
    }

    public static LinearLayout getListLayout(MyPlayerActivity2 activity) {
        return activity.listLayout;
    }

    /**
     * Re-syncs both lists and the focus with currentProgram through locateCurrentChannel.
     */
    public static void refreshMenuFocus(MyPlayerActivity2 activity) {
        activity.locateCurrentChannel();
    }

    public static void saveChannelState(MyPlayerActivity2 activity) {
        activity.saveChannelRecord();
    }

    public static void updateSpeed(MyPlayerActivity2 activity) {
        activity.updateSpeedDisplay();
    }

    public static List<Model_LiveProgram> getRecentPrograms(MyPlayerActivity2 activity) {
        return activity.recentPrograms;
    }

    public static MyViedeoView getVideoView(MyPlayerActivity2 activity) {
        return activity.myVideoView;
    }

    public static SurfaceView getSurfaceView(MyPlayerActivity2 activity) {
        return activity.surfaceView;
    }

    /**
     * Calls initVideoPlayer directly on the calling thread; it does not post to the UI thread
     * itself.
     */
    public static void initPlayerOnUi(MyPlayerActivity2 activity) {
        activity.initVideoPlayer();
    }

    public static IjkPlayerController getPlayer(MyPlayerActivity2 activity) {
        return activity.videoPlayer;
    }

    /**
     * Needs no activity because currentUrl is static.
     */
    public static String getCurrentUrl() {
        return currentUrl;
    }

    public static boolean isSwitching(MyPlayerActivity2 activity) {
        return activity.switching;
    }

    public static int getRetryCount(MyPlayerActivity2 activity) {
        return activity.retryCount;
    }

    /**
     * Post-decrement: the caller gets the count before it drops by one.
     */
    public static int decrementRetryCount(MyPlayerActivity2 activity) {
        return activity.retryCount--;
    }

    public static Handler getMessageHandler(MyPlayerActivity2 activity) {
        return activity.messageHandler;
    }

    public static void startPlay(MyPlayerActivity2 activity) {
        activity.startPlayCurrent();
    }

    public static PlayerDbHelper getFavoriteStore(MyPlayerActivity2 activity) {
        return activity.favoriteStore;
    }

    /**
     * Posts Player2ShowRunnable to the UI thread through showVideoOnUi.
     */
    public static void showVideoView(MyPlayerActivity2 activity) {
        activity.showVideoOnUi();
    }

    /**
     * Posts Player2PlayerSetup to the UI thread through showSourcePlayer.
     */
    public static void showPlayerUi(MyPlayerActivity2 activity) {
        activity.showSourcePlayer();
    }

    public static Model_LiveProgram getCurrentProgram(MyPlayerActivity2 activity) {
        return activity.currentProgram;
    }

    public static List<path> getSources(MyPlayerActivity2 activity) {
        return activity.sources;
    }

    public static Handler getMainHandler(MyPlayerActivity2 activity) {
        return activity.mainHandler;
    }

    public static ListView getLeftMenuList(MyPlayerActivity2 activity) {
        return activity.leftMenuList;
    }

    public static TextView getNumberSwitchText(MyPlayerActivity2 activity) {
        return activity.numberSwitchText;
    }

    public static Context getContext(MyPlayerActivity2 activity) {
        return activity.context;
    }

    public static TextView getNoChannelText(MyPlayerActivity2 activity) {
        return activity.noChannelText;
    }

    public static void scheduleSourceHide(MyPlayerActivity2 activity) {
        activity.scheduleSourceTimer();
    }

    public static int getLastClassifyId(MyPlayerActivity2 activity) {
        return activity.lastClassifyId;
    }

    /**
     * Forwards to restartChannel, which shows the buffer prompt and channel info but starts no
     * playback itself.
     */
    public static void restartPlay(MyPlayerActivity2 activity) {
        activity.restartChannel();
    }

    public static Model_UpMsg getUpMsg(MyPlayerActivity2 activity) {
        return activity.upMsg;
    }

    public static List<Model_LiveProgram> setRecentPrograms(MyPlayerActivity2 activity, List<Model_LiveProgram> recentPrograms) {
        activity.recentPrograms = recentPrograms;
        return recentPrograms;
    }

    public static List<path> setSources(MyPlayerActivity2 activity, List<path> sources) {
        activity.sources = sources;
        return sources;
    }

    /**
     * Forwards to showChannelInfo, so it toggles the channel number and name overlay.
     */
    public static void setMenuVisible(MyPlayerActivity2 activity, boolean isShow) {
        activity.showChannelInfo(isShow);
    }

    public static int setSelectedClassify(MyPlayerActivity2 activity, int selectedClassify) {
        activity.selectedClassify = selectedClassify;
        return selectedClassify;
    }

    public static int setBackPressCount(MyPlayerActivity2 activity, int backPressCount) {
        activity.backPressCount = backPressCount;
        return backPressCount;
    }

    public static boolean isLiveMode(MyPlayerActivity2 activity) {
        return activity.liveMode;
    }

    public static boolean setSwitching(MyPlayerActivity2 activity, boolean switching) {
        activity.switching = switching;
        return switching;
    }

    /**
     * Forwards to showMenu, so it toggles the category and program list layout.
     */
    public static void setChannelInfoVisible(MyPlayerActivity2 activity, boolean isShow) {
        activity.showMenu(isShow);
    }

    public static int setChannelId(MyPlayerActivity2 activity, int channelId) {
        activity.channelId = channelId;
        return channelId;
    }

    public static void setLoadingVisible(MyPlayerActivity2 activity, boolean isShowLoading) {
        activity.setLoading(isShowLoading);
    }

    /**
     * Forwards to setBufferVisible, so it toggles only the buffer prompt.
     */
    public static void setChannelInfo(MyPlayerActivity2 activity, boolean isShow) {
        activity.setBufferVisible(isShow);
    }

    public static Model_LiveProgram setCurrentProgram(MyPlayerActivity2 activity, Model_LiveProgram currentProgram) {
        activity.currentProgram = currentProgram;
        return currentProgram;
    }

    public static int setClassifyPosition(MyPlayerActivity2 activity, int classifyPosition) {
        activity.classifyPosition = classifyPosition;
        return classifyPosition;
    }

    public static Model_LiveProgram findProgramByOrderOf(MyPlayerActivity2 activity, String order) {
        return activity.findProgramByOrder(order);
    }

    public static Model_LiveProgram setPendingProgram(MyPlayerActivity2 activity, Model_LiveProgram pendingProgram) {
        activity.pendingProgram = pendingProgram;
        return pendingProgram;
    }

    public static Model_UpMsg setUpMsg(MyPlayerActivity2 activity, Model_UpMsg upMsg) {
        activity.upMsg = upMsg;
        return upMsg;
    }

    /**
     * The delay is in seconds; scheduleChannelSwitch multiplies it by 1000 for the Timer.
     */
    public static void retrySourceAt(MyPlayerActivity2 activity, int seconds) {
        activity.scheduleChannelSwitch(seconds);
    }

    public static long setLastEventTime(MyPlayerActivity2 activity, long lastEventTime) {
        activity.lastEventTime = lastEventTime;
        return lastEventTime;
    }

    public static void updateTitleOf(MyPlayerActivity2 activity, String program, int totalProgram, int programIndex) {
        activity.formatTitle(program, totalProgram, programIndex);
    }

    /**
     * true moves to the next source and false to the previous one.
     */
    public static void callSwitchSource(MyPlayerActivity2 activity, Boolean flag) {
        activity.switchSource(flag);
    }

    /**
     * Changes the static flag, so it affects every instance at once.
     */
    public static boolean setPlaybackEnabled(boolean enabled) {
        playbackEnabled = enabled;
        return enabled;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // gestureDetector stays null until initMenus, so swipes before the menus are built switch
        // no source.
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
        // The detector's result is ignored, and every event still goes through normal dispatch to
        // the views.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SuppressLint("ShowToast")
    public void onBackPressed() {
        //有列表隐藏列表
        if (listLayout.getVisibility() == View.VISIBLE) {
            // While the list is showing, back only hides it and does not count toward leaving.
            showMenu(false);
        } else {
            backPressCount++;
            // The first press shows a prompt, and the second press while the list stays hidden
            // ends the screen.
            if (backPressCount > 1) {

                // For one specific application package a fixed activity is launched before
                // finishing; for another the whole process exits.
                if (this.getApplication().getPackageName().equals("com.android.iptv.smarttv.yibai")) {

                    // A failure to start that component is only logged, so finish still runs.
                    ComponentName componentName2 = new ComponentName(this, "com.happytv.activity.Main_Activity");
                    try {
                        Intent intent2 = new Intent();
                        intent2.setComponent(componentName2);
                        startActivity(intent2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (this.getApplication().getPackageName().equals("com.android.iptv.smarttv.supersport")) {
                    // System.exit ends the process here, so the finish call below is not reached
                    // on this path.
                    System.exit(0);
                }

                finish();
            } else {
                // scheduleEpgHide starts a two-second Player2HideTask, and the "isFisrst"
                // preference is written with "First".
                Toast.makeText(MyPlayerActivity2.this, getResources().getString(R.string.back_txt2), Toast.LENGTH_SHORT).show();
                scheduleEpgHide();
                SharedPrefs.put(context, "isFisrst", "First");

            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned first because the preference calls, the helpers and PlayerDbHelper below all
        // use it.
        context = this;
        sendMusicPauseBroadcast(); //发广播停止后台播放音乐
        setContentView(R.layout.myplayer_live);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The preference value is cast to Boolean and unboxed; the default false applies when the
        // key is absent.
        limitCr = (Boolean) SharedPrefs.get(MyPlayerActivity2.this,
                "limit_cr", false);
        favoriteStore = new PlayerDbHelper(context);
        // Read here so key handling has a position even before initMenus reads it again.
        channelId = (int) SharedPrefs.get(context, "channel_id", -1);

        // Views must be bound before the handler and playback calls below, which read them.
        bindViews();
        initMainHandler();

        String playerType = (String) SharedPrefs.get(
                MyPlayerActivity2.this, "live_player", "0");
        // "0" selects the video view. Any other value selects the live mode on the SurfaceView,
        // and only "2" also turns on hardware decoding.
        if (playerType.equals("0")) {
            liveMode = false;
        } else {
            liveMode = true;
            if (playerType.equals("2")) {
                //开启硬解
                hardwareDecode = true;
            }
        }

        //网络速度测量的初始值

        lastBytes = getTrafficBytes();
        lastTime = System.currentTimeMillis();
        showStatus("initing...");
        startLoadingAnim(); //启动正在加载动画
        startClockTimer();
        startClockRefresh();
        registerMsgReceiver(); //更新直播公告
        Log.e("hxl:", "播放页面onCreate");
        updateSpeedDisplay(); //更新网络速度

        // Only the view that matches the mode is made visible; the other keeps its layout
        // visibility.
        if (liveMode) {
            surfaceView.setVisibility(View.VISIBLE);
        } else {
            myVideoView.setVisibility(View.VISIBLE);
        }

        // Posts the runnable that sets up the chosen player on the UI thread before any program
        // data has arrived.
        if (liveMode) {
            showVideoOnUi();
        } else {
            showSourcePlayer();

        }
        // Sends message 101 to mainHandler every 10 s until authOk turns true in initMenus or the
        // screen is destroyed. The sleep comes first, so the first message goes out after 10 s.
        new Thread(() -> {
            while (!authOk && !isDestroyed()) {
                try {
                    Thread.sleep(10000);
                    hitCount++;
                    Log.e("CCCC:", "代表执行的次数===" + hitCount);

                    if (!isDestroyed()) {
                        // isDestroyed is checked again after the ten-second sleep, because the
                        // screen can be destroyed during the wait.
                        mainHandler.sendEmptyMessage(101);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        // Registered last, so a sticky PlayEvent finds the player type and handlers already set.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Timers are stopped first so their tasks stop firing while the player and receiver are
        // torn down.
        cancelTimers();
        try {
            if (videoPlayer != null) {
                // reset comes before release, as in onPause and onStop.
                videoPlayer.reset();
                videoPlayer.release();
            }
            resetPlayerUi();
            // If this throws, the rest of the try block is skipped, including the EventBus
            // unregister and the CrPassword post.
            unregisterReceiver(msgReceiver);
            if (EventBus.getDefault().isRegistered(MyPlayerActivity2.this)) {
                EventBus.getDefault().unregister(MyPlayerActivity2.this);
            }
            EventBus.getDefault().post(new CrPassword(password));
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    public final void resetPlayerUi() {
        // When called on the main thread, runOnUiThread runs PlaybackCheckTask at once; from other
        // threads it is queued.
        runOnUiThread(new PlaybackCheckTask(this));
    }

    /*
     * 发广播给后台音乐服务，使音乐停止播放
     * */

    public final void sendMusicPauseBroadcast() {
        try {
            // A broadcast with the music-service pause action and extra command=stop; any failure
            // to send is only logged.
            Intent intent2 = new Intent();
            intent2.setAction("com.android.music.musicservicecommand.pause");
            intent2.putExtra("command", "stop");
            sendBroadcast(intent2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void playCurrent() {
        // The UI is reset and the loading and channel overlays shown before the url is read, so
        // they appear even if reading it fails.
        resetPlayerUi();
        setLoading(true);
        showChannelInfo(true);
        try {
            // An exception here, for example from a null currentProgram, is swallowed, leaving the
            // loading overlay visible and no player setup posted.
            currentUrl = currentProgram.getUrl();
            if (liveMode) {
                showVideoOnUi();
            } else {
                showSourcePlayer();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sticky delivery means a PlayEvent posted before registration in onCreate still arrives. It
     * runs on the main thread because it builds adapters and touches views.
     */
    @Subscribe(
            sticky = true, threadMode = ThreadMode.MAIN
    )
    public void onEvent(PlayEvent event) {
        //获取不显示的菜单 如果存在,则添加进集合
        if (!"".equals(SharedPrefs.get(context, "hide_category", ""))) {
            Gson gson = new Gson();
            String jsonHidePathList = (String) SharedPrefs.get(context, "hide_category", "");
            hiddenCategoryList = gson.fromJson(jsonHidePathList, new StringListTypeToken(this).getType());
            hiddenCategories.addAll(hiddenCategoryList);
            // This loop only logs each hidden id.
            Iterator<String> iterator = hiddenCategories.iterator();
            while (iterator.hasNext()) {
                String next = iterator.next();
                Log.e("20211129:", "set===" + next);
            }
        }

        // The cached object is cast straight to a list of Model_Classify and may be null.
        cachedClassifies = (List<Model_Classify>) CacheStore.get(context, "classifyList");

        Log.e("hxl:", "收到Live eventbus传过来的值");
        // Example: with 5 categories in the event and 8 in the cache, the cached 8 are used; with
        // equal counts, the event's list is used.
        if (cachedClassifies != null && event.getClassifyList().size() < cachedClassifies.size() && cachedClassifies.size() > 0) {
            classifyList = cachedClassifies;
        } else {
            classifyList = event.getClassifyList();
        }
        liveProgramList = event.getLiveProList();
        password = event.getPasswrod();

        Log.e("hxl:", "classifyList========" + classifyList.size() + "==bk==" + (cachedClassifies == null ? 0 : cachedClassifies.size()));
        Log.e("hxl:", "liveProList=========" + liveProgramList.size());


        //初始化集合和Adapter
        Log.e("hxl:", "initEvent");

        //初始化分类设置
        int i, j;
        // Every category gets its program list before any hidden one is removed.
        for (i = 0; i < classifyList.size(); i++) {
            Log.e("20211129:", "xxxx==" + classifyList.get(i).getClassify() + "===" + classifyList.get(i).getClassifyId());
            List<Model_LiveProgram> tempProList = new ArrayList<>();
            // Classify id 10000 gets the whole liveProgramList object instead of a filtered copy.
            if (classifyList.get(i).getClassifyId() == 10000) {
                classifyList.get(i).setLiveProgramList(liveProgramList);
            } else {
                // Other categories get the programs whose classify id matches, in their original
                // order.
                for (j = 0; j < liveProgramList.size(); j++) {
                    if (liveProgramList.get(j).getClassifyId() == classifyList.get(i).getClassifyId()) {
                        tempProList.add(liveProgramList.get(j));
                    }
                }
                classifyList.get(i).setLiveProgramList(tempProList);
            }
        }
        //不显示的分类
        for (i = 0; i < classifyList.size(); i++) {
            if (hiddenCategories.contains(String.valueOf(classifyList.get(i).getClassifyId()))) {
                Log.e("20211129:", "移除==" + classifyList.get(i).getClassifyId());
                classifyList.remove(i);
                i--;
            }
        }
        Log.e("20211129:", "classifyList===" + classifyList.size());
        // initMenus runs only after classifyList has been filtered, because its adapters and
        // selection read that list.
        initMenus();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        String username = (String) SharedPrefs.get(context, "username", "");
        String password = (String) SharedPrefs.get(context, "password", "");
        // The menu key hides both overlays instead of opening anything.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            showMenu(false);
            showChannelInfo(false);
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
            // Center or enter opens the list only while it is hidden. It first hides the info
            // overlay and moves the selection to the current channel, then shows the list, which
            // starts the 30-second hide timer.
            if (listLayout.getVisibility() == View.GONE) {

                showChannelInfo(false);
                locateCurrentChannel();
                showMenu(true);
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_CHANNEL_UP) {
            // Returning true here keeps super.onKeyDown from also handling the key.
            if (leftMenuList.getVisibility() == View.VISIBLE && leftMenuList.isFocused()) {
                return true;
            } else if (rightProgramList.getVisibility() == View.VISIBLE && rightProgramList.isFocused()) {
                // If the last row is selected, the selection moves to row 0.
                if (rightProgramList.getSelectedItemPosition() == rightProgramList.getCount() - 1) {
                    rightProgramList.setSelection(0);
                }
                return true;
            } else if (View.GONE == epgRelative.getVisibility() && programList.size() > 0) {

                // Moves one channel back and wraps from the first to the last: with 10 programs,
                // channelId 0 becomes 9, and a stored -1 also becomes 9.
                if (channelId - 1 >= 0) {
                    channelId = channelId - 1;
                    showMenu(false);
                    // Without a currentProgram, channelId still changes but nothing new plays.
                    if (currentProgram != null && programList != null && channelId < programList.size()) {
                        Log.e("hxl= ===0  ", "" + programList.size());
                        currentProgram = (Model_LiveProgram) programList.get(channelId);
                        Log.e("hxl=", currentProgram.getClassifyId() + "==333==" + currentProgram.getUrl());
                        // restartChannel restarts the refresh timer, clears playbackEnabled and
                        // shows the buffer prompt; startPlayCurrent then starts the new program.
                        restartChannel();
                        startPlayCurrent();
                    }
                } else {
                    channelId = programList.size() - 1;
                    showMenu(false);
                    if (currentProgram != null && programList != null && channelId < programList.size()) {
                        Log.e("hxl= ===0  ", "" + programList.size());
                        currentProgram = (Model_LiveProgram) programList.get(channelId);
                        Log.e("hxl=", currentProgram.getClassifyId() + "==444=" + currentProgram.getUrl());
                        restartChannel();
                        startPlayCurrent();
                    }

                }
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_CHANNEL_DOWN) {
            if (leftMenuList.getVisibility() == View.VISIBLE && leftMenuList.isFocused()) {
                // On the left list, down from row 0 selects the last row.
                if (leftMenuList.getSelectedItemPosition() == 0) {
                    leftMenuList.setSelection(leftMenuList.getCount() - 1);
                }
                return true;
            } else if (rightProgramList.getVisibility() == View.VISIBLE && rightProgramList.isFocused()) {
                // On the right list, down from row 0 selects the last row.
                if (rightProgramList.getSelectedItemPosition() == 0) {
                    rightProgramList.setSelection(rightProgramList.getCount() - 1);
                }
                return true;
            } else if (View.GONE == epgRelative.getVisibility() && programList.size() > 0) {

                // Moves one channel forward and wraps from the last to the first: with 10
                // programs, 9 becomes 0, and a stored -1 becomes 0.
                if (channelId + 1 < programList.size()) {
                    channelId++;
                    showMenu(false);
                    if (currentProgram != null && programList != null && channelId < programList.size()) {
                        Log.e("hxl= ===0  ", "" + programList.size());
                        currentProgram = (Model_LiveProgram) programList.get(channelId);
                        Log.e("hxl=", currentProgram.getClassifyId() + "==111==" + currentProgram.getUrl());
                        restartChannel();
                        startPlayCurrent();
                    }
                } else if (channelId + 1 == programList.size()) {
                    channelId = 0;
                    showMenu(false);

                    if (currentProgram != null && programList != null && channelId < programList.size()) {
                        Log.e("hxl= ===0  ", "" + programList.size());
                        currentProgram = (Model_LiveProgram) programList.get(channelId);
                        Log.e("hxl=", currentProgram.getClassifyId() + "==222==" + currentProgram.getUrl());
                        restartChannel();
                        startPlayCurrent();
                    }

                }
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            if (!(rightProgramList.getVisibility() == View.VISIBLE && rightProgramList.isFocused())
                    && listLayout.getVisibility() == View.VISIBLE) {
                rightProgramList.isFocused();
            }

        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (listLayout.getVisibility() == View.VISIBLE) {
                rightProgramList.isFocused();
            }
            // Right opens the EPG panel and moves focus into it, but only while epgLayout is
            // visible.
            if (epgLayout.getVisibility() == View.VISIBLE) {
                epgRelative.setVisibility(View.VISIBLE);
                epgList.requestFocus();
            }
        } else if (keyCode == KeyEvent.KEYCODE_0) {
            // Each digit key appends one digit to the on-screen channel number.
            inputChannelNumber("0");
        } else if (keyCode == KeyEvent.KEYCODE_1) {
            inputChannelNumber("1");

        } else if (keyCode == KeyEvent.KEYCODE_2) {
            inputChannelNumber("2");

        } else if (keyCode == KeyEvent.KEYCODE_3) {
            inputChannelNumber("3");

        } else if (keyCode == KeyEvent.KEYCODE_4) {
            inputChannelNumber("4");

        } else if (keyCode == KeyEvent.KEYCODE_5) {
            inputChannelNumber("5");

        } else if (keyCode == KeyEvent.KEYCODE_6) {
            inputChannelNumber("6");

        } else if (keyCode == KeyEvent.KEYCODE_7) {
            inputChannelNumber("7");

        } else if (keyCode == KeyEvent.KEYCODE_8) {
            inputChannelNumber("8");

        } else if (keyCode == KeyEvent.KEYCODE_9) {
            inputChannelNumber("9");

        }
        // Every key not returned above still reaches super.onKeyDown, including keys already
        // handled here.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is released and the screen finished on every pause, so onStop and onDestroy
        // follow and returning rebuilds the screen.
        MobclickAgent.onPause(this);
        if (videoPlayer != null) {
            videoPlayer.reset();
            videoPlayer.release();
        }
        finish();
        // The same CrPassword post happens again in onDestroy.
        EventBus.getDefault().post(new CrPassword(password));
    }


    @Override
    public void onStop() {
        System.out.println("onStop..onStop");
        super.onStop();
        // The channel is saved before the player is released, while currentProgram and channelId
        // still hold the last channel.
        saveChannelRecord();
        resetPlayerUi();

        if (videoPlayer != null) {
            videoPlayer.reset();
            videoPlayer.release();
        }
        // Timers are cancelled here and again in onDestroy; cancelling a Timer twice has no
        // further effect.
        cancelTimers();
    }

    /*
     * 取消定时任务
     * */
    public final void cancelTimers() {
        // Each cancel is guarded only against null, since the Timer fields created at declaration
        // are never null while the ones assigned later may be.
        try {
            if (epgTimer != null) {
                epgTimer.cancel();
            }
            if (epgTimerTask != null) {
                epgTimerTask.cancel();
            }
            if (toastTimer != null) {
                toastTimer.cancel();

            }
            if (menuHideTimer != null) {
                menuHideTimer.cancel();

            }
            if (channelHideTimer != null) {
                channelHideTimer.cancel();

            }
            if (sourceHideTimer != null) {
                sourceHideTimer.cancel();
            }
            if (channelInfoTimer != null) {
                channelInfoTimer.cancel();

            }
            if (clockTimer != null) {
                clockTimer.cancel();
            }
            if (retryTimer != null) {
                retryTimer.cancel();
            }
            if (channelSwitchTimer != null) {
                channelSwitchTimer.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    public final long getTrafficBytes() {
        // The per-app reading only tests whether traffic stats are supported; the value returned
        // is total device received bytes in KB.
        long bytes = TrafficStats.getUidRxBytes(getApplicationInfo().uid);
        // Unsupported stats give 0, which makes updateSpeedDisplay return early.
        if (bytes == TrafficStats.UNSUPPORTED) {
            return 0;
        }
        // Integer division: 5,242,880 bytes gives 5120; an unsupported total of -1 gives 0.
        bytes = TrafficStats.getTotalRxBytes() / 1024;
        return bytes;
    }

    public final void showVideoOnUi() {


        // Player2ShowRunnable runs on the UI thread, since this is also called from outside it.
        runOnUiThread(new Player2ShowRunnable(this));
    }


    public final void initMenus() {

        try {


            Intent intent = getIntent();

            //记录分类位置

            if (-1 == (int) SharedPrefs.get(context, "categoryPostion", 1)) {
                selectedClassify = intent.getIntExtra("position", 1);
                classifyPosition = selectedClassify;
            } else {
                for (int i = 0; i < classifyList.size(); i++) {
                    // The default -2 only marks an absent key. The check above uses default 1, so
                    // an absent key always reaches this branch and selects the position extra.
                    if ((int) SharedPrefs.get(context, "categoryPostion", -2) == -2) {
                        selectedClassify = intent.getIntExtra("position", 1);
                        classifyPosition = selectedClassify;
                    } else {
                        // Otherwise the saved value is a classify id matched against list entries.
                        // For ids [10000,3,7] and a saved 7, selectedClassify becomes 2. The last
                        // match wins, and with no match selectedClassify keeps its old value.
                        if ((int) SharedPrefs.get(context, "categoryPostion", 1) == classifyList.get(i).getClassifyId()) {
                            selectedClassify = i;
                            classifyPosition = selectedClassify;
                        }

                    }
                }
            }
            // Extras that are absent leave these strings null.
            crId = intent.getIntExtra("crId", 0);
            mac = intent.getStringExtra("mac");
            mac = intent.getStringExtra("mac");
            appId = intent.getStringExtra("appid");
            version = intent.getStringExtra("version");
            adviceUrl = intent.getStringExtra("adviceUrl");
            tvOrPad = intent.getStringExtra("tvOrPad");
            tvOrPad = intent.getStringExtra("tvOrPad");
            // Once this is true, the polling thread in onCreate ends after its current sleep.
            authOk = intent.getBooleanExtra("isAuthOK", false);
            Log.e("AAAA:", "isAuthOK====" + authOk);

            // An exception thrown in here is caught below, so the adapters are still built but
            // channel_id is not re-read.
            initCategoryPrograms();

            channelId = (int) SharedPrefs.get(context, "channel_id", -1);

        } catch (Exception e) {
            e.printStackTrace();
        }

        //手势监听
        gestureListener = new GestureListener();
        gestureDetector = new GestureDetector(this,
                gestureListener);


        currentList = liveProgramList;

        Log.e("hxl:", "initAdapter");
        // selectedClassify must be a valid index here, because the next lines read that entry
        // without a bounds check.
        classifyAdapter = new ClassifyAdapter(this, classifyList);
        leftMenuList.setAdapter(classifyAdapter);
        leftMenuList.setSelection(selectedClassify);
        Log.e("hxl:",classifyList.get(selectedClassify).getClassify()+"======"+classifyList.get(selectedClassify).getClassifyId());
        Log.e("hxl:", selectedClassify+"===2222===" + classifyList.get(selectedClassify).getLiveProgramList().size());
        // Appended, not replaced; programList starts empty, and this is the list the right adapter
        // shows.
        programList.addAll(classifyList.get(selectedClassify).getLiveProgramList());
        // The right list is built over programList, with "" as the order to mark and
        // recentPrograms as the second list.
        programAdapter = new ProgramAdapter(this, programList, "", recentPrograms); //右侧节目列表
        rightProgramList.setAdapter(programAdapter);
        epgAdapter = new EpgAdapter(this, epgListing.getEpg_listings()); //节目单
        epgList.setAdapter(epgAdapter);
        // Listeners are attached after the adapters so selection callbacks see populated lists.
        leftMenuList.setOnItemClickListener(categoryClickListener); //左边列表点击
        leftMenuList.setOnItemSelectedListener(categorySelectedListener); //左边列表焦点
        rightProgramList.setOnItemClickListener(programClickListener); //节目列表点击
        rightProgramList.setOnItemSelectedListener(programSelectedListener); //节目列表选中
        rightProgramList.setOnFocusChangeListener(programFocusListener); //节目列表焦点
        rightProgramList.setOnItemLongClickListener(channelLongClickListener);


        Log.e("hxl:" , "now_video==xxx====="+SharedPrefs.get(context, "channel_id", 0));
        // A saved channel_id is used only when it fits within the selected classify. Otherwise the
        // first program plays, or the first of all programs when the classify is empty.
        if ((int) SharedPrefs.get(context, "channel_id", 0) != -1 && (int) SharedPrefs.get(context, "channel_id", 0) < classifyList.get(selectedClassify).getLiveProgramList().size()){
            currentProgram = (Model_LiveProgram) classifyList.get(selectedClassify).getLiveProgramList().get((int) SharedPrefs.get(context, "channel_id", 0));
        }
        else if (classifyList.get(selectedClassify).getLiveProgramList().size() > 0)
            currentProgram = (Model_LiveProgram) classifyList.get(selectedClassify).getLiveProgramList().get(0);
        else
            currentProgram = liveProgramList.get(0);
        // Sent only after currentProgram is chosen, so the handler sees the new program.
        sourceHandler.sendEmptyMessage(0);

        rightProgramList.requestFocus();
        // Selects the saved row, or row 0 when no channel_id is stored.
        rightProgramList.setSelection((int) SharedPrefs.get(context, "channel_id", 0));
        // Playback starts with the program chosen above.
        playCurrent();

    }


    public final void initCategoryPrograms() {

        // Rebuilt from scratch on each call.
        programsById = new HashMap<String, Model_LiveProgram>();

        int i, j;
        for (i = 0; i < liveProgramList.size(); i++) {
            // Only the first program with a given id is stored.
            if (programsById.get(liveProgramList.get(i).getId()) == null) {
                programsById.put(liveProgramList.get(i).getId(), liveProgramList.get(i));
            }
        }


        // Each stored favourite found by id is added to the store again, and a copy built with 0
        // as its first constructor argument is appended to liveProgramList. Favourites whose id is
        // not found are skipped.
        List<Model_LiveProgram> mlps = favoriteStore.getFavorites();
        Log.e("hxl", "mlps===" + mlps.size());
        if (mlps != null && mlps.size() > 0) {
            for (Model_LiveProgram m : mlps) {
                Model_LiveProgram ml = programsById.get(m.getId());
                if (ml != null) {
                    favoriteStore.addFavorite(ml);
                    liveProgramList.add(new Model_LiveProgram(0, ml.getDname(), ml.getType(), ml.getUrl(), ml.getIco(), ml.getOrder(), ml.getNote(), ml.getHd(), ml.getId()));
                }
            }
        }
        // Sent once the favourite copies are in liveProgramList.
        refreshHandler.sendEmptyMessage(0);

        for (i = 0; i < classifyList.size(); i++) {
            int cid = classifyList.get(i).getClassifyId();
            // For one specific application package an empty password also counts as no password;
            // elsewhere only "0" does.
            if (getApplication().getPackageName().equals("com.android.iptv.smarttv.korean")) {
                if (!classifyList.get(i).getPwd().equals("0") && !classifyList.get(i).getPwd().equals("")) {
                    lastClassifyId = cid;
                }
            } else {
                if (!classifyList.get(i).getPwd().equals("0")) {
                    lastClassifyId = cid;
                }
            }

            // Each program's index is its position within its own category. The third match for a
            // category gets index 2.
            List<Model_LiveProgram> tempProList = new ArrayList<>();
            for (j = 0; j < liveProgramList.size(); j++) {
                if (liveProgramList.get(j).getClassifyId() == cid) {
                    Model_LiveProgram ml = liveProgramList.get(j);
                    if (ml != null) {
                        ml.setIndex(tempProList.size()); //列表index赋值
                    }
                    tempProList.add(liveProgramList.get(j));
                }
            }
            // Overwritten on each pass, so after the loop it holds the id of the last category in
            // the list.
            Constants.DEFAULT_PORT = cid;
            // A later category with the same id replaces the earlier list.
            programsByClassify.put(cid, tempProList);
        }

        // The map is keyed by classify id, so this reads the list stored under the number in
        // classifyIndex. If none is stored, the call throws and initMenus's catch takes over.
        currentProgram = programsByClassify.get(classifyIndex).get(programIndex);
        if (currentProgram == null) {
            // This fallback takes the first program of the first non-empty list under keys 0 to
            // size-1, then returns before currentList is set.
            for (i = 0; i < programsByClassify.size(); i++) {
                if (programsByClassify.get(i) != null && programsByClassify.get(i).size() > 0) {
                    currentProgram = programsByClassify.get(i).get(0);
                    return;
                }
            }
        }

        // currentList becomes the first non-empty list found under keys 0 to size-1.
        if (programsByClassify != null) {
            for (i = 0; i < programsByClassify.size(); i++) {
                if (programsByClassify.get(i) != null && programsByClassify.get(i).size() > 0) {
                    currentList = programsByClassify.get(i);
                    break;
                }
            }
        }
    }


    @SuppressLint("HandlerLeak")
    public final void initMainHandler() {
        mainHandler = new PlayerHandler2(this);
    }


    public final void startLoadingAnim() {
        // The drawable set here is cast to AnimationDrawable, so vod_load_animation must be an
        // animation list.
        loadImage.setImageResource(R.drawable.vod_load_animation);
        AnimationDrawable vodLoadAnim = (AnimationDrawable) loadImage
                .getDrawable();
        vodLoadAnim.start();
    }


    public final void bindViews() {
        Log.e("hxl:", "初始化基本控件");
        // Every view is looked up here before any handler, timer or playback step reads it.
        myVideoView = (MyViedeoView) findViewById(R.id.video_view);
        epgRelative = (RelativeLayout) findViewById(R.id.epgRela);
        epgLayout = (LinearLayout) findViewById(R.id.ll_has_epg);
        menuLayout = (LinearLayout) findViewById(R.id.linear_menu);
        msgScroller = (AutoScrollText) findViewById(R.id.msg);
        loadAnimLayout = (RelativeLayout) findViewById(R.id.vod_load_anim);
        loadImage = (ImageView) findViewById(R.id.vod_load_img);
        numberSwitchText = (TextView) findViewById(R.id.number_swich);
        noChannelText = (TextView) findViewById(R.id.no_channel);
        channelStateLayout = (LinearLayout) findViewById(R.id.channel_state);
        channelOrderText = (TextView) findViewById(R.id.channel_order);
        channelNameText = (TextView) findViewById(R.id.channel_name);
        mainLayout = (RelativeLayout) findViewById(R.id.relative_main);
        surfaceView = (SurfaceView) findViewById(R.id.aplayer_surfaceView);
        // touchListener is created when the field is declared, so it exists here.
        mainLayout.setOnTouchListener(touchListener);
        leftMenuList = (ListView) findViewById(R.id.lv_leftmenu);
        rightProgramList = (ListView) findViewById(R.id.lv_rightprogram);
        epgList = (ListView) findViewById(R.id.lv_epgmenu);
        epgText1 = (TextView) findViewById(R.id.txt_epg1);
        epgText2 = (TextView) findViewById(R.id.txt_epg2);
        listLayout = (LinearLayout) findViewById(R.id.linear_list);
        bufferPrompt = (TextView) findViewById(R.id.buffer_prompt);
        titleText = (TextView) findViewById(R.id.tv_title);
        hasEpgIcon = (ImageView) findViewById(R.id.has_epg);
        // The EPG icon and the EPG list get their listeners here; the other lists get theirs in
        // initMenus.
        hasEpgIcon.setOnClickListener(new ToggleVisibilityClickListener(MyPlayerActivity2.this));
        epgList.setOnFocusChangeListener(new FocusRequestListener(MyPlayerActivity2.this));

    }


    public final void locateCurrentChannel() {
        // With no current program there is nothing to locate, and the lists keep their state.
        if (currentProgram == null) {
            return;
        }
        Log.e("hxl = ", classifyPosition + "===频道位置焦点定位===" + currentProgram.getClassifyId());
        int index = 0;
        // When several categories share the id, the last one wins; with no match, classifyPosition
        // is unchanged.
        for (int i = 0; i < classifyList.size(); i++) {
            if (currentProgram.getClassifyId() == classifyList.get(i).getClassifyId()) {
                classifyPosition = i;
            }

        }
        // The left list's highlight follows classifyPosition before the right list is refilled.
        classifyAdapter.setSelectedIndex(classifyPosition);
        System.out.println("currentMenuPos = " + classifyPosition);

        // Position 0 lists the favourites, as in ChannelListHandler.
        List<Model_LiveProgram> l = classifyPosition == 0 ? recentPrograms : classifyList.get(classifyPosition).getLiveProgramList();
        // Refilled in place so every holder of programList sees the new contents.
        if (programList != null && l != null) {
            programList.clear();
            programList.addAll(l);
        }
        Log.e("hxl = ", classifyPosition + "===焦点定位===" + programList.size());

        // The adapter is told which order to mark; a null recentPrograms is replaced by an empty
        // list.
        programAdapter.updatePrograms(currentProgram.getOrder(), recentPrograms == null ? new ArrayList<>() : recentPrograms);

        if (programList == null) {
            return;
        }

        // Matches by order string, so for orders ["1","2","5"] and a current order "5" the index
        // is 2. With no match it stays 0.
        for (int i = 0; i < programList.size(); i++) {

            if (programList.get(i).getOrder().equals(currentProgram.getOrder())) {
                index = i;
                break;
            }
        }
        // Focus moves to the right list so the selected row is the one the user sees.
        rightProgramList.requestFocus();
        rightProgramList.setSelection(index);


    }

    public final void saveChannelRecord() {
        try {
            // Programs from the lastClassifyId category are not saved, so reopening the screen
            // never returns to them.
            if (currentProgram != null && lastClassifyId != currentProgram.getClassifyId()) {
                // Example: a program with classify id 3 at index 4 stores "3" and "4" as strings;
                // channelId goes separately to SharedPrefs.
                new PreferenceStore(context).saveString("channel_classifyid", "" + currentProgram.getClassifyId());
                new PreferenceStore(context).saveString("channel_index", "" + currentProgram.getIndex());
                SharedPrefs.put(context, "channel_id", channelId);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * 更新直播公告
     * */
    public final void registerMsgReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("etv.live.update");
        // Kept in a field so onDestroy can unregister it.
        msgReceiver = new MsgBroadcastReceiver(MyPlayerActivity2.this);
        registerReceiver(msgReceiver, intentFilter);
    }

    public final void scheduleEpgHide() {
        if (toastTimer != null) {
            // Cancelling and replacing the timer means repeated calls within two seconds restart
            // the countdown.
            toastTimer.cancel();
        }
        TimerTask toastHideTask = new Player2HideTask(MyPlayerActivity2.this);
        toastTimer = new Timer();
        toastTimer.schedule(toastHideTask, 2000);
    }

    public final void scheduleChannelInfoHide() {
        if (channelInfoTimer != null) {
            channelInfoTimer.cancel();
        }
        // showChannelInfo calls this each time, so the overlay hides two seconds after the last
        // change.
        TimerTask setChannelInfoVisTask = new Player2Message400Task(MyPlayerActivity2.this);
        channelInfoTimer = new Timer();
        channelInfoTimer.schedule(setChannelInfoVisTask, 2000);
    }

    /*
     * 调度播放地址相关的Timer
     * */
    public final void scheduleSourceTimer() {
        if (sourceHideTimer != null) {
            sourceHideTimer.cancel();
        }
        // Player2Message300Task runs once, two seconds later, on the Timer's own thread.
        TimerTask retryTask = new Player2Message300Task(MyPlayerActivity2.this);
        sourceHideTimer = new Timer();
        sourceHideTimer.schedule(retryTask, 2000);
    }

    public final void scheduleNumberHide() {
        if (channelHideTimer != null) {
            channelHideTimer.cancel();
        }
        // Each digit key restarts this three-second countdown.
        TimerTask numberHideTask = new Player2Message301Task(MyPlayerActivity2.this);
        channelHideTimer = new Timer();
        channelHideTimer.schedule(numberHideTask, 3000);
    }

    public final void scheduleMenuHide() {
        if (menuHideTimer != null) {
            menuHideTimer.cancel();
        }
        // The pending task is cancelled on its own as well, so it cannot run after a reschedule.
        if (hideTask != null) {
            hideTask.cancel();
        }
        hideTask = new Player2Message200Task(MyPlayerActivity2.this);
        menuHideTimer = new Timer();
        // The list hides after 30 seconds unless this is called again.
        menuHideTimer.schedule(hideTask, 30000);
    }

    /*
     * 设置显示的网速
     * */
    public final void updateSpeedDisplay() {
        long totalBytes = getTrafficBytes();
        long currentTime = System.currentTimeMillis();
        // A zero reading leaves both baselines unchanged.
        if (totalBytes == 0 || currentTime == 0) {
            return;
        }
        try {
            // Example: 5120 KB now and 4096 KB before, 2000 ms apart, gives (1024 × 1000) / 2000 =
            // 512 KB per second. Readings in the same millisecond divide by zero, and the catch
            // swallows it.
            long totalSpeed = (totalBytes - lastBytes) * 1000
                    / (currentTime - lastTime);
            // The baselines move only after a successful division, so the next interval starts
            // here.
            lastTime = currentTime;
            lastBytes = totalBytes;

            Message msg = new Message();
            msg.what = 100;
            // The handler gets text, not a number: the integer speed followed by the kbs string.
            msg.obj = (int) totalSpeed + getString(R.string.kbs);
            speedHandler.sendMessage(msg);
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    //播放内层
    public final void showSourcePlayer() {

        // Player2PlayerSetup runs on the UI thread.
        runOnUiThread(new Player2PlayerSetup(this));
    }

    /*
     * 在界面上显示状态文字
     * */

    public final void showStatus(String status) {
        // "-104" gets a retry line added and "-120" stays as it is. Any other text, "initing..."
        // included, gets the kbs suffix.
        if (status.equals("-104"))
            status = status + "\nRetry...";
        else if (status.equals("-120")) {

        } else {
            status = status + context.getResources().getString(R.string.kbs);

        }

        final String status2 = status;
        // The text is shown by Player2TextRunnable on the UI thread, since callers may run
        // elsewhere.
        runOnUiThread(new Player2TextRunnable(this, status2));
    }

    /*
     * 启动刷新任务，1秒后开始，每2秒执行一次
     * */
    public final void startClockTimer() {
        // The old timer is cancelled first so only one RefreshTask2 runs at a time.
        if (epgTimer != null) {
            epgTimer.cancel();
        }
        epgTimer = new Timer();
        epgTimerTask = new RefreshTask2(this);
        // Timer.schedule with a period is fixed-delay: each run starts two seconds after the
        // previous one started as planned, and delays carry over.
        epgTimer.schedule(epgTimerTask, 1000, 2000);
    }

    /*
     * 启动刷新任务，1秒后开始，每秒执行一次
     * */
    public final void startClockRefresh() {
        // Called once from onCreate, and the timer is cancelled only in cancelTimers.
        clockTimer = new Timer();
        clockTask = new Player2TimerTask(this);
        clockTimer.schedule(clockTask, 1000, 1000);
    }

    @SuppressLint("UseSparseArrays")
    public final void startPlayCurrent() {
        Log.e("hxl:", "SwitchstartPlay===" + (currentProgram == null ? null : currentProgram.getClassifyId()));

        // Falls back to the first program in the right list; an empty programList makes get(0)
        // throw.
        if (currentProgram == null) {

            currentProgram = (Model_LiveProgram) programList.get(0);
        }
        // Covers a null first element.
        if (currentProgram == null) {
            return;
        }
        Log.e("XXXX:", lastClassifyId + "==ccc==" + currentProgram.getUrl());
        // playCurrent shows the overlays, records the url and starts the mode's player setup.
        playCurrent();
    }

    public final Model_LiveProgram findProgramByOrder(String order) {
        Model_LiveProgram s = null;
        // A null or empty list gives null.
        if (liveProgramList == null || liveProgramList.size() == 0) {
            return s;
        }
        for (int i = 0; i < liveProgramList.size(); i++) {
            // Compares order strings; the first program with that order wins.
            if (liveProgramList.get(i).getOrder().equals(order + "")) {
                s = liveProgramList.get(i);
                return s;
            }
        }
        return s;
    }

    /*
     * 初始化音视频播放器
     * */
    public final void initVideoPlayer() {
        try {
            //初始化播放控制器
            videoPlayer = new IjkPlayerController();
            try {
                // A failed init is retried once. A second failure goes to the outer catch, and
                // then no listeners are attached.
                videoPlayer.initPlayer(hardwareDecode);
            } catch (Exception e) {
                e.getStackTrace();
                videoPlayer.initPlayer(hardwareDecode);
            }

            // The prepared and info listeners are set on the controller's player only after a
            // successful init.
            videoPlayer.getPlayer().setOnPreparedListener(new Player2IjkPreparedListener(MyPlayerActivity2.this));
            videoPlayer.getPlayer().setOnInfoListener(new Player2IjkInfoListener(MyPlayerActivity2.this));
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /*
     * 设置加载动画
     * boolean:true显示 false隐藏
     * */
    public final void setLoading(boolean isShowLoading) {
        // Visibility is changed only when it differs from the requested state.
        if (isShowLoading) {
            if (loadAnimLayout.getVisibility() == View.GONE) {
                loadAnimLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (loadAnimLayout.getVisibility() == View.VISIBLE) {
                loadAnimLayout.setVisibility(View.GONE);
            }
        }
    }


    /*
     * 重启频道
     * */
    public final void restartChannel() {
        // Restarting the refresh timer gives the new channel a fresh schedule of one second, then
        // every two seconds.
        startClockTimer();
        Log.e("hxl:","SwitchPlay===");

        // Cleared for every channel change; setPlaybackEnabled sets it again from outside.
        playbackEnabled = false;
        setBufferVisible(true);
        if (currentProgram == null) {
            // Falls back to the first program stored under key 0 of programsByClassify; if there
            // is no such list, this throws.
            currentProgram = programsByClassify.get(0).get(0);
        }
        if (currentProgram == null) {
            return;
        }
        // Shows the number and name of the channel being switched to; it hides itself after two
        // seconds.
        showChannelInfo(true);
    }

    /*
     * 设置频道信息的显示
     * boolean:true显示
     * boolean:false隐藏
     * */
    public final void showChannelInfo(boolean isShow) {
        if (isShow) {
            // The overlay sets a background drawable on the whole main layout, and hiding it
            // clears that background.
            mainLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.channal_display_bg));
            Model_LiveProgram program = this.currentProgram;
            if (program != null) {
                channelOrderText.setText(program.getOrder());
                channelNameText.setText(this.currentProgram.getDname());
            }
            channelStateLayout.setVisibility(View.VISIBLE);
            // Restarts the two-second hide timer for each call that shows the overlay.
            scheduleChannelInfoHide();
        } else {
            mainLayout.setBackgroundDrawable(null);
            channelStateLayout.setVisibility(View.GONE);
            // Hiding it by hand also stops the pending hide task.
            if (channelInfoTimer != null) {
                channelInfoTimer.cancel();
            }
        }
    }

    /*
     * 延迟若干秒执行任务
     * */
    public final void scheduleChannelSwitch(int seconds) {
        // A newer request cancels the older one, so only the latest delay counts.
        if (channelSwitchTimer != null) {
            channelSwitchTimer.cancel();
        }
        TimerTask switchTask = new Player2TimerTask(MyPlayerActivity2.this);
        Timer timer = new Timer();
        // Example: 3 seconds becomes 3000 ms; a negative value makes Timer.schedule throw
        // IllegalArgumentException.
        timer.schedule(switchTask, seconds * 1000);
        channelSwitchTimer = timer;
    }

    /*
     * 播放指定序号的播放源
     * */
    public final void playSourceAt(int index) {
        // The same UI steps as playCurrent run before any source is chosen.
        resetPlayerUi();
        setLoading(true);
        showChannelInfo(true);
        try {
            if (programsByIndex == null || programsByIndex.size() <= 0) {
                return;
            }
            // With a count of 1, the current program just takes key 1.
            if (sourceCount == 1) {
                programsByIndex.put(sourceCount, currentProgram);
            } else {
                // Keys move down by one and the current program takes the top key. With a count of
                // 2, {1:A,2:B} becomes {1:B,2:current}, so the oldest entry drops out.
                Map<Integer, Model_LiveProgram> shifted = new HashMap<>();
                for (int i = 2; i <= sourceCount; i++) {
                    shifted.put(i - 1, programsByIndex.get(i));
                }
                shifted.put(sourceCount, currentProgram);
                programsByIndex.clear();
                programsByIndex = shifted;
                for (Integer key : programsByIndex.keySet()) {
                    Model_LiveProgram program = programsByIndex.get(key);
                }
            }
        } catch (Exception e) {
        }
        try {
            String url = currentProgram.getUrl();
            // The program's url holds a JSON list of paths, and sources is replaced by it.
            sources = new Gson().fromJson(url, new PathListTypeToken(this).getType());
            // An index outside the list throws, and the catch below swallows it.
            String sourcePath = sources.get(index).getPath();
            if (sourcePath == null) {
                return;
            }
            if (sourcePath.indexOf("http") == 0) {
                protocol = "http";
                Message msg = new Message();
                msg.what = 101;
                msg.obj = sourcePath;
            }
        } catch (Exception e) {
        }
    }

    /*
     * 设置频道菜单旧版盒子、新版盒子（电视，平板）的UI显示
     * boolean:true显示
     * boolean:false隐藏
     * */
    public final void showMenu(boolean isShow) {
        if (isShow) {
            if (menuLayout != null) {
                // When tvOrPad is "1", menuLayout is hidden whether the list is shown or hidden.
                if (tvOrPad.equals("1")) {

                    menuLayout.setVisibility(View.GONE);
                }
            }
            // The left highlight is synced before the list appears.
            classifyAdapter.setSelectedIndex(classifyPosition);
            listLayout.setVisibility(View.VISIBLE);
            // Draws a semi-transparent dark layer behind the list, with alpha 0x50.
            mainLayout.setBackgroundColor(Color.parseColor("#50111111"));
            // Each show restarts the 30-second auto-hide.
            scheduleMenuHide();
        } else {
            if (menuLayout != null) {
                if (tvOrPad.equals("1")) {

                    menuLayout.setVisibility(View.GONE);
                }
            }
            listLayout.setVisibility(View.GONE);
            // Fully transparent again once the list is hidden.
            mainLayout.setBackgroundColor(Color.parseColor("#00000000"));
        }
    }

    /*
     * 设置是否显示缓冲
     * */
    public final void setBufferVisible(boolean isShow) {
        if (isShow) {
            bufferPrompt.setVisibility(View.VISIBLE);
        } else {
            bufferPrompt.setVisibility(View.GONE);
        }
    }


    /*
     * 输入选台
     * */
    public final void inputChannelNumber(String digit) {
        String currentNumberStr = numberSwitchText.getText().toString();

        if (currentNumberStr != null) {
            // At five or more characters the next digit starts a new number: "12345" followed by 6
            // shows "6".
            if (currentNumberStr.length() >= 5) {
                numberSwitchText.setText(digit);
            } else {
                String str = numberSwitchText.getText() + digit;
                numberSwitchText.setText(str);
            }
        }
        // The number hides three seconds after the last digit.
        scheduleNumberHide();
    }


    /*
     * 格式化播放标题
     * */
    public final void formatTitle(String program, int totalProgram, int programIndex) {
        if (titleText != null) {
            // The prefix uses a full-width colon. Example: "Live：News" with total 10 and index 3
            // becomes "News(3/10)".
            titleText.setText(program.replace("Live：", "") + "(" + programIndex + "/" + totalProgram + ")");
        }
    }

    /*
     * 切换源
     * Boolean:true下一源
     * Boolean:false上一源
     * */
    public final void switchSource(Boolean flag) {
        final Boolean flag2 = flag;
        // The size is read before any source changes, so the toast shows the count as it was.
        int tempSourceCount = sources.size();
        if (flag2) {
            // Example: with 3 sources, index 2 wraps to 0. With 1 source the index stays 0, and
            // only a toast appears.
            sourceIndex++;
            if (sourceIndex >= sources.size()) {
                sourceIndex = 0;
            }
            if (sources.size() > 1) {
                // restartChannel runs first so the overlays are up before playSourceAt re-parses
                // the url and picks the source.
                restartChannel();
                Toast.makeText(context, "source " + (sourceIndex + 1) + "/" + tempSourceCount, Toast.LENGTH_SHORT).show();
                playSourceAt(sourceIndex);
            } else {
                Toast.makeText(context, "source " + (sourceIndex + 1) + "/" + tempSourceCount, Toast.LENGTH_SHORT).show();
            }
        } else {
            // Going back from index 0 wraps to the last source.
            sourceIndex--;
            if (sourceIndex < 0) {
                sourceIndex = sources.size() - 1;
            }
            if (sources.size() > 1) {
                restartChannel();
                Toast.makeText(context, "source " + (sourceIndex + 1) + "/" + tempSourceCount, Toast.LENGTH_SHORT).show();
                playSourceAt(sourceIndex);
            } else {
                Toast.makeText(context, "source " + (sourceIndex + 1) + "/" + tempSourceCount, Toast.LENGTH_SHORT).show();
            }
        }
    }


    /*
     * 手势监听
     * */
    private class GestureListener implements GestureDetector.OnGestureListener {

        @Override
        public boolean onDown(MotionEvent arg0) {
            // onDown's result only becomes onTouchEvent's return value, which dispatchTouchEvent
            // ignores, so returning false does not stop fling detection.
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            if (e1 != null && e2 != null) {
                // Only horizontal distance in pixels counts; velocity is ignored. Example: from
                // x=600 to x=300 is 300 > 220, so the previous source is chosen.
                final float Threshold = 220;
                if ((e1.getX() - e2.getX()) > Threshold) { // 从右向左滑
                    swiped = true;
                    switchSource(false);
                } else if (e2.getX() - e1.getX() > Threshold) { // 从左向右滑
                    swiped = true;
                    switchSource(true);
                }
            }
            // The fling is never reported as consumed, and normal dispatch continues.
            return false;
        }

        @Override
        public void onLongPress(MotionEvent arg0) {

        }

        @Override
        public boolean onScroll(MotionEvent arg0, MotionEvent arg1,
                                float distanceX, float distanceY) {

            return false;
        }

        @Override
        public void onShowPress(MotionEvent arg0) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent arg0) {
            return false;
        }

    }


}

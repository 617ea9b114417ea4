/*
 * Runs a full-screen live TV channel player driven by remote-control keys, touch swipes and a
 * channel list. onCreate binds the views, reads player settings and starts the clock and loading
 * animation, and it registers with EventBus last. The sticky PlayEvent then hands over the
 * classify and program lists, and onEvent → initData → groupPrograms builds the per-classify
 * lists, adapters and listeners before playCurrent publishes the current URL. Helper handlers,
 * listeners and tasks read and change this shared state through the static accessors. Entering a
 * classify whose pwd is not "0" goes through checkPassword, and timers each replace their own
 * Timer to hide overlays after a delay.
 */
package com.ev.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.TrafficStats;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.prefs.SharedPrefs;
import app.player.ActivityPathListTypeToken;
import app.player.ActivityPollTask1;
import app.player.ChannelPasswordCallback;
import app.player.ClassifyClickListener;
import app.player.ClassifyFocusListener;
import app.player.ClassifySelectedListener;
import app.player.HideNoticeHandler;
import app.player.IjkPlayerController;
import app.player.IjkPreparedListener;
import app.player.PasswordSuccessCallback;
import app.player.Player1DataHandler;
import app.player.Player1EpgTypeToken;
import app.player.Player1HideTask;
import app.player.Player1HttpCallback;
import app.player.Player1Message200Task;
import app.player.Player1SearchThread;
import app.player.Player1ToastHandler;
import app.player.Player1TouchListener;
import app.player.Player1ClearHandler;
import app.player.Player1VisibilityHandler;
import app.player.PlayerHandler;
import app.player.PlayerHandler1;
import app.player.PlayerHandlerTask;
import app.player.PlayerRetryTask;
import app.player.PlayerStartRunnable;
import app.player.PlayerTimerTask;
import app.player.PlayerVisibilityRunnable;
import app.player.PollTask;
import app.player.ProgramClickListener;
import app.player.ProgramLongClickListener;
import app.player.ProgramSelectedListener2;
import app.player.SetTextRunnable;
import app.player.TextUpdateHandler;
import app.player.VideoSetupRunnable;
import app.player.adapter.ClassifyAdapter;
import app.player.adapter.EpgDayAdapter;
import app.player.adapter.ProgramAdapter;
import app.data.ApiClient;
import app.data.Constants;
import app.data.PasswordManager;
import app.data.PlayerDbHelper;
import app.data.PreferenceStore;

import com.veltato.live.plus.R;
import com.ev.player.broadcast.MsgBroadcastReceiver;
import com.ev.player.event.CrPassword;
import com.ev.player.event.PlayEvent;
import com.brivetor.view.AutoScrollText;
import com.ev.player.model.Model_Classify;
import com.ev.player.model.Model_EPG_DayItems;
import com.ev.player.model.Model_EPG_Table;
import com.ev.player.model.Model_LiveProgram;
import com.ev.player.model.Model_UpMsg;
import com.ev.player.model.path;
import com.ev.player.view.MyViedeoView;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Most fields are public and mutable because the helper classes read and change them directly or
 * through the static accessors; the UI-facing ones must only be touched on the main thread.
 */
public class MyPlayerActivity1 extends Activity {

	public PlayerDbHelper liveDao;

	/**
	 * Static, so it is shared by every instance of the activity; playCurrent writes the current
	 * program's URL here and getPlayUrl hands it out.
	 */
	public static String playUrl = "";
	/**
	 * Set in onCreate from the live_player preference: "0" gives false, and any other value gives
	 * true.
	 */
	public boolean useSurface; //true就使用surface
	public boolean limitCr;
	/**
	 * True only when live_player is "2"; initPlayer passes it to IjkPlayerController.initPlayer.
	 */
	public boolean useAltPlayer;
	/**
	 * Static flag that switchPlay clears through setAutoPlay before a manual channel or source
	 * change.
	 */
	public static boolean autoPlay = true;
	public SurfaceView surfaceView;
	public MyViedeoView videoView;
	public IjkPlayerController player;
	public ListView leftMenu, rightProgram, epgMenu;
	public Handler uiHandler;
	public TextView channelOrder, channelName, noChannel, bufferPrompt,
			epgText1, epgText2, titleView;
	public RelativeLayout epgLayout;
	public LinearLayout channelState, menuLayout, listLayout;
	public RelativeLayout mainLayout;
	public AutoScrollText msgScroll;
	public List<Model_Classify> classifyList = null;
	public List<Model_LiveProgram> liveProList = null;
	@SuppressLint("UseSparseArrays")
	public Map<Integer, List<Model_LiveProgram>> programsByClassify = new HashMap<Integer, List<Model_LiveProgram>>();
	public ClassifyAdapter classifyAdapter;
	public ProgramAdapter programAdapter;
	public List<Model_LiveProgram> currentPrograms = null; //根据分类ID取得节目列表
	public EpgDayAdapter epgAdapter;
	public List<Model_EPG_DayItems> epgDayItems = new ArrayList<Model_EPG_DayItems>();
	/**
	 * Both stay 0 here, so groupPrograms first picks the first program of the classify with id 0.
	 */
	public int classIndex = 0, itemIndex = 0;
	public Context context;
	public Model_LiveProgram currentProgram = null; // 当前播放节目
	public String protocol = "http"; // 当前播放协议方式，默认http协议
	
	public final int msgInit = 1, msgShow = 101, msgHide = 110,
			msgWait = 200, msgSwitch = 301, msgLoad = 300, msgError = 400;
	/**
	 * This is the list instance held by programAdapter; focusCurrentChannel clears and refills it
	 * in place so the adapter keeps seeing the same object.
	 */
	public List<Model_LiveProgram> currentList = new ArrayList<Model_LiveProgram>();
	public int menuPos = 0; // left menu's position
	public String classifyName = ""; //current classifyId's name
	public int liveCount = 0; // current classify live program count
	public int defaultRetry = 1; //retry times
	/**
	 * Starts equal to defaultRetry; decrementRetryLeft counts it down.
	 */
	public int retryLeft = defaultRetry; //left times of retry
	public boolean loading = false;
	public RelativeLayout loadAnimLayout; //loading animation
	public ImageView loadImage;
	public TextView numberSwitch; //numeric key input text show
	public boolean flinged;
	public Model_UpMsg upMsg;
	public MsgBroadcastReceiver updateReceiver;
	public String mac = "", appId = "", version = "";
	public String adviceUrl = "";
	public final int numberKeyLimit = 50, numberKeyReset = 51;
	public String tvOrPad = "0";
	/**
	 * Number of history slots that playSource keeps; lastSources starts equal to it.
	 */
	public int maxSources = 2;
	public int lastSources = maxSources;
	public List<Model_LiveProgram> favoritePrograms = new ArrayList<Model_LiveProgram>();
	/**
	 * Replaced by playSource with the JSON-decoded source list of the current program's URL;
	 * switchSource uses its size to wrap sourceIndex.
	 */
	public List<path> sourcePaths = new ArrayList<path>();
	/**
	 * Wraps within 0..sourcePaths.size()-1 in switchSource; for example, up from 2 with three
	 * paths gives 0.
	 */
	public int sourceIndex = 0; //multiple source index
	/**
	 * groupPrograms sets it to the id of the last classify whose pwd is not "0"; restartPlay asks
	 * for a password only for programs in it, and savePlayState does not persist them.
	 */
	public int playingClassifyId = -1;
	/**
	 * Restored from the channel_id preference in initData and written back by savePlayState.
	 */
	public int channelId = -1;//current playing channel id
	public long lastTime = 0;
	public int startPosition = 0;
	/**
	 * Maps a program id to the first program with that id; groupPrograms uses it to match stored
	 * favorites against the current live list.
	 */
	public Map<String, Model_LiveProgram> programById;
	/**
	 * Receives an empty message from groupPrograms once the favorites have been merged into
	 * liveProList.
	 */
	public Handler listHandler = new Player1DataHandler(this);
	public Handler timerHandler = new Player1ToastHandler(this);

	public final Handler delayHandler = new Handler();
	/**
	 * playSource shifts this map one slot per call and returns early while it is null or empty.
	 */
	public Map<Integer, Model_LiveProgram> playHistory;
	public String password;

	/**
	 * getRetryHandler returns this handler; clearMessage(200) sends it an empty message.
	 */
	public Handler waitHandler = new Player1ClearHandler(this);
	@SuppressLint("HandlerLeak")
	public Handler updateHandler = new Player1VisibilityHandler(this);
	/**
	 * Exposed to helpers through getHeaders.
	 */
	public Map<String, String> cachedValues = new HashMap<String, String>();

	public static String getPlayUrl() {
		return playUrl;
	}

	// accessors used by the handlers, listeners and tasks of this screen

	public static List<Model_LiveProgram> getCurrentList(MyPlayerActivity1 activity) {
		// The accessors below only read or write a field, or forward to one instance method;
		// several are named differently from what they reach, so check the body before using one.
		return activity.currentList;
	}

	public static TextView getBufferPrompt(MyPlayerActivity1 activity) {
		return activity.bufferPrompt;
	}

	public static int getMenuPos(MyPlayerActivity1 activity) {
		return activity.menuPos;
	}

	public static ProgramAdapter getProgramAdapter(MyPlayerActivity1 activity) {
		return activity.programAdapter;
	}

	public static Handler getListHandler(MyPlayerActivity1 activity) {
		return activity.listHandler;
	}

	public static List<Model_Classify> getClassifyList(MyPlayerActivity1 activity) {
		return activity.classifyList;
	}

	public static ListView getRightProgram(MyPlayerActivity1 activity) {
		return activity.rightProgram;
	}

	/**
	 * Returns waitHandler.
	 */
	public static Handler getRetryHandler(MyPlayerActivity1 activity) {
		return activity.waitHandler;
	}

	/**
	 * Returns updateHandler.
	 */
	public static Handler getErrorHandler(MyPlayerActivity1 activity) {
		return activity.updateHandler;
	}

	/**
	 * Returns cachedValues.
	 */
	public static Map<String, String> getHeaders(MyPlayerActivity1 activity) {
		return activity.cachedValues;
	}

	public static TextView getEpgText1(MyPlayerActivity1 activity) {
		return activity.epgText1;
	}

	public static TextView getEpgText2(MyPlayerActivity1 activity) {
		return activity.epgText2;
	}

	public static ListView getEpgMenu(MyPlayerActivity1 activity) {
		return activity.epgMenu;
	}

	public static EpgDayAdapter getEpgAdapter(MyPlayerActivity1 activity) {
		return activity.epgAdapter;
	}

	public static ApiClient.ResultCallback getConnectCallback(MyPlayerActivity1 activity) {
		return activity.connectCallback;
	}

	public static LinearLayout getListLayout(MyPlayerActivity1 activity) {
		return activity.listLayout;
	}

	public static void callSavePlayInfo(MyPlayerActivity1 activity) {
		activity.savePlayState();
	}

	public static MyViedeoView getVideoView(MyPlayerActivity1 activity) {
		return activity.videoView;
	}

	public static List<Model_LiveProgram> getFavoritePrograms(MyPlayerActivity1 activity) {
		return activity.favoritePrograms;
	}

	public static PlayerDbHelper getLiveDao(MyPlayerActivity1 activity) {
		return activity.liveDao;
	}

	public static SurfaceView getSurfaceView(MyPlayerActivity1 activity) {
		return activity.surfaceView;
	}

	public static void callInitPlayer(MyPlayerActivity1 activity) {
		activity.initPlayer();
	}

	public static IjkPlayerController getPlayer(MyPlayerActivity1 activity) {
		return activity.player;
	}

	public static boolean isLoading(MyPlayerActivity1 activity) {
		return activity.loading;
	}

	public static int getRetryLeft(MyPlayerActivity1 activity) {
		return activity.retryLeft;
	}

	/**
	 * Post-decrement: the value before the decrement is returned, so a caller that sees 1 has just
	 * left retryLeft at 0.
	 */
	public static int decrementRetryLeft(MyPlayerActivity1 activity) {
		return activity.retryLeft--;
	}

	public static Handler getPlayHandler(MyPlayerActivity1 activity) {
		return activity.playHandler;
	}

	public static void callRestartPlay(MyPlayerActivity1 activity) {
		activity.restartPlay();
	}

	public static Map<Integer, List<Model_LiveProgram>> getProgramsByClassify(MyPlayerActivity1 activity) {
		return activity.programsByClassify;
	}

	public static void callShowSurfaceUi(MyPlayerActivity1 activity) {
		// Forwards to showLoadingUi, which posts PlayerStartRunnable to the UI thread.
		activity.showLoadingUi();
	}

	public static void callShowVideoUi(MyPlayerActivity1 activity) {
		activity.showVideoUi();
	}

	public static Model_LiveProgram getCurrentProgram(MyPlayerActivity1 activity) {
		return activity.currentProgram;
	}

	public static List<path> getSourcePaths(MyPlayerActivity1 activity) {
		return activity.sourcePaths;
	}

	/**
	 * Returns uiHandler, which is created in initNetHandler, not timerHandler.
	 */
	public static Handler getTimerHandler(MyPlayerActivity1 activity) {
		return activity.uiHandler;
	}

	public static ListView getLeftMenu(MyPlayerActivity1 activity) {
		return activity.leftMenu;
	}

	public static TextView getNumberSwitch(MyPlayerActivity1 activity) {
		return activity.numberSwitch;
	}

	public static Context getContext(MyPlayerActivity1 activity) {
		return activity.context;
	}

	public static TextView getNoChannel(MyPlayerActivity1 activity) {
		return activity.noChannel;
	}

	public static void callInitSourceTimer(MyPlayerActivity1 activity) {
		// Forwards to scheduleToastHide, the 2000 ms toast timer.
		activity.scheduleToastHide();
	}

	public static int getQualityCount(MyPlayerActivity1 activity) {
		return activity.playingClassifyId;
	}

	public static void callSwitchPlay(MyPlayerActivity1 activity) {
		activity.switchPlay();
	}

	public static Model_UpMsg getUpMsg(MyPlayerActivity1 activity) {
		return activity.upMsg;
	}

	public static AutoScrollText getMsgScroll(MyPlayerActivity1 activity) {
		return activity.msgScroll;
	}

	public static List<Model_LiveProgram> setFavoritePrograms(MyPlayerActivity1 activity, List<Model_LiveProgram> favorites) {
		// Each setter below stores the value and returns it unchanged, so a caller can assign and
		// use it in one expression.
		activity.favoritePrograms = favorites;
		return favorites;
	}

	public static boolean setLoading(MyPlayerActivity1 activity, boolean loading) {
		activity.loading = loading;
		return loading;
	}

	public static void callShowControls(MyPlayerActivity1 activity, boolean show) {
		activity.showControls(show);
	}

	public static void callSetChannelInfo(MyPlayerActivity1 activity, boolean show) {
		activity.setChannelInfo(show);
	}

	public static int setChannelId(MyPlayerActivity1 activity, int channelId) {
		activity.channelId = channelId;
		return channelId;
	}

	public static boolean isUseSurface(MyPlayerActivity1 activity) {
		return activity.useSurface;
	}

	public static int setBackPressCount(MyPlayerActivity1 activity, int count) {
		activity.backPressCount = count;
		return count;
	}

	public static void callSetBufferVisible(MyPlayerActivity1 activity, boolean show) {
		activity.setBufferVisible(show);
	}

	public static List<path> setSourcePaths(MyPlayerActivity1 activity, List<path> paths) {
		activity.sourcePaths = paths;
		return paths;
	}

	public static int setMenuPos(MyPlayerActivity1 activity, int pos) {
		activity.menuPos = pos;
		return pos;
	}

	public static int setLiveCount(MyPlayerActivity1 activity, int count) {
		activity.liveCount = count;
		return count;
	}

	public static List<Model_EPG_DayItems> callGetEpgDayItems(MyPlayerActivity1 activity, String str) {
		return activity.getEpgDayItems(str);
	}

	public static void callCheckPassword(MyPlayerActivity1 activity, int eventType) {
		activity.checkPassword(eventType);
	}

	public static String setPassword(MyPlayerActivity1 activity, String password) {
		activity.password = password;
		return password;
	}

	public static Model_LiveProgram callFindProgramByOrder(MyPlayerActivity1 activity, String order) {
		return activity.findProgramByOrder(order);
	}

	public static String setClassifyName(MyPlayerActivity1 activity, String name) {
		activity.classifyName = name;
		return name;
	}

	public static void callLoadEpg(MyPlayerActivity1 activity, String url) {
		activity.loadEpg(url);
	}

	public static void callSetLoadAnimVisible(MyPlayerActivity1 activity, boolean show) {
		activity.setLoadAnimVisible(show);
	}

	public static void callHandleMessage(MyPlayerActivity1 activity, int eventType) {
		// Forwards to clearMessage, which dispatches on the event codes 100, 200 and 300.
		activity.clearMessage(eventType);
	}

	public static void callScheduleCountdown(MyPlayerActivity1 activity, int delaySeconds) {
		activity.scheduleCountdown(delaySeconds);
	}

	public static Model_LiveProgram setCurrentProgram(MyPlayerActivity1 activity, Model_LiveProgram program) {
		activity.currentProgram = program;
		return program;
	}

	public static Model_LiveProgram setSelectedProgram(MyPlayerActivity1 activity, Model_LiveProgram program) {
		activity.selectedProgram = program;
		return program;
	}

	public static Model_UpMsg setUpMsg(MyPlayerActivity1 activity, Model_UpMsg msg) {
		activity.upMsg = msg;
		return msg;
	}

	public static long setLastTime(MyPlayerActivity1 activity, long time) {
		activity.lastTime = time;
		return time;
	}

	public static void accessSwitchSource(MyPlayerActivity1 activity, Boolean isUp) {
		activity.switchSource(isUp);
	}

	/**
	 * 启动播放器初始化程序
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// A sticky PlayEvent already posted is delivered when onCreate registers with EventBus at
		// its end, once the views, handlers and player choice are set.
		super.onCreate(savedInstanceState);
		// context must be set before PlayerDbHelper and anything else that reads the field is
		// created.
		context = this;
		// Asks the system music player to stop so its audio does not play over the stream.
		this.sendStopMusicBroadcast();
		setContentView(R.layout.myplayer_live);
		Window window = this.getWindow();
		// Keeps the display on while the player screen is in front.
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		limitCr = (Boolean) SharedPrefs.get(this, "limit_cr", false);
		
		this.liveDao = new PlayerDbHelper(context);
		this.initViews();
		// uiHandler must exist before the first clock tick and before helpers fetch it through
		// getTimerHandler.
		initNetHandler();
		String playerChoose = (String) SharedPrefs.get(this, "live_player", "0");

		// A missing preference falls back to "0", which selects the video view path.
		if (playerChoose.equals("0")) {
			this.useSurface = false;
		} else {
			this.useSurface = true;
			if (playerChoose.equals("2"))
				this.useAltPlayer = true;
		}

		// Sets the traffic baseline so the first sendSpeedUpdate measures against launch time
		// instead of against zero.
		this.lastRxBytes = getTotalRxKb();
		this.lastRxTime = System.currentTimeMillis();
		showMessage("initing...");
		startLoadAnim();
		// The clock task first runs 1000 ms from now and then every 1000 ms until cancelTimers
		// stops it.
		startClock();

		// Listens for the etv.live.update broadcast through MsgBroadcastReceiver; onDestroy
		// unregisters it.
		registerUpdateReceiver();
		Log.e("hxl:", "播放页面onCreate");
		sendSpeedUpdate();

		// Only the chosen render target is made visible; the other keeps its layout visibility.
		if (useSurface) {
			surfaceView.setVisibility(  View.VISIBLE);
		} else {
			videoView.setVisibility(  View.VISIBLE);
		}
		if (useSurface) {
			showLoadingUi();
		} else {
			showVideoUi();
		}
		// Must stay the last step: registration can deliver the sticky PlayEvent at once, and
		// onEvent then needs the views and handlers set above.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onRestart() {
		super.onRestart();

	}

	@Override
	public void onStart() {
		super.onStart();

	}

	@Override
	public void onDestroy() {
		// Timers are stopped first so no scheduled task touches views or the player during
		// teardown.
		cancelTimers();
		try {
			if (player != null) {
				player.reset();
				player.release();
			}
			this.hideChannelState();
			// Inside the try block, so a receiver that is already unregistered only prints a stack
			// trace and super.onDestroy still runs.
			unregisterReceiver(updateReceiver);
			if (EventBus.getDefault().isRegistered(this)) { //解除注册
				EventBus.getDefault().unregister(this);
				
			}
			// Posts the session password back so whichever screen listens for CrPassword can keep
			// it after this one closes.
			EventBus.getDefault().post(new CrPassword(password));
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onDestroy();
	}
	
	/**
	 * Sticky on MAIN, so an event posted before this activity registered is still delivered, on
	 * the UI thread, which initData requires.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	   public void onEvent(PlayEvent event) {
		Log.e("hxl:", "收到eventbus传过来的值");
		// The lists are taken as handed over and are not copied, so groupPrograms appends favorite
		// copies to the sender's liveProList object.
		this.classifyList = event.getClassifyList();
		this.liveProList = event.getLiveProList();
		this.password =  event.getPasswrod();
		Log.e("hxl:", "classifyList=="+classifyList.size());
		Log.e("hxl:", "liveProList=="+liveProList.size());
		Log.e("hxl:", "initEvent");
	      // All list and adapter setup waits for this event; until then gestureDetector and the
	      // adapters are null.
	      initData();
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Keys handled here fall through to super.onKeyDown unless a branch returns true.
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			if (listLayout.getVisibility() == View.VISIBLE) {
				if (rightProgram.isFocused()) {
			}
		}
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			if (rightProgram.getVisibility() == View.VISIBLE
					&& rightProgram.isFocused()) {
				// Left from the program list moves focus back to the classify list at the
				// remembered menuPos.
				leftMenu.requestFocus();
				leftMenu.setSelection(menuPos);
			} else if (listLayout.getVisibility() == View.VISIBLE) {
				if (rightProgram.isFocused()) {
				}
			}
			break;
		case KeyEvent.KEYCODE_DPAD_UP:
		// This extra key code is handled the same way as DPAD up.
		case 166:
			if (leftMenu.getVisibility() == View.VISIBLE
					&& leftMenu.isFocused()) {
				// Wraps the classify list from the first row to the last; the key is consumed
				// either way.
				if (leftMenu.getSelectedItemPosition() == 0) {
					leftMenu.setSelection(leftMenu.getCount() - 1);
				}
				return true;
			}
			if (rightProgram.getVisibility() == View.VISIBLE
					&& rightProgram.isFocused()) {
				// Wraps the program list from the first row to the last.
				if (rightProgram.getSelectedItemPosition() == 0) {
					rightProgram.setSelection(rightProgram.getCount() - 1);
				}
				return true;
			}
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
		// This extra key code is handled the same way as DPAD down.
		case 167:
			if (leftMenu.getVisibility() == View.VISIBLE
					&& leftMenu.isFocused()) {
				// The key is consumed on the classify list with no wrap applied.
				return true;
			}
			if (rightProgram.getVisibility() == View.VISIBLE
					&& rightProgram.isFocused()) {
				// Wraps the program list from the last row back to the first.
				if (rightProgram.getSelectedItemPosition() == (rightProgram
						.getCount() - 1)){
					rightProgram.setSelection(0);
				}

				return true;
			}
			break;

		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_ENTER:
			// OK opens the channel list only while it is hidden: the banner is hidden, the current
			// channel is focused, then the list is shown.
			if(listLayout.getVisibility() == View.GONE){
				setChannelInfo(false);
				focusCurrentChannel();
				showControls(true);
			}
			break;

		case KeyEvent.KEYCODE_MENU:
			// MENU hides both the channel list and the channel banner.
			showControls(false);
			setChannelInfo(false);
			break;
		case KeyEvent.KEYCODE_0:
			// Each digit is appended to the on-screen channel number through appendNumber.
			appendNumber("0");
			break;
		case KeyEvent.KEYCODE_1:
			appendNumber("1");
			break;
		case KeyEvent.KEYCODE_2:
			appendNumber("2");
			break;
		case KeyEvent.KEYCODE_3:
			appendNumber("3");
			break;
		case KeyEvent.KEYCODE_4:
			appendNumber("4");
			break;
		case KeyEvent.KEYCODE_5:
			appendNumber("5");
			break;
		case KeyEvent.KEYCODE_6:
			appendNumber("6");
			break;
		case KeyEvent.KEYCODE_7:
			appendNumber("7");
			break;
		case KeyEvent.KEYCODE_8:
			appendNumber("8");
			break;
		case KeyEvent.KEYCODE_9:
			appendNumber("9");
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Null until initData runs, so swipes before the PlayEvent arrives are ignored.
		if (this.gestureDetector != null) {
			// The detector sees each touch before normal dispatch, and its result is ignored, so
			// views still get every event.
			this.gestureDetector.onTouchEvent(ev);
		}
		return super.dispatchTouchEvent(ev);
	}

	@SuppressLint("ShowToast")
	@Override
	public void onBackPressed() {
		// Back first closes an open channel list and does not count toward exiting.
		if(listLayout.getVisibility()  == View.VISIBLE){
			showControls(false);
			return ;
		}
		backPressCount++;
		// A count of 2 or more finishes the activity; the first press shows a toast and starts the
		// 2000 ms back timer instead.
		if (backPressCount > 1) {
			finish();
		} else {
			Toast.makeText(this, getResources().getString(R.string.back_txt2),
					Toast.LENGTH_SHORT).show();
			scheduleBackReset();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);

		// Player resources are freed on pause, and the activity then finishes, so leaving this
		// screen always ends it.
		if (player != null) {
			player.reset();
			player.release();
		}
		finish();
		// Hands the password back, as onDestroy also does.
		EventBus.getDefault().post(new CrPassword(password));
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onStop() {
		System.out.println("onStop..onStop");
		super.onStop();
		// The channel is saved on stop so the choice survives even if onDestroy's cleanup fails.
		savePlayState();
		hideChannelState();
		if (player != null) {
			player.reset();
			player.release();
		}
		cancelTimers();
	}

	/**
	 * This is used to get net speed.
	 */
	public final long getTotalRxKb() {
		// Per-app traffic is checked only to learn whether TrafficStats is supported; if it is
		// not, 0 is returned.
		int uid = getApplicationInfo().uid;
		long rx = TrafficStats.getUidRxBytes(uid);
		if (rx == TrafficStats.UNSUPPORTED)
			return 0;
		// Device-wide received bytes converted to KB; for example, 5,242,880 bytes gives 5120.
		return TrafficStats.getTotalRxBytes() / 1024;
	}

	public final void showLoadingUi() {
		runOnUiThread(new PlayerStartRunnable(this));
	}

	public final void initData() {
		try {
			Intent intent = getIntent();
			// position selects where the program list starts; 0 and 1 both mean the first row.
			startPosition = intent.getIntExtra("position", 0);
			mac = intent.getStringExtra("mac");
			mac = intent.getStringExtra("mac");
			appId = intent.getStringExtra("appid");
			version = intent.getStringExtra("version");
			adviceUrl = intent.getStringExtra("adviceUrl");
			tvOrPad = intent.getStringExtra("tvOrPad");

			// Must run before the adapters are built, because it merges favorites into liveProList
			// and fills programsByClassify.
			groupPrograms();

			// A missing preference gives -1.
			channelId = (Integer) SharedPrefs.get(context, "channel_id", -1);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// The detector is created only here, after the data has arrived.
		gestureListener = new SwipeGestureListener();
		gestureDetector = new GestureDetector(this, gestureListener);

		currentPrograms = liveProList;
		Log.e("hxl:", "initAdapter");
		classifyAdapter = new ClassifyAdapter(this, classifyList);
		leftMenu.setAdapter(classifyAdapter);
		// The adapter starts out over every program; focusCurrentChannel later narrows currentList
		// to one classify.
		currentList.addAll(liveProList);
		programAdapter = new ProgramAdapter(this, currentList, "",favoritePrograms);
		rightProgram.setAdapter(programAdapter);
		
		
		if(startPosition == 0||startPosition==1){
			rightProgram.setSelection(0);
			currentProgram=currentList.get(0);
			
		}else{
			// For startPosition n > 1, the size of classify n-1 is used as the row offset; for
			// example, startPosition 3 with classifyList[2].getSize() of 12 selects row 12.
			rightProgram.setSelection(classifyList.get(startPosition-1).getSize());
			currentProgram=currentList.get(classifyList.get(startPosition-1).getSize());
		}
		Log.e("hxl:", "playbackUrl=="+playUrl);

		try {
			if (classifyList != null) {
				this.classifyName = classifyList.get(0).getClassify();
			}
			if (currentPrograms != null) {
				liveCount = currentPrograms.size();

			}

			
			// currentProgram is overwritten here with the first of currentPrograms, which was set
			// to liveProList above.
			currentProgram = currentPrograms.get(0);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		epgAdapter = new EpgDayAdapter(this, epgDayItems);
		epgMenu.setAdapter(epgAdapter);

		// Listeners are attached only after both adapters are set.
		leftMenu.setOnItemClickListener(leftClickListener);
		leftMenu.setOnItemSelectedListener(leftSelectListener);
		rightProgram.setOnItemClickListener(rightClickListener);
		rightProgram.setOnItemSelectedListener(rightSelectListener);
		rightProgram.setOnFocusChangeListener(focusListener);

		rightProgram.setOnItemLongClickListener(longClickListener);

		// Starts playback of currentProgram at the end of setup.
		playCurrent();
	}

	public final void groupPrograms() {
		this.programById = new HashMap<String, Model_LiveProgram>();
		// Only the first program with a given id goes into programById; later duplicates are
		// skipped.
		for (int i = 0; i < this.liveProList.size(); i++) {
			Model_LiveProgram proO = programById.get(this.liveProList.get(i)
					.getId());
			if (proO == null) {
				programById.put(this.liveProList.get(i).getId(),
						this.liveProList.get(i));
			}
		}
		// Each stored favorite whose id is still in the live list is saved again and appended to
		// liveProList as a new Model_LiveProgram copied from the live entry.
		List<Model_LiveProgram> favorites = this.liveDao.getFavorites();
		if (favorites != null && favorites.size() > 0) {
			for (Model_LiveProgram pro : favorites) {
				Model_LiveProgram favoritePro = this.programById.get(pro
						.getId());
				if (favoritePro != null) {
					this.liveDao.addFavorite(favoritePro);
					this.liveProList.add(new Model_LiveProgram(0, favoritePro
							.getDname(), favoritePro.getType(), favoritePro
							.getUrl(), favoritePro.getIco(), favoritePro
							.getOrder(), favoritePro.getNote(), favoritePro
							.getHd(), favoritePro.getId()));
				}
			}
		}
		listHandler.sendEmptyMessage(0);
		// One pass per classify builds its program list from the merged liveProList, so appended
		// favorite copies are grouped by their own classify id.
		for (int i = 0; i < classifyList.size(); i++) {
			int classifyId = classifyList.get(i).getClassifyId();
			// The last classify with a pwd other than "0" wins, so playingClassifyId holds a
			// single protected id.
			if(!classifyList.get(i).getPwd().equals("0"))
			{
				playingClassifyId = classifyId;
			}
			List<Model_LiveProgram> proList = new ArrayList<Model_LiveProgram>();
			for (int j = 0; j < this.liveProList.size(); j++) {
				if (this.liveProList.get(j).getClassifyId() == classifyId) {
					Model_LiveProgram pro = this.liveProList.get(j);
					if (pro != null) {
						// index is the position within this classify's list; for example, the
						// third match gets 2.
						pro.setIndex(proList.size()); //set index for pro
					}
					proList.add(this.liveProList.get(j));
				}
			}
			// Assigned on every pass, so it ends as the id of the last classify in classifyList.
			Constants.DEFAULT_PORT = classifyId;
			this.programsByClassify.put(classifyId, proList);
		}
		for (Model_LiveProgram pro : programsByClassify.get(0)) {
		}
		// Looks up key classIndex as a classify id, then row itemIndex in that list.
		currentProgram = programsByClassify.get(classIndex).get(itemIndex);
		
		if (currentProgram == null) {
			// The fallback probes keys 0..size-1, so it finds classifies only when their ids fall
			// in that range; it returns before currentPrograms is set below.
			for (int i = 0; i < programsByClassify.size(); i++) {
				if (programsByClassify.get(i) != null
						&& programsByClassify.get(i).size() > 0) {
					currentProgram = programsByClassify.get(i).get(0);
					return;
				}
			}
		}
		// currentPrograms becomes the first non-empty list found by key 0, 1, 2 and so on.
		if (programsByClassify != null) {
			for (int i = 0; i < programsByClassify.size(); i++) {
				if (programsByClassify.get(i) != null
						&& programsByClassify.get(i).size() > 0) {
					currentPrograms = programsByClassify.get(i);
					break;
				}
			}
		}
	}

	@SuppressLint("HandlerLeak")
	public final void initNetHandler() {
		uiHandler = new PlayerHandler1(this);
	}

	public final void startLoadAnim() {
		// The resource must be a frame animation, since the drawable is cast to AnimationDrawable
		// and started.
		loadImage.setImageResource(R.drawable.vod_load_animation);
		AnimationDrawable animationDrawable = (AnimationDrawable) loadImage
				.getDrawable();
		animationDrawable.start();
	}

	public final void initViews() {
		Log.e("hxl:", "初始化基本控件");
		videoView = (MyViedeoView) findViewById(R.id.video_view);
		this.epgLayout = (RelativeLayout) findViewById(R.id.epgRela);
		this.menuLayout = (LinearLayout) findViewById(R.id.linear_menu);
		this.msgScroll = (AutoScrollText) findViewById(R.id.msg);
		this.loadAnimLayout = (RelativeLayout) findViewById(R.id.vod_load_anim);
		this.loadImage = (ImageView) findViewById(R.id.vod_load_img);
		this.numberSwitch = (TextView) findViewById(R.id.number_swich);
		this.noChannel = (TextView) findViewById(R.id.no_channel);
		this.channelState = (LinearLayout) findViewById(R.id.channel_state);
		this.channelOrder = (TextView) findViewById(R.id.channel_order);
		this.channelName = (TextView) findViewById(R.id.channel_name);
		this.mainLayout = (RelativeLayout) findViewById(R.id.relative_main);
		this.surfaceView = (SurfaceView) findViewById(R.id.aplayer_surfaceView);
		
		// touchListener is a field initializer, so it already exists when onCreate runs this.
		this.mainLayout.setOnTouchListener(touchListener);
		this.leftMenu = (ListView) findViewById(R.id.lv_leftmenu);
		this.rightProgram = (ListView) findViewById(R.id.lv_rightprogram);
		this.epgMenu = (ListView) findViewById(R.id.lv_epgmenu);
		this.epgText1 = (TextView) findViewById(R.id.txt_epg1);
		this.epgText2 = (TextView) findViewById(R.id.txt_epg2);
		this.listLayout = (LinearLayout) findViewById(R.id.linear_list);
		this.bufferPrompt = (TextView) findViewById(R.id.buffer_prompt);
		this.titleView = (TextView) findViewById(R.id.tv_title);
		
	}

	public final void focusCurrentChannel() {
		if (this.currentProgram == null) {
			return;
		}
		Log.e("classid = ", this.currentProgram.getClassifyId() + "");
		// The classify id is used directly as the row position in the classify list, so this
		// relies on ids matching row order.
		this.leftMenu.setSelection(this.currentProgram.getClassifyId());
		menuPos = this.currentProgram.getClassifyId();
		System.out.println("currentMenuPos = " + menuPos);
		List<Model_LiveProgram> tempList = this.programsByClassify
				.get(menuPos);
		// Refills the adapter's own list in place with the current program's classify.
		currentList.clear();
		if (tempList != null) {
			currentList.addAll(tempList);
		}
		// The current order is passed to the adapter so it can mark the playing row; a null
		// favorites list is replaced by an empty one.
		programAdapter.updatePrograms(currentProgram.getOrder(),
				this.favoritePrograms == null ? new ArrayList<Model_LiveProgram>()
						: this.favoritePrograms);
		if (currentList == null) {
			return;
		}
		int order = 0;
		// Finds the row whose order string equals the current program's order, and falls back to
		// row 0 when none matches.
		for (int i = 0; i < currentList.size(); i++) {
			if (currentList.get(i).getOrder()
					.equals(this.currentProgram.getOrder())) {
				order = i;
				break;
			}
		}
		// A classify with programs puts focus on the program list; an empty one sends focus to the
		// first classify row.
		if (tempList != null && tempList.size() > 0) {
			this.rightProgram.requestFocus();
			this.rightProgram.setSelection(order);
		} else {
			this.leftMenu.requestFocus();
			this.leftMenu.setSelection(0);
		}
	}

	public final void savePlayState(){	
		try {
			// Nothing is saved when there is no current program or it belongs to the
			// password-protected classify.
			if(this.currentProgram!=null&&playingClassifyId != currentProgram.getClassifyId()){
				// The classify id and the in-classify index are saved as strings; for example,
				// classify 3, index 5 gives "3" and "5".
				new PreferenceStore(context).saveString("channel_classifyid", currentProgram.getClassifyId()+"");
				new PreferenceStore(context).saveString("channel_index", currentProgram.getIndex()+"");
				SharedPrefs.put(context, "channel_id", channelId);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	/**
	 * Counts back presses toward the double-press exit in onBackPressed.
	 */
	public int backPressCount = 0;
	public Timer backTimer = new Timer();
	public Timer idleTimer = new Timer();
	public Timer bannerTimer = new Timer();
	public Timer toastTimer = new Timer();
	public Timer infoTimer = new Timer();
	/**
	 * Set true here; no shown code reads it.
	 */
	public boolean canSwitch = true;

	public final void registerUpdateReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("etv.live.update");
		updateReceiver = new MsgBroadcastReceiver(this);
		registerReceiver(updateReceiver, filter);
	}

	public final void scheduleBackReset() {
		// A cancelled java.util.Timer cannot schedule again, so each scheduler below cancels the
		// old Timer and creates a new one.
		if (backTimer != null) {
			backTimer.cancel();
		}
		TimerTask backHideTask = new Player1HideTask(this);
		Timer timer = new Timer();
		// Runs Player1HideTask 2000 ms after the first back press.
		timer.schedule(backHideTask, 2000);
		backTimer = timer;
	}

	public final void scheduleInfoHide() {
		if (infoTimer != null) {
			infoTimer.cancel();
		}
		TimerTask infoHideTask = new PlayerRetryTask(this);
		Timer timer = new Timer();
		// setChannelInfo(true) calls this so the channel banner is handled after 2000 ms; each new
		// call restarts the wait.
		timer.schedule(infoHideTask, 2000);
		infoTimer = timer;
	}

	public final void scheduleToastHide() {
		if (toastTimer != null) {
			toastTimer.cancel();
		}
		TimerTask toastHideTask = new PlayerHandlerTask(this);
		Timer timer = new Timer();
		// Runs PlayerHandlerTask after 2000 ms.
		timer.schedule(toastHideTask, 2000);
		toastTimer = timer;
	}

	public final void scheduleBannerHide() {
		if (bannerTimer != null) {
			bannerTimer.cancel();
		}
		TimerTask bannerTask = new PollTask(this);
		Timer timer = new Timer();
		// Restarted on every digit from appendNumber, so the task runs 3000 ms after the last
		// digit.
		timer.schedule(bannerTask, 3000);
		bannerTimer = timer;
	}
	
/**
 * 频道列表自动消失
 */
	public final void scheduleIdleHide() {
		if (idleTimer != null) {
			idleTimer.cancel();
		}
		// The previous task is cancelled as well as its Timer, so only the latest 30-second
		// countdown can fire.
		if (hideTask != null) {
			hideTask.cancel();
		}
		hideTask = new Player1Message200Task(this);
		Timer timer = new Timer();
		timer.schedule(hideTask, 30000);//30s
		idleTimer = timer;
	}

	public TimerTask hideTask;

	/**
	 * Only onFling acts; every callback returns false, so touches are never consumed here.
	 */
	private class SwipeGestureListener implements GestureDetector.OnGestureListener {
		public SwipeGestureListener() {
		}

		@Override
		public boolean onDown(MotionEvent e) {
			return false;
		}

		@Override
		public void onShowPress(MotionEvent e) {

		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			return false;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2,
				float distanceX, float distanceY) {
			return false;
		}

		@Override
		public void onLongPress(MotionEvent e) {

		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2,
				float velocityX, float velocityY) {
			if (e1 != null && e2 != null) {
				// A horizontal fling longer than 220 px changes source; for example, x 600 → 300
				// (right to left) goes to the previous source, and 300 → 600 goes to the next one.
				if (e1.getX() - e2.getX() > 220) {
					flinged = true;
					switchSource(false);
				} else if (e2.getX() - e1.getX() > 220) {
					flinged = true;
					switchSource(true);
				}
			}

			return false;
		}
	}

	public GestureDetector.OnGestureListener gestureListener = null;
	public GestureDetector gestureDetector;

	public final void sendSpeedUpdate() {
		// Speed is the KB received since the last call times 1000 over the elapsed ms; for
		// example, 500 KB in 2000 ms gives 250.
		long total = getTotalRxKb();
		long currentTime = System.currentTimeMillis();
		long elapsed = currentTime - lastRxTime;
		// elapsed is 0 when two calls land in the same millisecond, which would divide by zero, so
		// the speed is reported as 0.
		long stepSpped = elapsed == 0 ? 0 : (total - lastRxBytes) * 1000
				/ elapsed;
		lastRxTime = currentTime;
		lastRxBytes = total;
		Message msg = new Message();
		msg.what = 100;
		msg.obj = (int) stepSpped + getString(R.string.kbs);
		// Sent as what 100 with text such as "250" plus the kbs string.
		speedHandler.sendMessage(msg);
	}

	@SuppressLint("HandlerLeak")
	public Handler playHandler = new PlayerHandler(this);

	public long lastRxBytes = 0;
	public long lastRxTime = 0;
	@SuppressLint("HandlerLeak")
	public final Handler speedHandler = new TextUpdateHandler(this);
	@SuppressLint("HandlerLeak")
	public final Handler playbackHandler = new HideNoticeHandler(this);

	public final void showVideoUi() {
		// runOnUiThread lets this, and hideChannelState below, be called from timer threads.
		runOnUiThread(new VideoSetupRunnable(this));
	}

	public final void hideChannelState() {
		runOnUiThread(new PlayerVisibilityRunnable(this));
	}
	public final void sendStopMusicBroadcast(){
		try{
			Intent intent = new Intent();
			// Pause broadcast with a stop command for the system music service.
			intent.setAction("com.android.music.musicservicecommand.pause");
			intent.putExtra("command", "stop");
			this.sendBroadcast(intent);
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	public final void cancelTimers() {
		// Cancels every Timer and the menu task; the caught exception keeps onStop and onDestroy
		// going if a cancel fails.
		try {
			if (menuTimer != null) {
				menuTimer.cancel();
			}
			if (menuTask != null) {
				menuTask.cancel();
			}
			if (backTimer != null) {
				backTimer.cancel();
			}
			if (idleTimer != null) {
				idleTimer.cancel();
			}
			if (bannerTimer != null) {
				bannerTimer.cancel();
			}
			if (toastTimer != null) {
				toastTimer.cancel();
			}
			if (infoTimer != null) {
				infoTimer.cancel();
			}
			if (extraTimer != null) {
				extraTimer.cancel();
			}
			if (countdownTimer != null) {
				countdownTimer.cancel();
			}
			if (clockTimer != null) {
				clockTimer.cancel();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public Timer extraTimer = new Timer();

	public final void initPlayer() {
		try {
			this.player = new IjkPlayerController();
			// useAltPlayer is true only for the live_player value "2".
			this.player.initPlayer(this.useAltPlayer);
				// The prepared listener is set on the underlying player returned by getPlayer.
				this.player.getPlayer().setOnPreparedListener(new IjkPreparedListener(this));
		} catch (Exception ex) {
			ex.getStackTrace();
		}

	}

	public final void switchPlay() {
		Log.e("hxl:", "SwitchPlay===");
		// Clears the static autoPlay flag through setAutoPlay before the source changes.
		MyPlayerActivity1.setAutoPlay(false);
		this.setBufferVisible(true);
		if (this.currentProgram == null) {
			// With no current program, the first program of classify id 0 is used.
			this.currentProgram = this.programsByClassify.get(0).get(0);
		}
		if (this.currentProgram == null) {
			return;
		}
		this.setChannelInfo(true);
	}

	/**
	 * Event codes: 100 plays source 0, 200 sends waitHandler an empty message, 300 plays
	 * currentProgram, and any other code does nothing; checkPassword ends here once a password is
	 * known.
	 */
	public final void clearMessage(int eventType) {
		if (eventType == 100) {
			playSource(0);
		} else if (eventType == 200) {
			waitHandler.sendEmptyMessage(0);
		} else if (eventType == 300) {
			playCurrent();
		}
	}

	public final void showMessage(String text) {
		// "-104" gets a retry line, "-120" is left as is, and any other text gets the kbs suffix,
		// so "initing..." is shown with that unit appended.
		if (text.equals("-104")) {
			text = text + "\nRetry...";
		} else if (!text.equals("-120")) {
			text = text + context.getResources().getString(R.string.kbs);
		}
		runOnUiThread(new SetTextRunnable(this, text));
	}

	@SuppressLint("UseSparseArrays")
	public final void restartPlay() {
		Log.e("hxl:", "SwitchstartPlay==="+(this.currentProgram == null ? null : this.currentProgram.getClassifyId()));
		if (this.currentProgram == null) {
			// With no current program, the first row of currentList is used.
			this.currentProgram = this.currentList.get(0);
		}
		if (this.currentProgram == null) {
			return;
		}

		// Programs outside the protected classify play at once; inside it, checkPassword(300)
		// plays them only after a password is known.
		if (playingClassifyId != this.currentProgram.getClassifyId())
		{		
				this.playCurrent();
			return;
		}
		
		
		checkPassword(300);


	}
	public final void playCurrent() {
		this.hideChannelState();
		setLoadAnimVisible(true);
		this.setChannelInfo(true);
	    
		try {
			
			// A null currentProgram throws here, and the catch leaves playUrl unchanged.
			String urls = this.currentProgram.getUrl();
			// The URL is published in the static field before the render UI runnable is posted.
			MyPlayerActivity1.playUrl = urls;
			Log.e("hxl:", "urls==="+MyPlayerActivity1.playUrl);
			if (this.useSurface) {
				this.showLoadingUi();
			} else {
				this.showVideoUi();   //show Player view
			}
		} catch (Exception ex) {
		}
	}

	public final void startClock() {
		this.clockTimer = new Timer();
		this.clockTask = new PlayerTimerTask(this);
		// schedule with a period uses fixed delay: the first run comes after 1000 ms, then one run
		// each 1000 ms after the previous one.
		this.clockTimer.schedule(this.clockTask, 1000, 1000);
	}

	public Timer clockTimer;
	public TimerTask clockTask;




	public final void checkPassword(int eventType) {
		PasswordManager dialog = new PasswordManager(context);
		// The stored password comes from the live_cr_pwd preference; this.password is the one
		// handed over in PlayEvent.
		String localCrPassword = (String) SharedPrefs.get(context, "live_cr_pwd", "");
		// No session and no stored password opens the set-password dialog; only a stored one opens
		// the check dialog; a session password skips the dialogs.
		if(TextUtils.isEmpty(this.password)&&TextUtils.isEmpty(localCrPassword)){
			// The callback carries eventType so the request can continue once the dialog succeeds.
			dialog.showSetPasswordDialog("live_cr_pwd", new PasswordSuccessCallback(
					MyPlayerActivity1.this,  eventType));
			
		}else if(TextUtils.isEmpty(this.password)&&!TextUtils.isEmpty(localCrPassword)){
			dialog.showCheckPasswordDialog("live_cr_pwd", new ChannelPasswordCallback(
					MyPlayerActivity1.this, eventType));
			
		}else{
			clearMessage(eventType);
		}
	}

	public Timer countdownTimer;

	public final void scheduleCountdown(int delaySeconds) {
		if (countdownTimer != null) {
			countdownTimer.cancel();
		}
		ActivityPollTask1 countdownTask = new ActivityPollTask1(this);
		Timer timer = new Timer();
		// Seconds are turned into ms in int arithmetic; for example, 5 gives 5000.
		timer.schedule(countdownTask, delaySeconds * 1000);
		countdownTimer = timer;
	}

	public final void playSource(int index) {
		this.hideChannelState();
		setLoadAnimVisible(true);
		this.setChannelInfo(true);
		try {
			// Everything below, including parsing the source list, is skipped while playHistory is
			// null or empty.
			if (this.playHistory == null || this.playHistory.size() <= 0) {
				return;
			}
			// With one slot, the current program just overwrites key 1.
			if (maxSources == 1)
			{
				this.playHistory.put(maxSources,
						MyPlayerActivity1.this.currentProgram);
			} else
			{
				Map<Integer, Model_LiveProgram> nHistory = new HashMap<Integer, Model_LiveProgram>();
				// Slots shift down by one and the newest goes last; with maxSources 2, {1:A, 2:B}
				// becomes {1:B, 2:current}.
				for (int i = 2; i <= maxSources; i++) {
					nHistory.put(i - 1, this.playHistory.get(i));
				}
				nHistory.put(maxSources,
						MyPlayerActivity1.this.currentProgram);
				this.playHistory.clear();
				this.playHistory = nHistory;
				for (Integer key : nHistory.keySet()) {
					Model_LiveProgram program = nHistory.get(key);
				}

			}
		} catch (Exception ex) {

		}
		try {
			// The program URL is treated as a JSON list of path objects here, unlike playCurrent,
			// which uses it as a plain string.
			String urls = MyPlayerActivity1.this.currentProgram.getUrl();
			Gson gson = new Gson();
			this.sourcePaths = gson.fromJson(urls,
					new ActivityPathListTypeToken(this).getType());
			// An index past the list end throws, and the empty catch ends the call.
			String playPath = this.sourcePaths.get(index).getPath();
			if (playPath == null) {
				return;
			}
			// Only paths that start with "http" set the protocol field.
			if (playPath.indexOf("http") == 0) {
				MyPlayerActivity1.this.protocol = "http";
				Message message = new Message();
				message.what = msgShow;
				message.obj = playPath;

			}
		} catch (Exception ex) {
		}
	}

	public final void setLoadAnimVisible(boolean show) {
		if (show) {
			// Visibility is changed only when it differs, so repeated calls are cheap.
			if (this.loadAnimLayout.getVisibility() == View.GONE) {
				this.loadAnimLayout.setVisibility(View.VISIBLE);
			}
		} else {
			if (this.loadAnimLayout.getVisibility() == View.VISIBLE) {
				this.loadAnimLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Parse EPG content from server.
	 */
	public final List<Model_EPG_DayItems> getEpgDayItems(String str) {
		List<Model_EPG_DayItems> list = new ArrayList<Model_EPG_DayItems>();
		try {
			try {
				// Parses the JSON into Model_EPG_Table and returns the nested programme list of
				// the time table.
				Model_EPG_Table epgModel = new Gson().fromJson(str, new Player1EpgTypeToken(this).getType());

				return epgModel.getTimeTable().getItem().getPrgItem();
			} catch (Exception ex) {
				ex.printStackTrace();
				// A parse failure returns null, but a Throwable that is not an Exception returns
				// an empty list, so callers must handle both.
				return null;
			}
		} catch (Throwable ex) {
			return list;
		}
	}

	public final synchronized void loadEpg(String url) {
		// Each call starts a new Player1SearchThread; synchronized only serialises thread
		// creation, not the requests.
		new Player1SearchThread(this, url).start();
	}

	public final void appendNumber(String num) {
		String inputNum = this.numberSwitch.getText().toString();
		if (inputNum != null) {
			// Holds at most five digits; a sixth digit starts a new number, so "12345" then "6"
			// shows "6".
			if (inputNum.length() >= 5) {
				this.numberSwitch.setText(num);
			} else {
				this.numberSwitch.setText(this.numberSwitch.getText() + num);
			}
		}
		this.scheduleBannerHide();
	}

	public final void setChannelInfo(boolean show) {
		if (show) {
			// Showing the banner also schedules it for hiding after 2000 ms.
			this.mainLayout.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.channal_display_bg));
			if (this.currentProgram != null) {
				this.channelOrder.setText(this.currentProgram.getOrder());
				this.channelName.setText(this.currentProgram.getDname());
			}
			this.channelState.setVisibility(View.VISIBLE);
			this.scheduleInfoHide();
		} else {
			this.mainLayout.setBackgroundDrawable(null);
			this.channelState.setVisibility(View.GONE);
			// Hiding cancels the pending 2000 ms timer, and scheduleInfoHide replaces it on the
			// next show.
			if (this.infoTimer != null) {
				this.infoTimer.cancel();
			}
		}
	}

	public final void setBufferVisible(boolean show) {
		if (show) {
			this.bufferPrompt.setVisibility(View.VISIBLE);
		} else {
			this.bufferPrompt.setVisibility(View.GONE);
		}
	}

	public final void showControls(boolean show) {
		if (show) {
			if (this.menuLayout != null) {
				// When tvOrPad is "1" the menu layout is hidden in both branches; tvOrPad comes
				// from the intent and is compared without a null check.
				if (this.tvOrPad.equals("1")) {
					this.menuLayout.setVisibility(View.GONE);
				}
			}
			this.listLayout.setVisibility(View.VISIBLE);
			// Dims the screen behind the list with a partly transparent colour, and restarts the
			// 30-second idle hide.
			this.mainLayout.setBackgroundColor(Color.parseColor("#50111111"));
			this.scheduleIdleHide();
		} else {

			if (this.menuLayout != null) {
				if (this.tvOrPad.equals("1")) {
					this.menuLayout.setVisibility(View.GONE);
				}
			}
			this.listLayout.setVisibility(View.GONE);
			// Fully transparent, which removes the dimming.
			this.mainLayout
					.setBackgroundColor(Color.parseColor("#00000000"));

		}
	}

	public final Model_LiveProgram findProgramByOrder(String order) {
		if (this.liveProList != null && this.liveProList.size() > 0) {
			for (int i = 0; i < this.liveProList.size(); i++) {
				// Returns the first match by order string; favorite copies are appended after the
				// originals, so the original entry wins.
				if (this.liveProList.get(i).getOrder().equals("" + order)) {
					return this.liveProList.get(i);
				}
			}
		}
		return null;
	}

	/**
	 * Listener fields are initialized with the instance, before onCreate, so initViews and
	 * initData can attach them at once.
	 */
	public View.OnTouchListener touchListener = new Player1TouchListener(this);
	public ListView.OnItemClickListener leftClickListener = new ClassifyClickListener(
			this);
	public ListView.OnItemClickListener rightClickListener = new ProgramClickListener(
			this);
	public AdapterView.OnItemLongClickListener longClickListener = new ProgramLongClickListener(this);
	public ListView.OnItemSelectedListener leftSelectListener = new ClassifySelectedListener(
			this);
	public View.OnFocusChangeListener focusListener = new ClassifyFocusListener(this);
	public Model_LiveProgram selectedProgram = null;
	public ListView.OnItemSelectedListener rightSelectListener = new ProgramSelectedListener2(
			this);

	public final void switchSource(Boolean isUp) {
		// total is taken before the index changes and is used in the "source n/total" toast.
		int total = this.sourcePaths.size();
		if (isUp) {
			sourceIndex++;
			if (sourceIndex >= this.sourcePaths.size()) {
				sourceIndex = 0;
			}
			// With more than one source, playback switches and the new source is parsed and
			// chosen; otherwise only the toast is shown.
			if (this.sourcePaths.size() > 1) {
				switchPlay();
				Toast.makeText(context, "source " + (sourceIndex + 1) + "/" + total, Toast.LENGTH_SHORT).show();
				playSource(sourceIndex);
			} else {
				Toast.makeText(context, "source " + (sourceIndex+ 1) + "/" + total, Toast.LENGTH_SHORT).show();
			}
		} else {
			sourceIndex--;
			if (sourceIndex < 0) {
				// Stepping back from 0 wraps to the last source; for example, with three paths, 0
				// becomes 2 and the toast reads "source 3/3".
				sourceIndex = this.sourcePaths.size() - 1;
			}
			if (this.sourcePaths.size() > 1) {
				switchPlay();
				Toast.makeText(context, "source " + (sourceIndex + 1) + "/" + total, Toast.LENGTH_SHORT).show();
				playSource(sourceIndex);
			} else {
				Toast.makeText(context, "source " + (sourceIndex + 1) + "/" + total, Toast.LENGTH_SHORT).show();
			}
		}
	}

	public static boolean setAutoPlay(boolean _autoPlay) {
		// Returns the value just set.
		MyPlayerActivity1.autoPlay = _autoPlay;
		return MyPlayerActivity1.autoPlay;
	}

	//network request callback
	public ApiClient.ResultCallback connectCallback = new Player1HttpCallback(
			this);
	/**
	 * Never assigned in this class; cancelTimers checks both for null before cancelling.
	 */
	public Timer menuTimer;
	public TimerTask menuTask;

}

/*
 * Plays video-on-demand full screen through one of four decoder back ends: APlayer, Vitamio,
 * ijkplayer or the platform MediaPlayer. onCreate picks the back end from the "vod_decoder"
 * preference and stores the choice in decodeType. It then reads the launching intent into the
 * episode list and current video, finds the views, creates the message handlers, builds the chosen
 * player and its PlayerControls, and starts playback. Playback starts either by posting the URL to
 * playHandler or by asking a local stream service to switch channel. Touch, key and gesture input
 * show and hide the overlays through messageHandler messages, and episode changes run through
 * moveEpisode and switchPlayback. The listener and task classes in app.player.activity receive
 * this activity and reach its state through the public fields and the static accessors at the end;
 * onPause saves history unless isCR is set, releases the players and finishes the activity.
 */
package com.ev.player.happy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.player.activity.ActivityCallback;
import app.player.activity.ActivityTouchListener;
import app.player.activity.BufferingListener;
import app.player.activity.BufferingUpdater;
import app.player.activity.ClickListener;
import app.player.activity.CompletionListener;
import app.player.activity.DelayedHideTask;
import app.player.activity.FocusListClickListener;
import app.player.activity.FocusListener;
import app.player.activity.ForceTvCallback;
import app.player.activity.InfoListener;
import app.player.activity.MediaCompletionListener;
import app.player.activity.MediaErrorListener;
import app.player.activity.MediaPreparedListener;
import app.player.activity.MediaSeekCompleteListener;
import app.player.activity.MenuHandler;
import app.player.activity.OpenCompleteListener;
import app.player.activity.OpenSuccessListener;
import app.player.activity.PlayCompleteListener;
import app.player.activity.PlayStateListener;
import app.player.activity.PlaybackMessageHandler;
import app.player.activity.PlayerConstants;
import app.player.activity.PlayerControlClickListener;
import app.player.activity.PlayerControls;
import app.player.activity.PlayerMenuListener;
import app.player.activity.PlayerMessageHandler;
import app.player.activity.PlayerRegistry;
import app.player.activity.PreparePlayerTask;
import app.player.activity.PreparedListener;
import app.player.activity.ProgressHandler;
import app.player.activity.ProgressPollTask;
import app.player.activity.ProgressTimerTask;
import app.player.activity.ProgressUpdateTask;
import app.player.activity.ProgressUpdater;
import app.player.activity.ProgressUpdater2;
import app.player.activity.RetryHandler;
import app.player.activity.SeekCompleteListener;
import app.player.activity.SeekCompleteListener2;
import app.player.activity.ShowControlsClickListener;
import app.player.activity.SpeedTextHandler;
import app.player.activity.SubtitleHandler;
import app.player.activity.SurfaceCallback;
import app.player.activity.SwitchPlayTask;
import app.player.activity.TrafficSpeedTask;
import app.player.activity.UiMessageHandler;
import app.player.activity.VideoItemClickListener;
import app.player.activity.VideoUrlCallback;
import app.player.history.HistoryDao;
import app.player.history.HistoryRecord;
import app.player.menu.MenuAdapter;
import app.player.menu.ParentMenuAdapter;
import app.player.util.DensityUtil;
import app.cache.Logger;
import app.cache.EncryptUtil;
import app.player.util.ScreenUtil;
import app.player.vod.VodListAdapter;
import app.prefs.SharedPrefs;
import app.util.AppInfo;
import app.util.DeviceInfo;

import com.veltato.aplayerandroid.APlayerAndroid;
import com.veltato.vod.newyys.R;
import com.ev.player.happy.model.Model_AudioTrack;
import com.ev.player.happy.model.Model_MenuData;
import com.ev.player.happy.model.Model_Subtitle;
import com.ev.player.happy.model.VodVideo;
import com.normerel.widget.SimpleSubtitleView;
import com.umeng.analytics.MobclickAgent;

import io.vov.vitamio.MediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import net.tsz.afinal.FinalHttp;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class MyPlayerActivity extends Activity implements View.OnKeyListener, View.OnTouchListener,
        GestureDetector.OnGestureListener, SurfaceHolder.Callback, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener, MediaPlayer.OnCachingUpdateListener,
        MediaPlayer.OnSeekCompleteListener, View.OnClickListener {
    /**
     * Subtitle offset in milliseconds. adjustSubtitleDelay derives it from subtitleDelaySec and
     * loadSubtitle resets it to 0. Being static, it is one value shared by every instance.
     */
    public static long subtitleDelayMs;
    /**
     * Prefix for subtitle files; loadSubtitle appends "<videoGrade>_<language code>.srt" to it.
     */
    public static String subtitleBase = "http://files.example/srtfile/";
    /**
     * List handed over in memory rather than through the intent. initData uses it instead of the
     * "videolist" extra when the "maxData" extra is true, and onDestroy clears it.
     */
    public static List<VodVideo> sharedVideoList;

    /**
     * onCreate builds only the player that matches decodeType; the other three fields stay null
     * there.
     */
    public io.vov.vitamio.MediaPlayer vitamioPlayer;
    public android.media.MediaPlayer systemPlayer;
    public APlayerAndroid aPlayer;
    public IjkMediaPlayer ijkPlayer;
    /**
     * Holds the control bar under a fixed key; initControlBar creates it.
     */
    public PlayerRegistry overlayManager;

    public View osdContainer;
    public RelativeLayout containerBigPause;
    public LinearLayout topLayout;
    public TextView videoNameText;
    public TextView videoFileNameText;
    public TextView selectVideoText;
    public TextView volumePercentText;
    public TextView brightPercentText;
    public ImageView volumeIcon, brightIcon;
    public ImageButton choiceTvButton;
    public GestureDetector gestureDetector;
    public PlayerControls controlBar;
    public Timer progressTimer;
    public TimerTask progressTask;
    public String cid;
    public String ispsd;
    /**
     * Resume position taken from the "history_vod_pos" extra. onPrepared seeks Vitamio to it once
     * while hasHistory is set. savePlayHistory stores it instead of the live Vitamio position
     * while a source is still preparing.
     */
    public long historyPosition = 0;
    public int idType;
    /**
     * Position of currentVideo in videoList. moveEpisode keeps it in 0..size-1, and
     * savePlayHistory stores it as the record's index.
     */
    public int currentIndex;
    public String playUrl = null;
    public String programName = "";
    public String vodProgram;
    public String sourceType = "0";
    public List<VodVideo> videoList;
    public String pendingUrl;
    public ImageView loadImage;
    public ImageView bufferImage;
    public TextView bufferPrompt;
    public TextView bufferPromptTop;
    public AudioManager audioManager;
    public SurfaceView surfaceView;
    public SurfaceHolder surfaceHolder;
    public SurfaceHolder systemSurfaceHolder;
    public RelativeLayout loadAnimLayout;
    public RelativeLayout loadAnimTopLayout;
    /**
     * Tracks whether loadAnimLayout is visible, kept in step by setLoadingVisible. onTouch skips
     * its control-bar toggling while this is true, and onPrepared clears it directly.
     */
    public boolean loadingVisible = true;
    public VodVideo currentVideo;
    public LinearLayout controlContainer;
    public RecyclerView episodesView;
    public RecyclerView groupsView;
    public MenuAdapter episodesAdapter;
    public ParentMenuAdapter groupsAdapter;
    public Context appContext;
    public Logger logger = Logger.getInstance();
    public VodListAdapter videoListAdapter;
    public GridView videoGrid;
    public LinearLayout choiceTvLayout;
    public LinearLayout gridListLayout;
    public ImageButton zoomButton;
    public RelativeLayout gestureVolumeLayout;
    public RelativeLayout gestureBrightLayout;
    public RelativeLayout progressGestureLayout;
    /**
     * The device sizes come from ScreenUtil.getScreenSize. The display sizes come from
     * getDisplaySize, and onScroll uses them: displayWidth splits the screen into volume and
     * brightness halves, and displayHeight scales brightness drags.
     */
    public int deviceWidth;
    public int deviceHeight;
    public int displayWidth;
    public int displayHeight;
    public int maxVolume, currentVolume;
    public int videoWidth;
    public int videoHeight;
    // 0:null  1:progress  2:volume 3:bright
    public int gestureMode = 0;
    /**
     * Stays -1 until onCreate assigns it. Other code compares it with the int constants below, and
     * APlayer is tested as the literal 0.
     */
    public int decodeType = -1;

    public final int ijkDecodeType = 2;
    public final int systemDecodeType = 3;

    /**
     * The Vitamio caching callbacks only log; they are here because the class implements
     * MediaPlayer.OnCachingUpdateListener.
     */
    @Override
    public void onCachingComplete(io.vov.vitamio.MediaPlayer arg0) {
        System.out.println("Vitamio -- onCachingComplete called");
    }

    /**
     * switchPlayback sets this to true for a non-series switch; listener classes read and reset it
     * through isSwitchingChannel and setSwitchingChannel.
     */
    public boolean switchingChannel = false;
    public final int vitamioDecodeType = 1;

    @Override
    public void onCachingNotAvailable(io.vov.vitamio.MediaPlayer arg0, int arg1) {
        System.out.println("Vitamio -- onCachingNotAvailable called");
    }

    @Override
    public void onCachingSpeed(io.vov.vitamio.MediaPlayer arg0, int arg1) {
        System.out.println("Vitamio -- onCachingSpeed called");
    }

    @Override
    public void onCachingStart(io.vov.vitamio.MediaPlayer arg0) {
        System.out.println("Vitamio -- onCachingStart called");

    }

    @Override
    public void onCachingUpdate(io.vov.vitamio.MediaPlayer arg0, long[] arg1) {
        System.out.println("Vitamio -- onCachingUpdate called");
    }

    /**
     * Besides flipping positionValid, posts what=1 with the boolean to messageHandler.
     * initHandlers must have run before the first call, or messageHandler is null. While
     * positionValid is true, savePlayHistory does not ask Vitamio for its position.
     */
    public final void setPreparing(boolean isPreparing) {
        if (isPreparing) {
            positionValid = true;
        } else {
            positionValid = false;
            loadAnimTopLayout.setVisibility(View.GONE);
        }
        Message m = new Message();
        m.what = 1;
        m.obj = isPreparing;
        messageHandler.sendMessage(m);
    }

    /**
     * Does not leave aPlayer null: it destroys the instance and initAPlayer builds a fresh one
     * with listeners and surfaceView rebound. When aPlayer is null it does nothing, so it never
     * creates an APlayer for another decoder.
     */
    public final void destroyAPlayer(){
        if(aPlayer != null) {
            aPlayer.destroy();
            initAPlayer();
        }
    }

    /**
     * Sets the ijk data source, then posts a PreparePlayerTask 3000 ms later. The new Handler
     * binds to the calling thread's looper, so the caller must be on a looper thread. If
     * setDataSource throws, the task is never posted and the error is only printed.
     */
    public final void playUri(Uri uri) {
        try {
            ijkPlayer.setDataSource(this, uri);
            Handler videoHandler = new Handler();
            videoHandler.postDelayed(new PreparePlayerTask(MyPlayerActivity.this), 3000);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Each call creates a new IjkMediaPlayer, which is how releaseIjk replaces a released
     * instance. A failed native library load is only logged and construction still goes ahead. The
     * options are set before any data source, and the listeners are bound even if setOption threw.
     */
    public final void initIjkPlayer() {
        try {
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
            logger.info("Init native file success");
        } catch (Exception e) {
            logger.info("Init native file fail");
        }

        ijkPlayer = new IjkMediaPlayer();
        try {
            IjkMediaPlayer.native_setLogLevel(4);
            ijkPlayer.setOption(4, "mediacodec", 1);//开启硬解码
            ijkPlayer.setOption(4, "opensles", 1);
            //opensl es
            ijkPlayer.setOption(4, "mediacodec-all-videos", 1);
            ijkPlayer.setOption(4, "mediacodec-auto-rotate", 1);
            ijkPlayer.setOption(4, "mediacodec-handle-resolution-change", 1);
            ijkPlayer.setOption(4, "framedrop", 5);
            //单位为帧
            ijkPlayer.setOption(4, "enable-accurate-seek", 1);

        } catch (Exception e) {
            logger.info("setOption fail");
        }
        bindIjkListeners();
    }

    /**
     * Creates new listener objects holding this activity on every call, so it must run after
     * ijkPlayer has been assigned.
     */
    public final void bindIjkListeners() {
        ijkPlayer.setOnPreparedListener(new PreparedListener(this));
        ijkPlayer.setOnInfoListener(new InfoListener(this));
        ijkPlayer.setOnCompletionListener(new CompletionListener(this));
        ijkPlayer.setOnSeekCompleteListener(new SeekCompleteListener2(this));
        ijkPlayer.setOnBufferingUpdateListener(new BufferingListener(this));
    }

    public final void bindAPlayerListeners(){
        aPlayer.setOnOpenSuccessListener(new OpenSuccessListener(this));
        aPlayer.setOnPlayStateChangeListener(new PlayStateListener(this));
        aPlayer.setOnOpenCompleteListener(new OpenCompleteListener(this));
        aPlayer.setOnPlayCompleteListener(new PlayCompleteListener(this));
        aPlayer.setOnSeekCompleteListener(new SeekCompleteListener(this));
    }

    /**
     * Gives the load and buffer images the same animation resource and starts both. The casts
     * assume that resource inflates to an AnimationDrawable; otherwise they throw
     * ClassCastException.
     */
    public final void startLoadingAnimation() {
        loadImage.setImageResource(R.drawable.vod_load_animation);
        AnimationDrawable loadAnimation = (AnimationDrawable) loadImage.getDrawable();
        loadAnimation.start();

        bufferImage.setImageResource(R.drawable.vod_load_animation);
        AnimationDrawable bufferAnimation = (AnimationDrawable) bufferImage.getDrawable();
        bufferAnimation.start();

    }

    /**
     * getHolder returns the same holder that findViews stored, so SurfaceCallback is added next to
     * the activity's own callback and both receive surface events. surfaceView must already be
     * found, so findViews has to run first.
     */
    public final void initSystemPlayer() {
        systemPlayer = new android.media.MediaPlayer();
        systemSurfaceHolder = surfaceView.getHolder();
        systemSurfaceHolder.addCallback(new SurfaceCallback(this));

        systemPlayer.setOnPreparedListener(new MediaPreparedListener(this));
        systemPlayer.setOnSeekCompleteListener(new MediaSeekCompleteListener(this));
        systemPlayer.setOnCompletionListener(new MediaCompletionListener(this));
        systemPlayer.setOnErrorListener(new MediaErrorListener(this));
    }

    /**
     * Points the control bar at the live player. 0 selects APlayer, 1 selects Vitamio, and any
     * other value selects ijkplayer. switchPlayback calls it after players are rebuilt, and the
     * platform-player path returns before reaching it.
     */
    public final void bindControlBar() {
        if (decodeType == 0) {
            controlBar.setAPlayer(aPlayer);
        } else if (decodeType == 1) {
            controlBar.setVitamioPlayer(vitamioPlayer);
        } else {
            controlBar.setIjkPlayer(ijkPlayer);
        }
    }

    /**
     * Read from the intent. When true, initControlBar leaves the phone settings button hidden and
     * onKey ignores the menu key.
     */
    public boolean fromPlayback = false;
    /**
     * When true, onPause skips savePlayHistory.
     */
    public boolean isCR = false;
    /**
     * Counts the minutes the background loop in onCreate has slept.
     */
    public int playMinutes = 0;
    /**
     * Chooses the path in switchPlayback: true sends an auth request and delays SwitchPlayTask,
     * while false switches directly.
     */
    public Boolean isSeries = false;

    public View.OnClickListener pauseBigClickListener = new PlayerControlClickListener(this);

    public AdapterView.OnItemClickListener gridItemClickListener = new VideoItemClickListener(this);

    /**
     * The background loop started in onCreate keeps running while this is false; initData sets it
     * from the "isAuthOK" extra.
     */
    public Boolean isAuthOk = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order below matters. initData must fill videoList and currentVideo first. findViews
        // must give surfaceView and surfaceHolder before any player is built. initHandlers must
        // exist before any message is sent, and initControlBar needs the player instance chosen by
        // decodeType.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myplayer720);

        appContext = MyPlayerActivity.this;
        // Broadcasts a pause command to the music service before playback begins.
        pauseMusicPlayer();
        initData();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        readScreenSize();
        findViews();
        initHandlers();

        /*
            0:aplayer
            1:vitamio
            2:ijkplayer
            3.系统播放器
         */
        String decoderType = (String) SharedPrefs.get(this, "vod_decoder", "0");
        Log.e("CCCC", "decoder===" + decoderType);
        if (decoderType.equals("2")) {
            decodeType = ijkDecodeType;
            initIjkPlayer();

        } else if (decoderType.equals("0")) {
            decodeType = 0;
            initAPlayer();

        } else if (decoderType.equals("3")) {
            decodeType = systemDecodeType;
            initSystemPlayer();
        } else {
            decodeType = vitamioDecodeType;
            initVitamioPlayer();

        }

        // Must follow player initialization, because PlayerControls is built around the player
        // instance chosen above.
        initControlBar();
        startLoadingAnimation();

        initVideoList();
        // Baseline for received traffic. It is 0 when per-uid stats are unsupported; otherwise it
        // is the device total in KB by integer division, for example 5,242,880 bytes gives 5120.
        // startTime is taken right after as the matching time baseline.
        rxBytesStart = (TrafficStats.getUidRxBytes(getApplicationInfo().uid) == TrafficStats.UNSUPPORTED) ? 0 : (TrafficStats.getTotalRxBytes() / 1024);
        startTime = System.currentTimeMillis();

        // Starts the repeating TrafficSpeedTask before playback so its readings begin from the
        // baselines just set.
        startHistoryTimer();

        startPlayback();

        // Runs only while isAuthOk is false. Every 60 s it increments playMinutes and calls
        // togglePlayPause from this background thread, so each minute the playback state flips:
        // playing pauses and paused resumes. It leaves the loop only after isAuthOk becomes true
        // and the current sleep ends.
        new Thread(() -> {
            while (isAuthOk == false) {
                try {
                    Thread.sleep(60000);//1分钟后执行暂停
                    playMinutes++;
                    Log.e("CCCC:", "点播执行的次数===" + playMinutes);
                    togglePlayPause();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * The token is the MD5 of the current-millisecond string plus a fixed suffix. The same
     * millisecond string is also sent as the "time" header. A new OkHttpClient is created per
     * call, and enqueue returns at once; the response reaches VideoUrlCallback on an OkHttp worker
     * thread.
     */
    public final void requestPlayAuth(String playUrl) {
        String timer = String.valueOf(System.currentTimeMillis());
        String token = EncryptUtil.md5(timer + "uvod");
        Log.e("UTCP", "url===" + playUrl + "====" + timer);
        Request authRequest = new Request.Builder()
                .url(playUrl)
                .addHeader("token", token)
                .addHeader("time", timer)
                .build();
        OkHttpClient okHttpClient = new OkHttpClient();
        Call callS = okHttpClient.newCall(authRequest);
        callS.enqueue(new VideoUrlCallback(MyPlayerActivity.this));

    }


    public String rawUrl = "";

    /**
     * Shows the main loader and hides the top one, then sends the stop-all command before anything
     * plays. It returns early, leaving the loader shown, when initData found no video at the
     * requested index.
     */
    public final void startPlayback() {
        loadAnimTopLayout.setVisibility(View.GONE);
        setLoadingVisible(true);
        stopAllChannels();
        if (currentVideo == null) {
            return;
        }
        playUrl = currentVideo.getUrl();
        rawUrl = currentVideo.getUrl();
        videoGrade = currentVideo.getGrade();
        // A URL starting with "http", which includes "https", is posted to playHandler as what=2
        // with arg1=1. Anything else is played through the local stream service with
        // switchChannel(1). switchPlayback uses arg1=2 for the same message.
        if (playUrl.indexOf("http") == 0) {
            System.out.println("======= start play  http");
            stopAllChannels();
            Message msg = new Message();
            msg.what = 2;
            msg.obj = currentVideo.getUrl();
            msg.arg1 = 1;
            playHandler.sendMessage(msg);
        } else {
            System.out.println("======= start play  forceudp");
            switchChannel(1);
        }
    }


    /**
     * Both handlers are created here rather than as field initializers; setPreparing and the send*
     * helpers rely on messageHandler being set.
     */
    @SuppressLint("HandlerLeak")
    public final void initHandlers() {
        messageHandler = new UiMessageHandler(this);
        playHandler = new PlaybackMessageHandler(this);

    }

    // Reads the screen size and the display size used by the touch gestures.
    public final void readScreenSize() {
        // Each size array is read as [width, height].
        Integer[] screenSize = ScreenUtil.getScreenSize(this);
        if (screenSize != null) {
            deviceWidth = screenSize[0];
        }
        if (screenSize != null) {
            deviceHeight = screenSize[1];
        }
        Integer[] displaySize = ScreenUtil.getDisplaySize(this);
        if (screenSize != null) {
            displayWidth = displaySize[0];
        }
        if (screenSize != null) {
            displayHeight = displaySize[1];
        }
    }

    /**
     * Hands PlayerControls whichever player decodeType selected, so the matching init method must
     * have run first. The phone settings button is shown and wired only when the activity was not
     * started from playback.
     */
    public final void initControlBar() {
        overlayManager = new PlayerRegistry();
        if (decodeType == 0) {
            controlBar = new PlayerControls(this, osdContainer, aPlayer, surfaceView, topLayout,sourceType);
        } else if (decodeType == vitamioDecodeType) {
            controlBar = new PlayerControls(this, osdContainer, vitamioPlayer, surfaceView, topLayout,sourceType);

        } else if (decodeType == systemDecodeType) {
            controlBar = new PlayerControls(this, osdContainer, systemPlayer, surfaceView, topLayout,sourceType);

        } else {
            controlBar = new PlayerControls(this, osdContainer, ijkPlayer, surfaceView, topLayout,sourceType);

        }
        overlayManager.register("com.calvemex.osd.controlbar", controlBar);
        if (!fromPlayback) {
            phoneSetButton = (LinearLayout) findViewById(R.id.ll_phone_set);
            phoneSetButton.setVisibility(View.VISIBLE);
            phoneSetButton.setOnClickListener(this);
        }
    }

    public LinearLayout phoneSetButton;
    public RelativeLayout subtitleTimeLayout;
    public TextView subtitleTimeText;
    public SimpleSubtitleView subtitleView;

    /**
     * The adapter wraps the same videoList object that moveEpisode indexes into.
     */
    public final void initVideoList() {
        videoListAdapter = new VodListAdapter(getApplicationContext(), videoList);
        videoGrid.setAdapter(videoListAdapter);
    }

    /**
     * surfaceHolder may not have a surface yet, so surfaceCreated sets the display again later.
     * The activity itself is every Vitamio listener, and volume keys are routed to the music
     * stream. apHandler is created only on this path, so it stays null for the other decoders.
     */
    public final void initVitamioPlayer() {
        System.out.println("--------------init vitamio");
        try {
            vitamioPlayer = new io.vov.vitamio.MediaPlayer(this);
            vitamioPlayer.setDisplay(surfaceHolder);

            vitamioPlayer.setOnCompletionListener(this);
            vitamioPlayer.setOnPreparedListener(this);
            vitamioPlayer.setOnVideoSizeChangedListener(this);
            vitamioPlayer.setOnCachingUpdateListener(this);
            vitamioPlayer.setOnSeekCompleteListener(this);
            setVolumeControlStream(AudioManager.STREAM_MUSIC);

            initApHandler();
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    public final void initApHandler() {
        apHandler = new PlayerMessageHandler(this);
    }

    /**
     * Clears the video size and both readiness flags, so the next source starts only after
     * onPrepared and onVideoSizeChanged have both reported again.
     */
    public final void resetSubtitleState() {
        videoWidth = 0;
        videoHeight = 0;
        prepared = false;
        videoSizeKnown = false;
    }

    /**
     * Looks up every view and attaches the listeners; onCreate calls it before any player is
     * built.
     */
    public final void findViews() {
        choiceTvLayout = (LinearLayout) findViewById(R.id.ly_choiceTv);
        osdContainer = findViewById(R.id.osd_container);
        loadAnimLayout = (RelativeLayout) findViewById(R.id.vod_load_anim);
        loadImage = (ImageView) findViewById(R.id.vod_load_img);
        loadAnimTopLayout = (RelativeLayout) findViewById(R.id.vod_load_anim_top);
        bufferImage = (ImageView) findViewById(R.id.vod_buffer_img);
        bufferPrompt = (TextView) findViewById(R.id.buffer_prompt);
        bufferPromptTop = (TextView) findViewById(R.id.buffer_prompt_top);
        containerBigPause = (RelativeLayout) findViewById(R.id.container_big_pause);
        ((ImageButton) findViewById(R.id.pause_big)).setOnClickListener(pauseBigClickListener);
        topLayout = (LinearLayout) findViewById(R.id.top_linearLayout);
        videoNameText = (TextView) findViewById(R.id.video_name);
        videoFileNameText = (TextView) findViewById(R.id.video_fname);
        selectVideoText = (TextView) findViewById(R.id.select_video);
        choiceTvButton = (ImageButton) findViewById(R.id.choiceTv);
        zoomButton = (ImageButton) findViewById(R.id.zoom_setting);
        selectVideoText.setOnTouchListener(selectTouchListener);
        choiceTvButton.setOnTouchListener(selectTouchListener);
        choiceTvButton.setOnClickListener(choiceTvClickListener);
        zoomButton.setOnClickListener(zoomClickListener);
        choiceTvLayout.setOnClickListener(choiceTvClickListener);
        videoGrid = (GridView) findViewById(R.id.video_list);
        videoGrid.setOnItemClickListener(gridItemClickListener);
        gridListLayout = (LinearLayout) findViewById(R.id.gvList_linearLayout);
        // The grid layout and the surface share onTouch, which tells them apart by view id when
        // the menu is open.
        gridListLayout.setOnTouchListener(this);
        surfaceView = (SurfaceView) findViewById(R.id.aplayer_surfaceView);
        surfaceView.setOnTouchListener(this);
        surfaceView.setOnKeyListener(this);
        surfaceHolder = surfaceView.getHolder();
        // Registers the activity for surface callbacks; surfaceCreated then rebinds whichever
        // players exist.
        surfaceHolder.addCallback(this);
        surfaceHolder.setFormat(PixelFormat.RGBA_8888);
        gestureVolumeLayout = (RelativeLayout) findViewById(R.id.gesture_volume_layout);
        gestureBrightLayout = (RelativeLayout) findViewById(R.id.gesture_bright_layout);
        progressGestureLayout = (RelativeLayout) findViewById(R.id.gesture_progress_layout);
        volumePercentText = (TextView) findViewById(R.id.geture_tv_volume_percentage);
        brightPercentText = (TextView) findViewById(R.id.geture_tv_bright_percentage);
        volumeIcon = (ImageView) findViewById(R.id.gesture_iv_player_volume);
        brightIcon = (ImageView) findViewById(R.id.gesture_iv_player_bright);
        gestureDetector = new GestureDetector(this, this);
        gestureDetector.setIsLongpressEnabled(true);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // maxVolume is read once here, while onScroll re-reads the current volume on every
        // volume-drag event.
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        controlContainer = (LinearLayout) findViewById(R.id.container);
        episodesView = (RecyclerView) findViewById(R.id.episodes);
        groupsView = (RecyclerView) findViewById(R.id.groups);
        episodesView.setLayoutManager(new LinearLayoutManager(appContext, LinearLayoutManager.HORIZONTAL, false));
        groupsView.setLayoutManager(new LinearLayoutManager(appContext, LinearLayoutManager.HORIZONTAL, false));
        episodesView.setItemAnimator(new DefaultItemAnimator());
        groupsView.setItemAnimator(new DefaultItemAnimator());
        // The episode adapter receives the menuData list object that exists at this moment.
        episodesAdapter = new MenuAdapter(menuData);
        episodesView.setAdapter(episodesAdapter);
        episodesAdapter.setOnItemClickListener(episodeClickListener);
        groupsAdapter = new ParentMenuAdapter(appContext);
        groupsView.setAdapter(groupsAdapter);
        // Group items report focus to FocusListener and clicks to ClickListener, each holding this
        // activity.
        groupsAdapter.setOnItemFocusListener(new FocusListener(this));
        groupsAdapter.setOnItemClickListener(new ClickListener(this));
        subtitleView = (SimpleSubtitleView) findViewById(R.id.subtitle_view);
        subtitleTimeLayout = (RelativeLayout) findViewById(R.id.rl_subtitle_time);
        subtitleTimeText = (TextView) findViewById(R.id.tv_subbtil_time);
        ImageView upView = (ImageView) findViewById(R.id.iv_subbtil_time_up);
        ImageView downView = (ImageView) findViewById(R.id.iv_subbtil_time_down);
        ImageView leftView = (ImageView) findViewById(R.id.iv_subbtil_time_left);
        ImageView rightView = (ImageView) findViewById(R.id.iv_subbtil_time_right);
        // All four subtitle-adjust arrows route to onClick, which tells them apart by view id.
        upView.setOnClickListener(this);
        downView.setOnClickListener(this);
        leftView.setOnClickListener(this);
        rightView.setOnClickListener(this);
    }

    /**
     * If the first constructor throws, it is tried once more, and a second failure propagates. The
     * instance is switched to the system player and bound to surfaceView before its listeners are
     * attached.
     */
    public final void initAPlayer() {
        System.out.println("========================init  APlayer==============");
        try {
            aPlayer = new APlayerAndroid();
        } catch (Exception e) {
            aPlayer = new APlayerAndroid();
        }
        aPlayer.useSystemPlayer(true);
        aPlayer.setView(surfaceView);
        bindAPlayerListeners();
    }

    /**
     * Keeps loadingVisible in step with the loader's visibility, so onTouch and onKey can check
     * the flag or the view.
     */
    public final void setLoadingVisible(boolean isVisible) {
        if (isVisible) {
            loadAnimLayout.setVisibility(View.VISIBLE);
            loadingVisible = true;
        } else {
            loadAnimLayout.setVisibility(View.GONE);
            loadingVisible = false;
        }
    }

    @Override
    @SuppressLint("ShowToast")
    public void onBackPressed() {
        // Closes the topmost visible overlay in this order: control container, episode grid,
        // control bar, subtitle-time panel. A press counts toward exit only when all four are
        // hidden. On the first counted press a toast is shown and scheduleBackExit is armed; a
        // second press while the count exceeds 1 stops the channels and leaves.
        surfaceView.setFocusable(true);

        if (controlContainer.getVisibility() == View.VISIBLE) {
            controlContainer.setVisibility(View.GONE);
        } else if (gridListLayout.getVisibility() == View.VISIBLE) {
            sendMenuVisibility(false);
        } else if (controlBar.getControlBarVisibility() == View.VISIBLE) {
            sendControlVisibility(false);
        } else if (subtitleTimeLayout.getVisibility() == View.VISIBLE) {
            subtitleTimeLayout.setVisibility(View.GONE);
        } else {
            backPressCount++;
            if (backPressCount > 1) {
                System.out.println("go back....................................................");
                stopAllChannels();
                super.onBackPressed();
            } else {
                Toast.makeText(this, getResources().getString(R.string.back_txt1), Toast.LENGTH_SHORT).show();
                scheduleBackExit();
            }
        }
    }

    /**
     * Cancels any earlier timer so repeated presses do not stack tasks. A new Timer is needed
     * because a cancelled java.util.Timer rejects further schedules. The ProgressTimerTask runs
     * once after 2000 ms.
     */
    public final void scheduleBackExit() {
        if (backTimer != null) {
            backTimer.cancel();
        }
        final TimerTask timerTask = new ProgressTimerTask(this);
        backTimer = new Timer();
        backTimer.schedule(timerTask, 2000);
    }

    @Override
    public void onClick(View v) {
        // Up and down move the subtitle by ±10 px, and left and right shift its timing by -0.5 s
        // or +0.5 s. The phone settings button opens the control container, hides the bar and
        // sends what=3 to menuHandler.
        int id = v.getId();
        if (id == R.id.iv_subbtil_time_up) {
            adjustSubtitleMargin(true);
        } else if (id == R.id.iv_subbtil_time_down) {
            adjustSubtitleMargin(false);
        } else if (id == R.id.iv_subbtil_time_left) {
            adjustSubtitleDelay(-.5f);
        } else if (id == R.id.iv_subbtil_time_right) {
            adjustSubtitleDelay(.5f);
        } else if (id == R.id.ll_phone_set) {
            controlContainer.setVisibility(View.VISIBLE);
            sendControlVisibility(false);
            menuHandler.sendEmptyMessage(3);
        }
    }

    /**
     * When a Vitamio source ends, playback advances to the next episode; at the last one
     * moveEpisode shows a toast and nothing new starts.
     */
    @Override
    public void onCompletion(io.vov.vitamio.MediaPlayer arg0) {
        System.out.println("Vitamio -- onCompletion called");
        playNextOrPrevious(false);
    }

    /**
     * Cancels both the old Timer and the old task before replacing them. The new TrafficSpeedTask
     * first runs after 500 ms and then every 2000 ms on the Timer's thread.
     */
    public final void startHistoryTimer() {
        if (historyTimer != null) {
            historyTimer.cancel();
        }
        if (historyTask != null) {
            historyTask.cancel();
        }
        historyTimer = new Timer();
        historyTask = new TrafficSpeedTask(this);
        historyTimer.schedule(historyTask, 500, 2000);
    }

    /**
     * Reads the position from the active decoder and writes one history record keyed by sid. Any
     * failure is only printed, including an empty videoList or a vodProgram without "sid".
     */
    public final void savePlayHistory() {
        System.out.println("---savePlayHistory");
        try {
            int position;
            if (decodeType == vitamioDecodeType) {
                // For Vitamio, positionValid true means a source is still preparing. Then the
                // pending resume point is stored if there is one, otherwise 0. With
                // historyPosition 120000 and hasHistory set, 120000 is saved; after onPrepared
                // clears positionValid, the live position is used instead.
                position = !positionValid ? (int) vitamioPlayer.getCurrentPosition() : (hasHistory ? (int) historyPosition : 0);
            } else if (decodeType == 0) {
                position = aPlayer.getPosition();
            } else if (decodeType == systemDecodeType) {
                position = systemPlayer.getCurrentPosition();
            } else {
                position = (int) ijkPlayer.getCurrentPosition();
            }
            HistoryDao dao = new HistoryDao(getApplicationContext());
            HistoryRecord record = new HistoryRecord();
            record.setIndex(currentIndex + "");
            record.setPosition(position + "");
            // The sid comes from the first video's subcatid; when that is empty it is parsed from
            // the "sid" key of the vodProgram JSON.
            String sid = videoList.get(0).getSubcatid();
            Log.e("History222", currentIndex + "==111==" + position + "==222==" + sid);
            if (TextUtils.isEmpty(sid)) {
                sid = new JSONObject(vodProgram).getString("sid");
            }

            // Deleting by sid before saving keeps one record per sid. With idType 23 the old
            // record is still deleted but nothing new is saved.
            dao.deleteBySid(sid);
            record.setSid(sid);
            record.setProgram(vodProgram);
            record.setCid(cid);
            record.setIspsd(this.ispsd);
            if (idType != 23) {
                dao.save(getApplicationContext(), record);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // cancelTimers calls finish() again, which has no effect on an activity already being
        // destroyed.
        cancelTimers();
        try {

            // Clears the static list so it is not held past this activity.
            sharedVideoList = null;
            surfaceView = null;
            System.out.println("onDestroy called.");
            if (delayedHandler != null) {
                delayedHandler.removeCallbacks(delayedRunnable);
            }
            if (progressHandler != null) {
                progressHandler.removeCallbacks(progressRunnable);
            }
            if (autoHideHandler != null) {
                autoHideHandler.removeCallbacks(autoHideRunnable);
            }
            if (hideHandler != null) {
                hideHandler.removeCallbacks(hideRunnable);
            }
            // Unlike releaseIjk and destroyAPlayer, these branches leave the players null instead
            // of recreating them.
            if (ijkPlayer != null) {
                ijkPlayer.release();
                ijkPlayer = null;
            }
            if (aPlayer != null) {
                aPlayer.destroy();
                aPlayer = null;
            }
            super.onDestroy();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels the history and progress timers without nulling the fields. The finally block always
     * calls finish(), so every caller, including onPause, ends the activity.
     */
    public final void cancelTimers() {
        try {

            if (historyTimer != null)
                historyTimer.cancel();
            if (historyTask != null)
                historyTask.cancel();

            if (progressTimer != null)
                progressTimer.cancel();

            if (progressTask != null)
                progressTask.cancel();

        } catch (Exception e) {
            logger.error(e.toString());

        } finally {
            finish();

        }
    }

    /**
     * Leaves vitamioPlayer null, unlike releaseIjk and destroyAPlayer, which build replacements.
     */
    public final void releaseVitamio() {
        if (vitamioPlayer != null) {
            vitamioPlayer.release();
            vitamioPlayer = null;
        }
    }

    /**
     * Posts MSG_BAR_VISIBLE (5) with a Boolean, so the control-bar change runs on messageHandler's
     * thread.
     */
    public final void sendControlVisibility(boolean isVisible) {
        Message m = new Message();
        m.obj = isVisible;
        m.what = MSG_BAR_VISIBLE;
        messageHandler.sendMessage(m);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (loadAnimLayout.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (event.getAction() == android.view.KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    // Opens the episode grid with focus and selection placed on the current
                    // episode.
                    sendMenuVisibility(true);
                    videoGrid.requestFocus();
                    videoGrid.setSelection(currentIndex);
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    // Left and right show the control bar only while the episode grid is closed.
                    if (gridListLayout.getVisibility() == View.GONE) {
                        sendControlVisibility(true);
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_CENTER:
                // 66 is KeyEvent.KEYCODE_ENTER, so Enter toggles play and pause just like the
                // D-pad centre.
                case 66:
                    togglePlayPause();
                    break;
                case KeyEvent.KEYCODE_MENU:
                    if (!fromPlayback) {
                        sendMenuVisibility(false);
                        sendControlVisibility(false);
                        controlContainer.setVisibility(View.VISIBLE);
                        groupsView.requestFocus();
                    }
                    break;
            }
        }

        return false;
    }

    /**
     * Posts MSG_MENU_STATE (6) with a Boolean for the episode grid.
     */
    public final void sendMenuVisibility(boolean isVisible) {
        Message m = new Message();
        m.what = MSG_MENU_STATE;
        m.obj = isVisible;
        messageHandler.sendMessage(m);
    }

    /**
     * A null programName becomes "". For programName "Show" and video name "Ep 3", the file-name
     * view shows "Show" and the title shows "Show-Ep 3". currentVideo must be non-null.
     */
    public final void updateTitle() {
        if (programName == null) {
            programName = "";
        }
        StringBuilder cpnName = new StringBuilder(programName);
        cpnName.append("-" + currentVideo.getName());
        videoFileNameText.setText(programName);
        videoNameText.setText(cpnName.toString());

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // On ACTION_UP the gesture ends: the mode returns to 0 and all three gesture overlays
        // hide. With the grid open, a release anywhere but the grid closes it. Otherwise, once
        // loading is done, a visible bar is hidden, the bar is shown when both bar and container
        // are gone, or an open container is closed.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            gestureMode = 0;
            gestureVolumeLayout.setVisibility(View.GONE);
            gestureBrightLayout.setVisibility(View.GONE);
            progressGestureLayout.setVisibility(View.GONE);
            if (gridListLayout.getVisibility() == View.VISIBLE) {
                if (v.getId() != R.id.gvList_linearLayout) {
                    sendMenuVisibility(false);
                }

            } else if (!loadingVisible) {
                if (controlBar.getControlBarVisibility() == View.VISIBLE) {
                    sendControlVisibility(false);
                } else if (controlBar.getControlBarVisibility() == View.GONE && controlContainer.getVisibility() == View.GONE) {
                    sendControlVisibility(true);
                } else if (controlContainer.getVisibility() == View.VISIBLE) {
                    controlContainer.setVisibility(View.GONE);
                }
            }
        }
        // Every event, including ACTION_UP, is still passed to the detector, and its result
        // becomes this listener's return value.
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent arg0) {
        gestureStarted = true;
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent arg0) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // mOldX and mOldY are the gesture's starting point, not the previous event.
        float mOldX = e1.getX(), mOldY = e1.getY();
        int y = (int) e2.getRawY();
        // Only the first scroll after onDown picks the mode. A mostly horizontal drag selects
        // progress; a vertical drag selects volume on the right half and brightness on the left.
        // With displayWidth 1920, a drag starting at x=1000 adjusts volume and one at x=900
        // adjusts brightness.
        if (gestureStarted) {
            if (Math.abs(distanceX) >= Math.abs(distanceY)) {
                progressGestureLayout.setVisibility(View.GONE);
                gestureVolumeLayout.setVisibility(View.GONE);
                gestureBrightLayout.setVisibility(View.GONE);
                gestureMode = 1;
            } else {
                if (mOldX >= displayWidth * 2.5 / 5) {
                    gestureVolumeLayout.setVisibility(View.VISIBLE);
                    gestureBrightLayout.setVisibility(View.GONE);
                    progressGestureLayout.setVisibility(View.GONE);
                    gestureMode = 2;
                } else if (mOldX < displayWidth * 2.5 / 5) {
                    gestureBrightLayout.setVisibility(View.VISIBLE);
                    gestureVolumeLayout.setVisibility(View.GONE);
                    progressGestureLayout.setVisibility(View.GONE);
                    gestureMode = 3;
                }
            }
        }
        // Each scroll event of at least 2 dp moves playback by one step. A positive distanceX, the
        // finger moving left, passes false, and a negative one passes true. Every step also starts
        // a new stats thread.
        if (gestureMode == 1) {
            if (Math.abs(distanceX) > Math.abs(distanceY)) {
                if (distanceX >= DensityUtil.dpToPx(this, 2.0F)) {
                    controlBar.seekByStep(false);
                    progressGestureLayout.setVisibility(View.VISIBLE);
                    startStatsThread();


                } else if (distanceX <= -DensityUtil.dpToPx(this, 2.0F)) {
                    controlBar.seekByStep(true);
                    progressGestureLayout.setVisibility(View.VISIBLE);
                    startStatsThread();
                }
            }
        } else if (gestureMode == 2) {
            // distanceY is positive when the finger moves up, so up raises the volume by one unit
            // and down lowers it, within 0..maxVolume. With maxVolume 15 and volume 7, the text
            // shows 46%.
            currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (Math.abs(distanceY) > Math.abs(distanceX)) {
                if (distanceY >= DensityUtil.dpToPx(this, 2.0F)) {
                    if (currentVolume < maxVolume) {
                        currentVolume++;
                    }
                    volumeIcon.setImageResource(R.drawable.souhu_player_volume);
                } else if (distanceY <= -DensityUtil.dpToPx(this, 2.0F)) {
                    if (currentVolume > 0) {
                        currentVolume--;
                        if (currentVolume == 0) {
                            volumeIcon.setImageResource(R.drawable.souhu_player_silence);
                        }
                    }
                }
                int percentage = (currentVolume * 100) / maxVolume;
                volumePercentText.setText(percentage + "%");
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
            }
        } else if (gestureMode == 3) {
            brightIcon.setImageResource(R.drawable.souhu_player_bright);
            // brightnessLevel starts at -1 and is captured only once. A window value of 0 or
            // below, the default meaning "use system brightness", becomes 0.5.
            if (brightnessLevel < 0) {
                brightnessLevel = getWindow().getAttributes().screenBrightness;
                if (brightnessLevel <= 0.00f)
                    brightnessLevel = 0.50f;
                if (brightnessLevel < 0.01f)
                    brightnessLevel = 0.01f;

            }
            WindowManager.LayoutParams lpa = getWindow().getAttributes();
            // A drag of a full displayHeight changes brightness by 3.0, clamped to 0.01..1.0. From
            // 0.5 with displayHeight 1080, a finger 90 px above its start gives 0.5 + 90/1080*3 =
            // 0.75.
            lpa.screenBrightness = brightnessLevel + (mOldY - y) / displayHeight * 3f;
            if (lpa.screenBrightness > 1.0f) {
                lpa.screenBrightness = 1.0f;
            } else if (lpa.screenBrightness < 0.01f) {
                lpa.screenBrightness = 0.01f;
            }
            getWindow().setAttributes(lpa);

            int percentage = (int) (lpa.screenBrightness * 100);
            brightPercentText.setText(percentage + "%");
        }
        // Clearing the flag fixes the chosen mode for the rest of the drag.
        gestureStarted = false;
        return false;
    }

    @Override
    public void onShowPress(MotionEvent arg0) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent arg0) {
        return false;
    }

    /**
     * Runs ProgressPollTask at once and then every 1000 ms. The fields are replaced without
     * cancelling the old timer, so callers cancel first, as onPrepared does, and any scheduling
     * exception is ignored.
     */
    public void startProgressTimer() {
        progressTimer = new Timer();
        progressTask = new ProgressPollTask(this);
        try {
            progressTimer.schedule(progressTask, 0, 1000);
        } catch (Exception e) {
        }

    }

    /**
     * Fixes the surface buffer to the video's size before starting. It is reached only when both
     * prepared and videoSizeKnown are true.
     */
    public final void startPlayingWhenReady() {
        surfaceHolder.setFixedSize(videoWidth, videoHeight);

        vitamioPlayer.start();

    }

    /**
     * Sends the stop-all command to the local stream service asynchronously through FinalHttp and
     * returns without waiting; ActivityCallback receives the result.
     */
    public final void stopAllChannels() {
        FinalHttp fh = new FinalHttp();
        fh.get(stopAllUrl, new ActivityCallback(this));
    }

    public final String stopAllUrl = "http://127.0.0.1:9906/api?func=stop_all_chan";

    public final void pauseMusicPlayer() {
        try {
            Intent intent = new Intent();
            intent.setAction("com.android.music.musicservicecommand.pause");
            intent.putExtra("command", "stop");
            sendBroadcast(intent);

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Cancels the task and the timer and nulls both, so a later startProgressTimer begins from a
     * clean state.
     */
    public void cancelProgressTimer() {
        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    @Override
    public void onPause() {
        // The MobclickAgent pause call pairs with the onResume call for session tracking.
        super.onPause();
        MobclickAgent.onPause(this);

        try {
            System.out.println("onPause called.");
            // History is saved before any player is released, because savePlayHistory reads the
            // live position from the active player.
            if (!isCR) {
                savePlayHistory();
            }
            // APlayer and ijkplayer are rebuilt here while Vitamio is released to null.
            // cancelTimers then finishes the activity.
            destroyAPlayer();
            releaseIjk();
            releaseVitamio();
            cancelTimers();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the current ijk instance and builds a fresh one with listeners through
     * initIjkPlayer; it does nothing when no ijk player exists.
     */
    public final void releaseIjk() {
        if (ijkPlayer != null) {
            ijkPlayer.release();
            initIjkPlayer();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        System.out.println("onRestart called.");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        System.out.println("onResume called.");
    }

    @Override
    public void onStart() {
        super.onStart();
        System.out.println("onStart called.");
    }

    @Override
    public void onStop() {
        // Destroys the subtitle view and stops, releases and nulls the platform player. Any
        // exception is printed and super.onStop is then skipped.
        try {
            System.out.println("onStop called.");
            if (subtitleView != null) {
                subtitleView.destroy();
            }

            if (systemPlayer != null) {
                systemPlayer.stop();
                systemPlayer.release();
                systemPlayer = null;
            }
            super.onStop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void switchPlayback() {
        // The series path sends the auth request first, so currentVideo must be non-null when
        // isSeries is set.
        if (isSeries) {
            requestPlayAuth(buildPlayUrl(currentVideo.getStreamip(), currentVideo.getPic(),
                    currentVideo.getProtagonist()));
        }
        stopAllChannels();
        loadAnimTopLayout.setVisibility(View.GONE);
        setLoadingVisible(true);

        // Cancels the pending delayed, progress, hide and auto-hide runnables before the new
        // source is started.
        if (delayedHandler != null) {
            delayedHandler.removeCallbacks(delayedRunnable);
        }
        if (progressHandler != null) {
            progressHandler.removeCallbacks(progressRunnable);
        }
        if (hideHandler != null) {
            hideHandler.removeCallbacks(hideRunnable);
        }
        if (autoHideHandler != null) {
            autoHideHandler.removeCallbacks(autoHideRunnable);
        }

        if (currentVideo == null) {
            return;
        }
        // For series, neither URL field is updated here; SwitchPlayTask runs 3000 ms later on this
        // thread's looper.
        if (isSeries) {
            Handler channelHandler = new Handler();
            channelHandler.postDelayed(new SwitchPlayTask(MyPlayerActivity.this), 3000);

        } else {
            playUrl = currentVideo.getUrl();
            rawUrl = currentVideo.getUrl();
            this.videoGrade = currentVideo.getGrade();
            // Marks the switch and enters the preparing state, so savePlayHistory uses the resume
            // point rather than a stale Vitamio position.
            switchingChannel = true;
            setPreparing(true);

            if (playUrl.indexOf("http") == 0) {
                stopAllChannels();
                System.out.println("======= switch play  http");
                Message msg = new Message();
                msg.what = 2;
                msg.obj = currentVideo.getUrl();
                msg.arg1 = 2;
                playHandler.sendMessage(msg);

            } else {
                System.out.println("======= switch play  forceudp");
                // For the platform player only the switch command is sent; the player is not
                // rebuilt and the control bar is not rebound.
                if (decodeType == systemDecodeType) {
                    switchChannel(2);
                    return;
                } else if (decodeType == 0) {
                    destroyAPlayer();
                }

                // For ijk and APlayer the instances are recreated first, so bindControlBar hands
                // the bar the fresh objects before the channel switch.
                releaseIjk();
                bindControlBar();
                switchChannel(2);
            }
        }
    }

    /**
     * Stops and resets the same Vitamio instance before giving it a new source. It does not call
     * resetSubtitleState, so prepared and videoSizeKnown keep their earlier values. prepareAsync
     * later reports through onPrepared.
     */
    public final void switchVitamioSource(String url) {
        try {
            System.out.println("vitamio--- doswitch......");
            vitamioPlayer.stop();
            vitamioPlayer.reset();
            vitamioPlayer.setDataSource(url);
            vitamioPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the readiness flags before setting the source but does not stop or reset the player,
     * unlike switchVitamioSource.
     */
    public final void playVitamioSource(String url) {
        try {
            System.out.println("vitamio--- doplay......");
            resetSubtitleState();
            vitamioPlayer.setDataSource(url);
            vitamioPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void switchChannel(int type) {
        // Builds the switch command from the channel id and stream server. The device MAC goes in
        // as the user id, and the key is the MD5 of the serial plus the app identifier. type goes
        // to ForceTvCallback: 1 comes from startPlayback and 2 from switchPlayback.
        String streamId = currentVideo.getChannelId();
        String streamServer = currentVideo.getStreamip();
        String userId = DeviceInfo.getMac();
        String mac = EncryptUtil.md5(DeviceInfo.getSerial() + AppInfo.getIdentifier(this));

        String cmd = "http://127.0.0.1:9906/cmd.xml?cmd=switch_chan&id=" + streamId
                + "&server=" + streamServer + "&userid=$user=$mac=" + userId + "$key=" + mac;
        FinalHttp fh = new FinalHttp();
        fh.get(cmd, new ForceTvCallback(this, type));

    }

    /**
     * true moves to the previous episode and false to the next. When the move succeeds, the paused
     * state is cleared, currentVideo is reloaded from the new index and switchPlayback runs.
     */
    public void playNextOrPrevious(boolean arg) {
        sendControlVisibility(false);
        if (moveEpisode(arg)) {
            sendPauseState(false);
            currentVideo = videoList.get(currentIndex);
            switchPlayback();
        }
    }

    /**
     * At either end the index is restored and a toast is shown. With 10 videos at index 9, a step
     * forward reaches 10, shows the last-episode toast, returns to 9 and yields false.
     */
    public final boolean moveEpisode(boolean arg) {
        boolean isNotFirstOrLast = true;
        if (arg) {
            currentIndex--;
        } else {
            currentIndex++;
        }
        if (currentIndex < 0) {
            Toast.makeText(this, getResources().getString(R.string.isfirst), Toast.LENGTH_SHORT).show();
            currentIndex++;
            isNotFirstOrLast = false;
        } else if (currentIndex >= videoList.size()) {
            Toast.makeText(this, getResources().getString(R.string.islast), Toast.LENGTH_SHORT).show();
            currentIndex--;
            isNotFirstOrLast = false;
        }
        // Covers an empty list. Index 0 steps to 1, is restored to 0, and 0 >= 0 still fails the
        // range check.
        if (currentIndex < 0 || currentIndex >= videoList.size()) {
            isNotFirstOrLast = false;
        }
        return isNotFirstOrLast;
    }

    public final String buildPlayUrl(String streamIp, String pic, String protagonist) {
        // The fields are joined with commas around a literal 0. For streamIp "s1", pic "p" and
        // protagonist "x", it gives serverUrl + "s1,p,0,x".
        return PlayerConstants.serverUrl + streamIp + "," + pic + ",0," + protagonist;
    }

    public final void loadSubtitle(String name, String folder) {
        // Only the millisecond offset is reset; subtitleDelaySec keeps its value and is used again
        // at the next left or right press.
        subtitleDelayMs = 0L;
        // For videoGrade "A12" and code "zh_CN", the file is subtitleBase + "A12_zh_CN.srt". The
        // toast is skipped while tryAutoSubtitle has disabled it.
        String url = subtitleBase + videoGrade + "_" + folder + ".srt";
        if (subtitleToastEnabled) {
            Toast.makeText(appContext, name + getResources().getString(R.string.subtitle_loading_txt), Toast.LENGTH_SHORT).show();
        }
        subtitleView.setSubtitleSource(url, subtitleHandler);
    }

    public final void adjustSubtitleDelay(float arg) {
        // Steps are 0.5 s. Starting from 0, three right presses give "+1.5s" and 1500 ms, and two
        // left presses give "-1.0s" and -1000 ms.
        subtitleDelaySec += arg;
        if (subtitleDelaySec >= 0) {
            subtitleTimeText.setText("+" + subtitleDelaySec + "s");
        } else {
            subtitleTimeText.setText(subtitleDelaySec + "s");
        }
        subtitleDelayMs = (long) (subtitleDelaySec * 1000);
    }

    public final void adjustSubtitleMargin(boolean increase) {
        // Fresh MATCH_PARENT params are built each time, so the bottom margin equals the running
        // total. Each press moves it 10 px, and the total can go below 0.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        if (increase) {
            subtitleBottomMargin += 10;
        } else {
            subtitleBottomMargin -= 10;
        }
        lp.bottomMargin += subtitleBottomMargin;
        subtitleView.setLayoutParams(lp);
    }

    @Override
    public void onSeekComplete(io.vov.vitamio.MediaPlayer arg0) {
        System.out.println("Vitamio -- onSeekComplete called");
        // After a seek, Vitamio is restarted, the play icon and pause state are cleared, and the
        // top loader is hidden.
        if (arg0 == null) return;
        vitamioPlayer.start();
        controlBar.setPlayPauseIcon(true);
        sendPauseState(false);
        loadAnimTopLayout.setVisibility(View.GONE);

    }

    @Override
    public void onVideoSizeChanged(io.vov.vitamio.MediaPlayer mediaPlayer, int width, int height) {
        // Zero sizes are ignored. Whichever of this callback or onPrepared arrives second starts
        // playback.
        if (width == 0 || height == 0) {
            return;
        }
        videoSizeKnown = true;
        videoWidth = width;
        videoHeight = height;
        if (prepared && videoSizeKnown) {
            startPlayingWhenReady();
        }

    }

    @Override
    public void onPrepared(io.vov.vitamio.MediaPlayer arg0) {
        System.out.println("Vitamio -- onPrepared called");
        // Leaving the preparing state makes savePlayHistory read the live Vitamio position from
        // now on.
        setPreparing(false);
        System.out.println("Vitamio -- length: " + vitamioPlayer.getDuration());
        prepared = true;
        if (prepared && videoSizeKnown) {
            startPlayingWhenReady();
        }

        loadingVisible = false;
        updateTitle();
        int length = (int) vitamioPlayer.getDuration();
        controlBar.setDuration(length);
        Log.e("hxl", "vitamio总时长：" + length);
        // Marks the current episode in the grid and restarts the one-second progress polling.
        videoListAdapter.setSelectedPosition(currentIndex);
        cancelProgressTimer();
        startProgressTimer();
        // The flag is cleared before the seek, so the resume point is applied only once per
        // activity.
        if (hasHistory == true) {
            hasHistory = false;
            vitamioPlayer.seekTo((int) historyPosition);
        }
        // After the subtitle view is bound to this player, a subtitle is picked automatically and
        // progressRunnable is posted with no delay.
        subtitleView.bindVitamioPlayer(arg0);
        tryAutoSubtitle();
        progressHandler.postDelayed(progressRunnable, 0);
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceholder, int i, int j, int k) {
        Log.e("hxl", "surfaceChanged");
        // Resizes the stored holder rather than the parameter. In this callback j and k are the
        // new width and height.
        surfaceHolder.setFixedSize(j, k);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceholder) {
        Log.e("hxl", "surfaceCreated");
        // Refreshes the stored holder and rebinds each existing player. APlayer gets the raw
        // surface and then the SurfaceView. ijk is rebound only while it is already playing.
        surfaceHolder = surfaceholder;
        if (vitamioPlayer != null) {
            vitamioPlayer.setDisplay(surfaceHolder);
        }
        if (aPlayer != null) {
            aPlayer.setView(surfaceholder.getSurface());
            aPlayer.setView(surfaceView);
        }
        try {
            if (ijkPlayer != null) {
                if (ijkPlayer.isPlaying()) {
                    ijkPlayer.setDisplay(surfaceHolder);
                    ijkPlayer.setSurface(surfaceHolder.getSurface());

                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder arg0) {
        Log.e("hxl", "surfaceDestroyed");
    }

    /**
     * Each call starts a new thread running ProgressUpdater, one per progress-step scroll event.
     */
    public final void startStatsThread() {
        new Thread(new ProgressUpdater(this)).start();

    }

    /**
     * These Handlers are created while the activity is constructed, so they post to the main
     * looper.
     */
    public Handler delayedHandler = new Handler();
    public Runnable delayedRunnable = new DelayedHideTask(this);
    /**
     * -1 means not yet captured; onScroll replaces it once with the window's brightness.
     */
    public float brightnessLevel = -1.00f;
    /**
     * setPreparing sets it to true while a source prepares and false once it is ready.
     */
    public boolean positionValid = true;
    public int lastInfoCode = -1;
    public List<Model_MenuData> menuData = new ArrayList<Model_MenuData>();

    /**
     * Each entry pairs a display name with a code. tryAutoSubtitle compares the codes with the
     * system locale as "language_COUNTRY" and falls back to the first entry.
     */
    public List<Model_Subtitle> subtitleList = Arrays.asList(
            new Model_Subtitle("\u4e2d\u6587\u7b80\u4f53", "zh_CN"),
            new Model_Subtitle("\u9999\u6e2f\u7e41\u9ad4", "zh_HK"),
            new Model_Subtitle("\u81fa\u7063\u7e41\u9ad4", "zh_TW"),
            new Model_Subtitle("English", "en"),
            new Model_Subtitle("\u65e5\u6587", "ja_JP"),
            new Model_Subtitle("\ud55c\uad6d\uc5b4", "ko_KR"),
            new Model_Subtitle("bahasa Indonesia", "in_ID"),
            new Model_Subtitle("Bahasa Melayu", "ms_MY"),
            new Model_Subtitle("Ti\u1ebfng Vi\u1ec7t", "vi_VN"),
            new Model_Subtitle("Pilipino", "fil_PH"),
            new Model_Subtitle("Taibun", "th_TH"),
            new Model_Subtitle("\u092D\u093E\u0930\u0924\u0940\u092F", "hi_IN"),
            new Model_Subtitle("\u0BA4\u0BAE\u0BBF\u0BB4\u0BCD", "ta-rIN"),
            new Model_Subtitle("\u0C24\u0C46\u0C32\u0C41\u0C17\u0C41", "te-rIN"));
    public List<Model_AudioTrack> audioTracks = new ArrayList<Model_AudioTrack>();
    public int resumePosition = 0;
    public int selectedTrack = -1;
    public long rxBytesStart = 0;
    public long startTime = 0;
    /**
     * MSG_PROGRESS_ID_HIDE is derived as 1001, one above the progress-time id.
     */
    public final int MSG_PROGRESS_TIME_ID = 1000;
    public final int MSG_PROGRESS_ID_HIDE = MSG_PROGRESS_TIME_ID + 1;
    public int lastIjkPosition = 0;
    /**
     * The what codes for messageHandler: 5 for the control bar, 6 for the episode grid, 7 for the
     * pause state, plus 1 from setPreparing and 3 from requestMenuRefresh.
     */
    public final int MSG_BAR_VISIBLE = 5;
    public final int MSG_PAUSE_STATE = 7;
    public final int MSG_MENU_STATE = 6;
    public View.OnTouchListener selectTouchListener = new ActivityTouchListener(this);

    public View.OnClickListener zoomClickListener = new FocusListClickListener(this);
    public View.OnClickListener choiceTvClickListener = new ShowControlsClickListener(this);
    public MenuAdapter.MenuItemClickListener episodeClickListener = new PlayerMenuListener(this);

    public final void initData() {
        // Reads the launch extras. The episode list comes from sharedVideoList when "maxData" is
        // true; otherwise the serialized "videolist" extra is used, which must be non-empty
        // because its first item is logged.
        Intent intent = getIntent();
        fromPlayback = intent.getBooleanExtra("fromPlayback", false);
        isCR = intent.getBooleanExtra("isCR", false);

        isSeries = intent.getBooleanExtra("isSeries", false);

        isAuthOk = intent.getBooleanExtra("isAuthOK",false);

        boolean useShared = intent.getBooleanExtra("maxData", false);
        if (useShared) {
            videoList = sharedVideoList;

        } else {
            videoList = (List<VodVideo>) intent.getSerializableExtra("videolist");
            Log.e("History222", "mListVideos==33===" + videoList.get(0).toString());

        }


        idType = intent.getIntExtra("id_type", 0);

        programName = intent.getStringExtra("programName");
        vodProgram = intent.getStringExtra("mVodProgram");
        cid = intent.getStringExtra("Cid");
        ispsd = intent.getStringExtra("ispsd");
        // A null or empty "ispsd" extra defaults to "1".
        if (ispsd == null || ispsd.equals("")) {
            ispsd = "1";

        }

        System.out.println("---- initData ispsd = " + ispsd);
        boolean hasHis = intent.getBooleanExtra("hasHistory", false);
        hasHistory = hasHis;
        // With history, the index and position come from the history extras; otherwise only
        // "index" is read and historyPosition stays 0.
        if (hasHis) {
            currentIndex = intent.getIntExtra("history_vod_index", 0);
            historyPosition = intent.getIntExtra("history_vod_pos", 0);

        } else {
            currentIndex = intent.getIntExtra("index", 0);

        }
        // An index past the end leaves currentVideo null, so startPlayback returns early with the
        // loader showing.
        if (currentIndex < videoList.size()) {
            currentVideo = videoList.get(currentIndex);

        }

    }

    public boolean hasHistory = false;
    public Handler hideHandler = new Handler();
    public Runnable hideRunnable = new ProgressUpdater2(this);
    public boolean prepared = false;
    public boolean videoSizeKnown = false;

    /**
     * The numbers are fixed state codes; togglePlayPause tests APlayer states with literals, not
     * with these fields.
     */
    public final int stateIdle = 1;
    public final int stateError = 4;
    public final int statePaused = 2;
    public final int statePlaying = 3;
    public int lastVitamioPosition = 0;
    public Handler progressHandler = new Handler();
    public Runnable progressRunnable = new BufferingUpdater(this);
    public Handler autoHideHandler = new Handler();
    public Runnable autoHideRunnable = new ProgressUpdateTask(this);
    public Timer historyTimer;
    public TimerTask historyTask;
    public Handler messageHandler;
    public Handler playHandler;
    public Handler menuHandler = new MenuHandler(this);
    public Handler timeHandler = new ProgressHandler(this);
    @SuppressLint("HandlerLeak")
    public final Handler speedTextHandler = new SpeedTextHandler(this);
    public boolean gestureStarted = false;
    public int lastAPlayerPosition = 0;
    @SuppressLint("HandlerLeak")
    public Handler timerHandler = new RetryHandler(this);
    public int retryCount = 0;
    public Handler subtitleHandler = new SubtitleHandler(this);
    public final int switchRetryCount = 3;
    public Handler apHandler;
    /**
     * Starts as a real Timer so scheduleBackExit can always cancel it before making a new one.
     */
    public Timer backTimer = new Timer();
    public int backPressCount = 0;
    public String videoGrade = "";
    public int subtitleBottomMargin = 0;
    /**
     * tryAutoSubtitle sets it and returns early once it is true.
     */
    public boolean subtitleLoaded = false;
    public float subtitleDelaySec = 0f;
    /**
     * tryAutoSubtitle sets it to false so the automatic load shows no toast.
     */
    public boolean subtitleToastEnabled = true;

    public final void tryAutoSubtitle() {
        try {
            // Needs a non-empty videoGrade, because the subtitle file name is built from it.
            if (TextUtils.isEmpty(videoGrade))
                return;
            if (subtitleLoaded) return;
            subtitleLoaded = true;
            subtitleToastEnabled = false;
            boolean matched = false;
            String lang = "";

            // Builds "language_COUNTRY" from the first configured locale on API 24 and later, and
            // from the single locale field before that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Locale systemLocale = getResources().getConfiguration()
                        .getLocales().get(0);
                lang = systemLocale.getLanguage() + "_" + systemLocale.getCountry();
            } else {
                Locale systemLocale = getResources().getConfiguration().locale;
                lang = systemLocale.getLanguage() + "_" + systemLocale.getCountry();
            }

            // zh_CN matches the first entry and loads it. en_US does not equal "en", so it falls
            // back to the first entry too.
            for (int i = 0; i < subtitleList.size(); i++) {

                if (subtitleList.get(i).getUrl().equals(lang)) {
                    matched = true;
                    loadSubtitle(subtitleList.get(i).getName(), subtitleList.get(i).getUrl());
                    break;
                }
            }
            if (!matched) {
                loadSubtitle(subtitleList.get(0).getName(), subtitleList.get(0).getUrl());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void togglePlayPause() {
        // The platform player returns here, so no pause-state message is sent for it.
        if (decodeType == systemDecodeType) {
            if (systemPlayer.isPlaying()) {
                systemPlayer.pause();
                controlBar.setPlayPauseIcon(false);
            } else {
                systemPlayer.start();
                controlBar.setPlayPauseIcon(true);
            }
            return;
        }
        try {
            if (decodeType == vitamioDecodeType) {
                Log.e("2222", vitamioPlayer.isPlaying() + "====currentDecodeType===" + decodeType);
                if (vitamioPlayer.isPlaying()) {
                    vitamioPlayer.pause();
                    controlBar.setPlayPauseIcon(false);
                    sendPauseState(true);

                } else {
                    vitamioPlayer.start();
                    controlBar.setPlayPauseIcon(true);

                    sendPauseState(false);
                }

            } else if (decodeType == 0) {
                // APlayer state 4 pauses and state 3 resumes; any other state leaves playback and
                // the icon unchanged.
                if (aPlayer.getState() == 4) {
                    aPlayer.pause();
                    controlBar.setPlayPauseIcon(false);
                    sendPauseState(true);
                } else if (aPlayer.getState() == 3) {
                    aPlayer.play();
                    controlBar.setPlayPauseIcon(true);
                    sendPauseState(false);
                }
            } else {
                if (ijkPlayer.isPlaying()) {
                    ijkPlayer.pause();
                    controlBar.setPlayPauseIcon(false);
                    sendPauseState(true);
                } else {
                    ijkPlayer.start();
                    controlBar.setPlayPauseIcon(true);
                    sendPauseState(false);
                }
            }
        } catch (Exception e) {
            // The exception is dropped, for example when the player for the current decoder is
            // null.
            e.getMessage();
        }
    }

    /**
     * Posts MSG_PAUSE_STATE (7) with a Boolean for the big pause overlay.
     */
    public final void sendPauseState(boolean isPause) {
        Message msg = new Message();
        msg.obj = isPause;
        msg.what = MSG_PAUSE_STATE;
        messageHandler.sendMessage(msg);
    }

    /**
     * Does nothing once onDestroy has nulled surfaceView; otherwise posts what=3 to
     * messageHandler.
     */
    public final void requestMenuRefresh() {
        if (surfaceView != null) {
            Message msg = new Message();
            msg.what = 3;
            messageHandler.sendMessage(msg);
        }
    }

    public int lastSystemPosition = 0;
    // Static accessors the listeners in app.player.activity call, each matched by what the listener does.
    public static Handler getApHandler(MyPlayerActivity a) { return a.apHandler; }
    public static APlayerAndroid getAPlayer(MyPlayerActivity a) { return a.aPlayer; }
    public static IjkMediaPlayer getIjkPlayer(MyPlayerActivity a) { return a.ijkPlayer; }
    public static io.vov.vitamio.MediaPlayer getVitamioPlayer(MyPlayerActivity a) { return a.vitamioPlayer; }
    public static android.media.MediaPlayer getSystemPlayer(MyPlayerActivity a) { return a.systemPlayer; }
    public static PlayerControls getControlBar(MyPlayerActivity a) { return a.controlBar; }
    public static LinearLayout getControlContainer(MyPlayerActivity a) { return a.controlContainer; }
    public static RelativeLayout getContainerBigPause(MyPlayerActivity a) { return a.containerBigPause; }
    public static LinearLayout getGridListLayout(MyPlayerActivity a) { return a.gridListLayout; }
    public static RelativeLayout getLoadAnimLayout(MyPlayerActivity a) { return a.loadAnimLayout; }
    public static RelativeLayout getLoadAnimTopLayout(MyPlayerActivity a) { return a.loadAnimTopLayout; }
    public static RelativeLayout getProgressGestureLayout(MyPlayerActivity a) { return a.progressGestureLayout; }
    public static TextView getBufferPrompt(MyPlayerActivity a) { return a.bufferPrompt; }
    public static TextView getBufferPromptTop(MyPlayerActivity a) { return a.bufferPromptTop; }
    public static SurfaceView getSurfaceView(MyPlayerActivity a) { return a.surfaceView; }
    public static GridView getVideoGrid(MyPlayerActivity a) { return a.videoGrid; }
    public static RecyclerView getEpisodesView(MyPlayerActivity a) { return a.episodesView; }
    public static MenuAdapter getEpisodesAdapter(MyPlayerActivity a) { return a.episodesAdapter; }
    public static VodListAdapter getVideoListAdapter(MyPlayerActivity a) { return a.videoListAdapter; }
    public static SimpleSubtitleView getSubtitleView(MyPlayerActivity a) { return a.subtitleView; }
    public static List<Model_Subtitle> getSubtitleList(MyPlayerActivity a) { return a.subtitleList; }
    public static RelativeLayout getSubtitleTimeLayout(MyPlayerActivity a) { return a.subtitleTimeLayout; }
    public static List<Model_MenuData> getMenuData(MyPlayerActivity a) { return a.menuData; }
    public static void setMenuData(MyPlayerActivity a, List<Model_MenuData> v) { a.menuData = v; }
    public static List<VodVideo> getVideoList(MyPlayerActivity a) { return a.videoList; }
    public static String getVideoGrade(MyPlayerActivity a) { return a.videoGrade; }
    public static void setVideoGrade(MyPlayerActivity a, String v) { a.videoGrade = v; }
    public static VodVideo getCurrentVideo(MyPlayerActivity a) { return a.currentVideo; }
    public static void setCurrentVideo(MyPlayerActivity a, VodVideo v) { a.currentVideo = v; }
    public static int getCurrentIndex(MyPlayerActivity a) { return a.currentIndex; }
    public static void setCurrentIndex(MyPlayerActivity a, int v) { a.currentIndex = v; }
    public static int getDecodeType(MyPlayerActivity a) { return a.decodeType; }
    public static void setDecodeType(MyPlayerActivity a, int v) { a.decodeType = v; }
    public static List<Model_AudioTrack> getAudioTracks(MyPlayerActivity a) { return a.audioTracks; }
    public static void setAudioTracks(MyPlayerActivity a, List<Model_AudioTrack> v) { a.audioTracks = v; }
    public static Handler getMenuHandler(MyPlayerActivity a) { return a.menuHandler; }
    public static Handler getPlayHandler(MyPlayerActivity a) { return a.playHandler; }
    public static Handler getTimerHandler(MyPlayerActivity a) { return a.timerHandler; }
    /**
     * Returns timeHandler, the ProgressHandler instance, and not the hideHandler field.
     */
    public static Handler getHideHandler(MyPlayerActivity a) { return a.timeHandler; }
    public static long getRxBytesStart(MyPlayerActivity a) { return a.rxBytesStart; }
    public static void setRxBytesStart(MyPlayerActivity a, long v) { a.rxBytesStart = v; }
    public static long getStartTime(MyPlayerActivity a) { return a.startTime; }
    public static void setStartTime(MyPlayerActivity a, long v) { a.startTime = v; }
    public static boolean isSubtitleToastEnabled(MyPlayerActivity a) { return a.subtitleToastEnabled; }
    // A subtitle chosen from the menu turns its loading toasts back on (tryAutoSubtitle turned them off).
    public static void setSubtitleToastEnabled(MyPlayerActivity a, boolean v) { a.subtitleToastEnabled = v; }
    public static String getPlayUrl(MyPlayerActivity a) { return a.playUrl; }
    public static void setPlayUrl(MyPlayerActivity a, String v) { a.playUrl = v; }
    public static String getPlayUrlRaw(MyPlayerActivity a) { return a.rawUrl; }
    public static void setPlayUrlRaw(MyPlayerActivity a, String v) { a.rawUrl = v; }
    public static String getPendingUrl(MyPlayerActivity a) { return a.pendingUrl; }
    public static void setPendingUrl(MyPlayerActivity a, String v) { a.pendingUrl = v; }
    public static boolean isSwitchingChannel(MyPlayerActivity a) { return a.switchingChannel; }
    public static void setSwitchingChannel(MyPlayerActivity a, boolean v) { a.switchingChannel = v; }
    /**
     * Static overloads that forward to the instance methods, so listener classes can drive
     * playback with only the activity reference.
     */
    public static void setPreparing(MyPlayerActivity a, boolean v) { a.setPreparing(v); }
    public static void setLoadingVisible(MyPlayerActivity a, boolean v) { a.setLoadingVisible(v); }
    public static long getHistoryPosition(MyPlayerActivity a) { return a.historyPosition; }
    public static void updateTitle(MyPlayerActivity a) { a.updateTitle(); }
    public static void tryAutoSubtitle(MyPlayerActivity a) { a.tryAutoSubtitle(); }
    public static int getResumePosition(MyPlayerActivity a) { return a.resumePosition; }
    public static void setResumePosition(MyPlayerActivity a, int v) { a.resumePosition = v; }
    public static int getSelectedTrack(MyPlayerActivity a) { return a.selectedTrack; }
    public static void setSelectedTrack(MyPlayerActivity a, int v) { a.selectedTrack = v; }
    public static int getLastAPlayerPosition(MyPlayerActivity a) { return a.lastAPlayerPosition; }
    public static void setLastAPlayerPosition(MyPlayerActivity a, int v) { a.lastAPlayerPosition = v; }
    public static int getLastIjkPosition(MyPlayerActivity a) { return a.lastIjkPosition; }
    public static void setLastIjkPosition(MyPlayerActivity a, int v) { a.lastIjkPosition = v; }
    public static int getLastInfoCode(MyPlayerActivity a) { return a.lastInfoCode; }
    public static void setLastInfoCode(MyPlayerActivity a, int what) { a.lastInfoCode = what; }
    public static int getLastVitamioPosition(MyPlayerActivity a) { return a.lastVitamioPosition; }
    public static void setLastVitamioPosition(MyPlayerActivity a, int v) { a.lastVitamioPosition = v; }
    public static int getLastSystemPosition(MyPlayerActivity a) { return a.lastSystemPosition; }
    public static void setLastSystemPosition(MyPlayerActivity a, int v) { a.lastSystemPosition = v; }
    public static void setBackPressCount(MyPlayerActivity a, int v) { a.backPressCount = v; }
    public static void sendPauseState(MyPlayerActivity a, boolean v) { a.sendPauseState(v); }
    public static void sendControlVisibility(MyPlayerActivity a, boolean v) { a.sendControlVisibility(v); }
    public static void sendMenuVisibility(MyPlayerActivity a, boolean v) { a.sendMenuVisibility(v); }
    public static void switchPlaybackFor(MyPlayerActivity a) { a.switchPlayback(); }
    public static void stopChannelsFor(MyPlayerActivity a) { a.stopAllChannels(); }
    public static void startVitamioPlay(MyPlayerActivity a, String url) { a.playVitamioSource(url); }
    public static void switchVitamioSource(MyPlayerActivity a, String url) { a.switchVitamioSource(url); }
    public static void playUri(MyPlayerActivity a, Uri uri) { a.playUri(uri); }
    public static void loadSubtitle(MyPlayerActivity a, String name, String folder) { a.loadSubtitle(name, folder); }
    public static void destroyAPlayer(MyPlayerActivity a) { a.destroyAPlayer(); }
    public static void releaseIjk(MyPlayerActivity a) { a.releaseIjk(); }
    public static void bindControlBar(MyPlayerActivity a) { a.bindControlBar(); }
    public static void switchChannel(MyPlayerActivity a, int type) { a.switchChannel(type); }
    public static void requestMenuRefresh(MyPlayerActivity a) { a.requestMenuRefresh(); }
}

/*
 * Home screen of the IPTV client. On creation it reads saved credentials and player defaults,
 * starts an update check and a background service, queues ad loading on a pool thread, and posts
 * handler messages for a delayed cached-APK check and a background login thread. The public static
 * get, set and call helpers let other classes, such as those built with this activity, read and
 * replace its lists, credentials and crId, and drive its loading overlay, toast and fetch methods.
 * Each fetch method builds a request URL from ApiConfig with URI-encoded credentials and passes
 * the response to a separate callback object. Work from other threads reaches the UI as
 * MainHandler messages. Back either cancels the request keyed by pendingKey or opens a full-screen
 * exit popup.
 */
package com.brivetor.activity;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import app.listeners.MainAdLoadTask;
import app.listeners.MainStringListToken;
import app.listeners.MainMenuClickListener;
import app.listeners.MainBackClickListener;
import app.listeners.MainExitClickListener;
import app.listeners.MainCategoryCallback;
import app.listeners.MainLiveCallback;
import app.core.listeners.MainSeriesListCallback;
import app.listeners.CategoryCallback;
import app.listeners.MainAutoLoginTask;
import app.device.BrandingUtils;
import app.config.ApiConfig;
import app.config.AppConstants;
import app.http.HttpClientHelper;
import app.cache.FavoriteStore;
import app.cache.AppManager;
import app.cache.ToastHelper;
import app.cache.ThreadPoolManager;
import app.cache.UpdateManager;
import app.cache.DeviceTypeUtil;
import app.prefs.SharedPrefs;
import app.http.HttpClient;
import app.event.IotRegisterEvent;

import com.android.iptv.mmhy.R;
import com.ev.player.MyPlayerActivity2;
import com.ev.player.event.CrPassword;
import com.ev.player.model.Model_Classify;
import com.ev.player.model.Model_LiveProgram;
import com.google.gson.Gson;
import com.brivetor.model.AdListModel;
import com.brivetor.model.Category;
import com.brivetor.model.LiveStreams;
import com.brivetor.model.SeriesStreams;
import com.brivetor.view.AutoScrollText;
import com.calvemex.android.iptv.arb.film.MyService;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class Main_Activity extends BaseActivity implements View.OnFocusChangeListener {
    /**
     * Message codes for MainHandler. They are final fields set to constants, which makes them
     * constant expressions and lets handleMessage use them as case labels. Each value must stay
     * distinct, or two cases would clash in that switch.
     */
    public final int MSG_TIME = 1;
    public final int MSG_AD_PIC_RELOAD = 3;
    public final int MSG_AD_PIC_RESTART = 5;
    public final int MSG_AD_VIDEO_RESTART = 4;
    public final int MSG_TOAST = 7;
    public final int MSG_REFRESH = 0;
    public final int MSG_LOAD_THREAD = 1111;
    public final int MSG_SET_TEXT = 6;
    public Context context;
    public FavoriteStore deviceHelper;
    public RelativeLayout bgLayout;
    public ImageView accountInfoView;
    public ImageView loadingAnim;
    public RelativeLayout loadingLayout;
    public AutoScrollText scrollText;
    /**
     * Start empty and are overwritten in onCreate from the "username" and "password" preferences,
     * with "" when none are saved.
     */
    public String username = "";
    public String password = "";
    /**
     * Shared result lists. The static setters below replace these references outright, so code
     * holding an old list keeps the stale one.
     */
    public List<Category> categories = new ArrayList<>();
    public List<LiveStreams> liveStreams = new ArrayList<>();
    public List<Model_Classify> classifyList = new ArrayList<>();
    public List<Model_LiveProgram> liveProgramList = new ArrayList<>();
    public List<LiveStreams> catchupStreams = new ArrayList<>();
    public Map<String, SeriesStreams> seriesMap = new HashMap<>();
    public List<SeriesStreams> seriesList = new ArrayList<>();
    public List<Category> filteredCategories = new ArrayList<>();
    public List<String> historyList = new ArrayList<>();
    /**
     * Category names to hide. onResume replaces this list from the JSON string saved under
     * "hide_category".
     */
    public List<String> hiddenCategories = new ArrayList<>();
    public List<AdListModel.DataBean> adList = new ArrayList<>();
    /**
     * Set by showExitPopup and closed through dismissPopup. It stays null until the exit popup is
     * first shown.
     */
    public PopupWindow popupWindow;
    public final int MSG_START_PLAYER = 1100;
    /**
     * Sent to the player as the "crId" extra when MSG_START_PLAYER is handled. Other classes
     * change it through setCrId.
     */
    public int crId;
    /**
     * When non-empty, the back key cancels the HTTP request with this key instead of opening the
     * exit popup.
     */
    public String pendingKey;

    /**
     * Created as the instance is built, before onCreate, so messages can be posted as soon as
     * onCreate starts.
     */
    public final MainHandler handler = new MainHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        deviceHelper = new FavoriteStore(context);
        // Registered first so a CrPassword event posted during startup reaches onEvent. onDestroy
        // unregisters it to stop further deliveries.
        EventBus.getDefault().register(this);
        initPlayerSettings();
        username = (String) SharedPrefs.get(context, "username", "");
        password = (String) SharedPrefs.get(context, "password", "");
        UpdateManager instance = UpdateManager.getInstance(AppManager.getInstance().getContext());
        instance.checkUpdate();
        // Must come before initViews. Its findViewById calls return null until the layout is set.
        setContentView(R.layout.activity_main);
        initViews();
        startService(new Intent(this, MyService.class));
        // Checks for a cached update APK 3 seconds after start, when the service also gets the
        // event that starts its IoT registration and heartbeat.
        handler.sendEmptyMessageDelayed(MSG_REFRESH, 3000);
        loadData();
        // Prefetches all series in the background for the series search.
        handler.sendEmptyMessage(MSG_LOAD_THREAD);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 播放密码的监听
     */
    @Subscribe
    public void onEvent(CrPassword password) {
        // Keeps the playback password in a static field of AppConstants, so it outlives this
        // activity.
        AppConstants.crPassword =  password.getPassword();
    }

    /**
     * 初始化设置的播放器
     */
    public void initPlayerSettings() {
        // Each default is written only while its key is empty, so a value already saved is never
        // overwritten. A phone on API 30 ends up with live_player "0" and vod_decoder "2". A
        // set-top box gets "1" for both.
        if (TextUtils.isEmpty((String) SharedPrefs.get(this, "live_player", ""))) {
            // 第一次启动应用的话，按设备类型设置默认直播播放器
            boolean isSTBDevice = DeviceTypeUtil.isSetTopBox(AppManager.getInstance().getContext());
            if (isSTBDevice) {
                SharedPrefs.put(this, "live_player", "1");
            } else {
                SharedPrefs.put(this, "live_player", "0");
            }
        }

        if (TextUtils.isEmpty((String) SharedPrefs.get(this, "vod_decoder", ""))) {
            // 第一次启动应用的话，按设备类型和系统版本（9.0 及以上）设置默认点播解码器
            boolean isSTBDevice = DeviceTypeUtil.isSetTopBox(AppManager.getInstance().getContext());

            if (isSTBDevice) {
                SharedPrefs.put(this, "vod_decoder", "1");
            } else {
                if (Build.VERSION.SDK_INT >= 28) {
                    SharedPrefs.put(this, "vod_decoder", "2");
                } else {
                    SharedPrefs.put(this, "vod_decoder", "1");
                }
            }
        }
    }

    /**
     * Holds the activity through a WeakReference and skips every message once the activity has
     * been collected.
     */
    public class MainHandler extends Handler {
        public WeakReference<Main_Activity> activityRef;

        public MainHandler(Main_Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Main_Activity activity = activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    case MSG_REFRESH:
                        UpdateManager.getInstance(getContext(Main_Activity.this)).checkCachedApk();
                        EventBus.getDefault().post(new IotRegisterEvent());
                        break;
                    case MSG_TIME:
                        Date now = new Date();
                        SimpleDateFormat simpleDateFormat_ = new SimpleDateFormat(
                                "yyyy年MM月dd日 HH时mm分ss秒 EEEE");
                        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(
                                "HH:mm");
                        break;
                    case MSG_SET_TEXT:
                        // The sender must put a String in msg.obj, or the cast throws.
                        String str = (String) msg.obj;
                        getScrollText(Main_Activity.this).setText(str);
                        break;
                    case MSG_TOAST:
                        // Hides the loading overlay before showing the text, so the message does
                        // not appear over a spinner.
                        callHideLoading(Main_Activity.this);
                        String data = (String) msg.obj;
                        ToastHelper.showToast(data);
                        break;
                    case MSG_LOAD_THREAD:
                        // Here "this" is the handler itself, not the activity. The login task runs
                        // on a new plain thread rather than the shared pool.
                        new Thread(new MainAutoLoginTask(this)).start();
                        break;
                    case MSG_START_PLAYER:

                        // Opens MyPlayerActivity2 with position 1, the current crId, the MAC from
                        // AppConstants and tvOrPad "1". If starting it throws, the overlay is
                        // hidden so the screen does not stay stuck loading.
                        ComponentName componentName = new ComponentName(Main_Activity.this, MyPlayerActivity2.class);
                        try {
                            Intent intent1 = new Intent();
                            intent1.putExtra("position", 1);
                            intent1.putExtra("crId", getCrId(Main_Activity.this));
                            intent1.putExtra("mac", AppConstants.macAddress);
                            intent1.putExtra("tvOrPad", "1");
                            intent1.setComponent(componentName);
                            startActivity(intent1);
                        } catch (Exception e) {
                            callHideLoading(Main_Activity.this);
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }
    }

    /**
     * Returns at once. MainAdLoadTask runs on the shared pool executor and gets this activity.
     */
    public final void loadData() {
        ThreadPoolManager manager = ThreadPoolManager.getInstance();
        Executor executor = manager.getExecutor();
        executor.execute(new MainAdLoadTask(this));
    }

    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

    public final void initViews() {
        bgLayout = findViewById(R.id.rl_bg);
        scrollText = findViewById(R.id.tv_poptext);
        BrandingUtils.setBrandBackground(this, bgLayout);
        loadingLayout = findViewById(R.id.loading_layout);
        loadingAnim = findViewById(R.id.loading_anim);
        // The loading_anim view's background must be an AnimationDrawable, or this cast throws a
        // ClassCastException.
        AnimationDrawable animationDrawable = (AnimationDrawable) loadingAnim.getBackground();
        animationDrawable.start();


        // clickListener is a field initializer, so it already exists when onCreate reaches this
        // point.
        findViewById(R.id.ll_live).setOnClickListener(clickListener);
        // Only non-set-top-box devices make the live tile focusable and give it the first focus.
        if (!DeviceTypeUtil.isSetTopBox(this)) {
            findViewById(R.id.ll_live).setFocusable(true);
            findViewById(R.id.ll_live).requestFocus();
        }

        findViewById(R.id.ll_vod).setOnClickListener(clickListener);
        findViewById(R.id.ll_series).setOnClickListener(clickListener);
        findViewById(R.id.ll_liveback).setOnClickListener(clickListener);
        findViewById(R.id.ll_epg).setOnClickListener(clickListener);

        accountInfoView = (ImageView) findViewById(R.id.iv_account_info);
        accountInfoView.setOnClickListener(clickListener);
        accountInfoView.setOnFocusChangeListener(this);


    }

    /**
     * The static helpers from here on read or assign fields on the given instance. The setters
     * store the list they receive, not a copy, and return it to the caller.
     */
    public static MainHandler getHandler(Main_Activity ui) {
        return ui.handler;
    }

    public static void callHideLoading(Main_Activity ui) {
        ui.hideLoading();
    }

    public static void callDismissPopup(Main_Activity ui) {
        ui.dismissPopup();
    }

    public static List<LiveStreams> getLiveStreams(Main_Activity ui) {
        return ui.liveStreams;
    }

    public static List<Category> getCategories(Main_Activity ui) {
        return ui.categories;
    }

    public static List<String> getHiddenCategories(Main_Activity ui) {
        return ui.hiddenCategories;
    }

    public static List<LiveStreams> getCatchupStreams(Main_Activity ui) {
        return ui.catchupStreams;
    }

    public static List getHistoryList(Main_Activity ui) {
        return ui.historyList;
    }

    public static List getFilteredCategories(Main_Activity ui) {
        return ui.filteredCategories;
    }

    public static Context getContext(Main_Activity ui) {
        return ui.context;
    }

    public static List getAdList(Main_Activity ui) {
        return ui.adList;
    }

    public static String getUsername(Main_Activity ui) {
        return ui.username;
    }

    public static void callFetchVodStreams(Main_Activity ui, String username, String password) {
        ui.fetchVodStreams(username, password);
    }

    public static void callFetchLiveStreams(Main_Activity ui, String username, String password) {
        ui.fetchLiveStreams(username, password);
    }

    /**
     * The raw List parameter lets a list of any element type be stored without a compile-time
     * check.
     */
    public static List setFilteredCategories(Main_Activity ui, List categoryList) {
        ui.filteredCategories = categoryList;
        return categoryList;
    }

    public static String getPassword(Main_Activity ui) {
        return ui.password;
    }

    public static AutoScrollText getScrollText(Main_Activity ui) {
        return ui.scrollText;
    }

    public static void callFetchSeriesStreams(Main_Activity ui, String username, String password) {
        ui.fetchSeriesStreams(username, password);
    }

    public static void callFetchCategories(Main_Activity ui, String username, String password) {
        ui.fetchCategories(username, password);
    }

    public static int getCrId(Main_Activity ui) {
        return ui.crId;
    }

    public static List<Model_Classify> getClassifyList(Main_Activity ui) {
        return ui.classifyList;
    }

    public static List<Model_LiveProgram> getLiveProgramList(Main_Activity ui) {
        return ui.liveProgramList;
    }

    public static void callShowToast(Main_Activity ui, String message) {
        ui.showToast(message);
    }

    public static int setCrId(Main_Activity ui, int lastCrId) {
        ui.crId=lastCrId;
        return lastCrId;
    }

    public static List setLiveStreams(Main_Activity ui, List categoryList) {
        ui.liveStreams = categoryList;
        return categoryList;
    }

    public static List setCategories(Main_Activity ui, List categoryList) {
        ui.categories = categoryList;
        return categoryList;
    }

    /**
     * Built with this activity while it is being constructed, before any view exists.
     */
    public View.OnClickListener clickListener = new MainMenuClickListener(this);

    public final void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
    }

    /**
     * This changes view visibility, so it has to run on the main thread. showToast gets there by
     * posting MSG_TOAST.
     */
    public final void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Nothing happens when no popup has been created or it is already closed.
     */
    public final void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    // 通过主线程 Handler 显示提示信息
    public final void showToast(String message) {
        // Message.obtain takes a message from the shared pool instead of allocating a new one.
        Message msg = Message.obtain();
        msg.what = MSG_TOAST;
        msg.obj = message;
        handler.sendMessage(msg);
    }

    @SuppressLint("NewApi")
    public final void showExitPopup() {

        // Inflates p_exit_pop and sizes the popup to the full display size read into point.
        // Passing true makes the popup focusable, so it receives key presses.
        View contentView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.p_exit_pop, null);
        getWindowManager().getDefaultDisplay();
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        int width = point.x;
        int height = point.y;
        popupWindow = new PopupWindow(contentView, width, height, true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        popupWindow.setOutsideTouchable(false);
        Button sureBt = (Button) contentView.findViewById(R.id.p_eixt_sure);
        Button cancelBt = (Button) contentView.findViewById(R.id.p_eixt_cancel);
        // Focus starts on the cancel button. The confirm button gets MainExitClickListener and
        // cancel gets MainBackClickListener.
        cancelBt.requestFocus();
        cancelBt.setOnClickListener(new MainBackClickListener(this));
        sureBt.setOnClickListener(new MainExitClickListener(this));
    }

    public final void fetchCategories(final String username, final String password) {
        // Uri.encode escapes the credentials before they go into the query, so a password like
        // "a&b" is sent as "a%26b" and cannot split into a separate parameter. This request uses
        // the series action and MainSeriesListCallback.
        String url = ApiConfig.API_TYPE + ApiConfig.ServerHosts.apiHost + ApiConfig.XtreamApi.xtreamApiPath +
                ApiConfig.XtreamApi.usernameParam + Uri.encode(username) + ApiConfig.XtreamApi.passwordParam + Uri.encode(password) + ApiConfig.XtreamApi.actionParam +
                ApiConfig.XtreamApi.getSeriesAction;
        HttpClient.request(url).execute(new MainSeriesListCallback(this));

    }

    public final void fetchVodStreams(String username, String password) {
        // Shows the overlay before sending the request. The live-streams action is used and
        // MainCategoryCallback gets the credentials too.
        showLoading();
        String url = ApiConfig.API_TYPE + ApiConfig.ServerHosts.apiHost + ApiConfig.XtreamApi.xtreamApiPath +
                ApiConfig.XtreamApi.usernameParam + Uri.encode(username) + ApiConfig.XtreamApi.passwordParam + Uri.encode(password) + ApiConfig.XtreamApi.actionParam +
                ApiConfig.XtreamApi.getLiveStreamsAction;

        HttpClient.request(url).execute(new MainCategoryCallback(this, username, password));

    }

    public final void fetchLiveStreams(String username, String password) {
        // Requests the live-categories action. MainLiveCallback receives the credentials along
        // with the response.
        String url = ApiConfig.API_TYPE + ApiConfig.ServerHosts.apiHost + ApiConfig.XtreamApi.xtreamApiPath +
                ApiConfig.XtreamApi.usernameParam + Uri.encode(username) + ApiConfig.XtreamApi.passwordParam + Uri.encode(password) + ApiConfig.XtreamApi.actionParam +
                ApiConfig.XtreamApi.getLiveCategoriesAction;
        HttpClient.request(url).execute(new MainLiveCallback(this, username, password));

    }

    public final void fetchSeriesStreams(String username, String password) {
        // Requests the series-categories action. CategoryCallback handles the response and also
        // gets the credentials.
        String url = ApiConfig.API_TYPE + ApiConfig.ServerHosts.apiHost + ApiConfig.XtreamApi.xtreamApiPath +
                ApiConfig.XtreamApi.usernameParam + Uri.encode(username) + ApiConfig.XtreamApi.passwordParam + Uri.encode(password) + ApiConfig.XtreamApi.actionParam +
                ApiConfig.XtreamApi.getSeriesCategoriesAction;
        HttpClient.request(url).execute(new CategoryCallback(this, username, password));
    }

    @Override
    public void onStop() {
        super.onStop();
        System.out.println("onStop  main");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back never finishes this activity directly.
        // Clearing pendingKey means the next back press opens the exit popup.
        if (!TextUtils.isEmpty(pendingKey)) {
            hideLoading();
            // 取消未完成的请求
            HttpClientHelper.cancelRequest(pendingKey);
            pendingKey = null;
        } else {
            showExitPopup();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause in onPause.
        MobclickAgent.onResume(this); // 统计时长

        // An empty value leaves the previous hiddenCategories in place. Otherwise the JSON string
        // list is parsed with the type from MainStringListToken.
        if (!"".equals(SharedPrefs.get(context, "hide_category", ""))) {
            String hideCategory = (String) SharedPrefs.get(context, "hide_category", "");
            Gson gson = new Gson();
            hiddenCategories = gson.fromJson(hideCategory, new MainStringListToken(this).getType());
            Log.e("mmmmmmm:", "list=====:" + hiddenCategories.toString());
        }

        Log.e("AAAA:", classifyList.size() + "" + "====list=====:" + liveProgramList.size());

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only iv_account_info and iv_logout react. Gaining focus scales the icon by 1.5, so a
        // 40-pixel icon shows at 60, and losing focus brings it back to 1.
        switch (v.getId()) {
            case R.id.iv_account_info:
            case R.id.iv_logout: {
                if (hasFocus) {
                    ViewPropertyAnimatorCompat anim = ViewCompat.animate(v);
                    anim.scaleX(1.5f);
                    anim.scaleY(1.5f);
                    anim.start();
                    ((ViewGroup) v.getParent()).requestLayout();
                    ((ViewGroup) v.getParent()).invalidate();
                } else {
                    ViewPropertyAnimatorCompat anim = ViewCompat.animate(v);
                    anim.scaleX(1f);
                    anim.scaleY(1f);
                    anim.start();
                    ((ViewGroup) v.getParent()).requestLayout();
                    ((ViewGroup) v.getParent()).invalidate();
                }
                break;
            }
        }
    }
}

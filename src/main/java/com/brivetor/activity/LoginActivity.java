/*
 * Runs the login screen: it shows the MAC address and app version, flags the device if its model
 * is in a known list, then either checks saved credentials or shows a login form. verifyLogin and
 * login each send one request and hand this activity to a callback, which reaches the lists,
 * context and handler through the static accessors. LoginHandler turns message code 1000 into a
 * move to VodActivity and 1100 into a launch of MyPlayerActivity2, and finishes the login screen
 * in both cases. EventBus registration lasts from onCreate to onDestroy.
 */
package com.brivetor.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.prefs.SharedPrefs;
import app.cache.ApkNameHelper;
import app.cache.FavoriteStore;
import app.config.ApiConfig;
import app.config.AppConstants;
import app.device.DeviceModels;
import app.listeners.LiveCategoryCallback2;
import app.listeners.LoginFormClickListener;
import app.listeners.LoginResponseCallback;
import app.http.HttpClient;
import app.data.PlayerDbHelper;

import com.android.iptv.mmhy.R;
import com.ev.player.MyPlayerActivity2;
import com.ev.player.event.CrPassword;
import com.ev.player.model.Model_Classify;
import com.ev.player.model.Model_LiveProgram;
import com.brivetor.model.Category;
import com.brivetor.model.LiveStreams;
import com.brivetor.model.SeriesStreams;
import com.brivetor.model.VodStreams;
import com.calvemex.android.iptv.arb.film.MyApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {
    public Context context;
    /**
     * Supplies the history VODs, favorite VODs and history series loaded in onCreate.
     */
    public FavoriteStore localData;
    public PlayerDbHelper dataHelper;
    public ImageView loadingAnim;
    public TextView macText;
    public TextView statusText;
    public TextView versionText;

    public List<Category> categories = new ArrayList<>();
    public List<Category> liveCategories = new ArrayList<>();
    public List<VodStreams> vodStreams = new ArrayList<>();
    public List<SeriesStreams> seriesStreams = new ArrayList<>();
    public List<VodStreams> vodStreamBuffer = new ArrayList<>();
    public List<Category> categoryBuffer = new ArrayList<>();
    public List<LiveStreams> liveStreams = new ArrayList<>();
    public List<Model_Classify> classifies = new ArrayList<>();
    public List<Model_LiveProgram> programs = new ArrayList<>();
    public List<LiveStreams> liveStreamBuffer = new ArrayList<>();

    public LoginHandler handler;
    /**
     * These values match the case labels in LoginHandler. A message with any other what value is
     * ignored.
     */
    public final int vodMessage = 1000;
    public final int playMessage = 1100;

    // Static accessors to this activity's state.
    public static List<LiveStreams> getLiveStreams(LoginActivity activity) {
        return activity.liveStreams;
    }

    public static List<Category> getCategoryBuffer(LoginActivity activity) {
        return activity.categoryBuffer;
    }

    public static List<LiveStreams> getLiveStreamBuffer(LoginActivity activity) {
        return activity.liveStreamBuffer;
    }

    public static List<Model_Classify> getClassifies(LoginActivity activity) {
        return activity.classifies;
    }

    public static List<Model_LiveProgram> getPrograms(LoginActivity activity) {
        return activity.programs;
    }

    public static Context getContext(LoginActivity activity) {
        return activity.context;
    }

    public static LoginHandler getHandler(LoginActivity activity) {
        return activity.handler;
    }

    public static List<LiveStreams> setLiveStreams(LoginActivity activity, List<LiveStreams> liveStreams) {
        activity.liveStreams = liveStreams;
        return liveStreams;
    }

    public static List<Category> setCategoryBuffer(LoginActivity activity, List<Category> categoryBuffer) {
        activity.categoryBuffer = categoryBuffer;
        return categoryBuffer;
    }

    /**
     * Lets code that holds only this activity start the login request.
     */
    public static void startLogin(LoginActivity activity, String username, String password) {
        activity.login(username, password);
    }

    /**
     * Keeps the activity in a WeakReference. Once the activity has been collected, messages are
     * dropped.
     */
    public class LoginHandler extends Handler {

        public WeakReference<Activity> activityRef;

        public LoginHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Returning here keeps a message from acting on an activity that no longer exists.
            if (activityRef == null || activityRef.get() == null) {
                return;
            }
            switch (msg.what) {
                // Finishing after the start removes the login screen from the back stack, so Back
                // does not return to it.
                case 1000:
                    ((LoginActivity) activityRef.get()).startActivity(new Intent(((LoginActivity) activityRef.get()), VodActivity.class));
                    ((LoginActivity) activityRef.get()).finish();
                    break;
                case 1100:
                    ComponentName componentName = new ComponentName(((LoginActivity) activityRef.get()), MyPlayerActivity2.class);
                    try {
                        Intent intent= new Intent();
                        // This path always opens the player at position 1, whereas a category
                        // click passes the clicked id.
                        intent.putExtra("position", 1);
                        intent.putExtra("mac",AppConstants.macAddress);
                        intent.putExtra("tvOrPad","1");
                        intent.setComponent(componentName);
                        ((LoginActivity) activityRef.get()).startActivity(intent);
                    }catch (Exception exception){
                        // A failed start is only printed. The finish call that follows still
                        // closes this screen.
                        exception.printStackTrace();
                    }
                    ((LoginActivity) activityRef.get()).finish();
                    break;
                default:
                    break;
            }
        }
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        context = this;

        // The cast requires the view's background to be an AnimationDrawable, or it throws
        // ClassCastException.
        loadingAnim = (ImageView) findViewById(R.id.iv_loadingAnim);
        AnimationDrawable animationDrawable = (AnimationDrawable) loadingAnim.getBackground();
        animationDrawable.start();

        localData = new FavoriteStore(context);
        dataHelper = new PlayerDbHelper(context);

        // These three lists come from FavoriteStore before initViews runs.
        vodStreams = localData.getHistoryVods();
        vodStreamBuffer = localData.getFavoriteVods();
        seriesStreams = localData.getHistorySeries();

        // Created before initViews, which can start a request whose callback receives this
        // activity.
        handler = new LoginHandler(LoginActivity.this);

        initViews();
        // Registered after initViews. A stored sticky CrPassword is delivered as soon as
        // registration happens.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, so no further events reach the destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Sends getLiveCategoriesAction with a LiveCategoryCallback2. Uri.encode turns "p&w" into
     * "p%26w", so the value cannot split the query string.
     */
    public final void login(String username, String password){
        HttpClient.get(ApiConfig.httpScheme + ApiConfig.ServerHosts.apiHost
                + ApiConfig.XtreamApi.xtreamApiPath
                + ApiConfig.XtreamApi.usernameParam + Uri.encode(username)
                + ApiConfig.XtreamApi.passwordParam + Uri.encode(password)
                + ApiConfig.XtreamApi.actionParam + ApiConfig.XtreamApi.getLiveCategoriesAction)
                .execute(new LiveCategoryCallback2(this, username, password));

    }

    public final void initViews() {
        statusText = (TextView) findViewById(R.id.tv_status);
        macText = (TextView) findViewById(R.id.tv_mac);
        // The label is built from AppConstants.macAddress as it stands when the screen opens.
        macText.setText("Mac:"+ AppConstants.macAddress);

        versionText = (TextView) findViewById(R.id.tv_version);
        versionText.setText("Version:"+ ApkNameHelper.getVersionName(context));

        try {
            Log.e("AAAA","Model==="+ Build.MODEL);
            // Mark the device as authorized when its model is in the known list.
            if (Build.MODEL != null && !"".equals(Build.MODEL)){
                // The loop stops at the first exact, case-sensitive match. With no match,
                // initialized keeps whatever value it had before and is not set to false.
                String[] modelDevices = DeviceModels.deviceModels;
                for (String models:modelDevices){
                    if (Build.MODEL.equals(models)){
                        MyApplication.initialized = true ;
                        break;
                    }

                }

            }
            Log.e("AAAA","当前设置是否为官方授权设备==="+MyApplication.initialized);

        }catch (Exception e){
            // Any exception from the check is logged with the model name, and the login flow
            // continues.
            e.getMessage();
            Log.e("AAAA","Model===判断是否为正版授权设备或第三方设备===异常"+Build.MODEL);
        }
        // SharedPrefs.get returns an Object that is cast to String, with "" as the default when
        // the key is absent.
        String loginName = (String) SharedPrefs.get(context, "username","");
        String loginPassword = (String) SharedPrefs.get(context, "password","");

        // Automatic verification happens only when both saved values are non-empty. Otherwise the
        // screen shows the user-name and password form.
        if (!"".equals(loginName) && !"".equals(loginPassword)){
            verifyLogin(loginName, loginPassword);

        } else {
            // The form is made visible only on this path. The button's listener receives this
            // activity.
            findViewById(R.id.ll_login).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_login).setOnClickListener(new LoginFormClickListener(this));
        }
    }

    /**
     * Sends getLiveStreamsAction with a LoginResponseCallback. For example, the user name "tv 1"
     * is sent as "tv%201".
     */
    public final void verifyLogin(String username, String password){
        HttpClient.get(ApiConfig.httpScheme + ApiConfig.ServerHosts.apiHost
                + ApiConfig.XtreamApi.xtreamApiPath
                + ApiConfig.XtreamApi.usernameParam + Uri.encode(username)
                + ApiConfig.XtreamApi.passwordParam + Uri.encode(password)
                + ApiConfig.XtreamApi.actionParam + ApiConfig.XtreamApi.getLiveStreamsAction)
                .execute(new LoginResponseCallback(this, username, password));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(CrPassword password) {
    }
}

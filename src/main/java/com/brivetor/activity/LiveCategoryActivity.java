/*
 * Shows live-TV categories in a RecyclerView and opens the player for the category the user picks.
 * onCreate builds the views, turns each favorite from PlayerDbHelper into a placeholder
 * LiveStreams in streamBuffer, and starts loadCategories when a saved user name and password are
 * both non-empty. Each HTTP callback is given this activity and reaches its lists, adapter and
 * loading view through the static accessors; startLoadStreams lets the second request be chained
 * from outside. onResume swaps the first category's streams for the favorites buffer and refreshes
 * the adapter. A category click resets two stored values, launches MyPlayerActivity2 and posts a
 * sticky PlayEvent.
 */
package com.brivetor.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.SharedPrefs;
import app.channel.ui.LiveCategoryAdapter;
import app.config.ApiConfig;
import app.config.AppConstants;
import app.listeners.LiveCategoryCallback;
import app.listeners.LiveCategoryLoadCallback;
import app.http.HttpClient;
import app.data.PlayerDbHelper;

import com.android.iptv.mmhy.R;
import com.ev.player.MyPlayerActivity2;
import com.ev.player.event.PlayEvent;
import com.ev.player.model.Model_Classify;
import com.ev.player.model.Model_LiveProgram;
import com.brivetor.model.Category;
import com.brivetor.model.LiveStreams;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class LiveCategoryActivity extends BaseActivity implements LiveCategoryAdapter.OnCategoryClickListener {
    /**
     * Holds this activity. onCreate sets it first, and onCategoryClick uses it for SharedPrefs
     * writes.
     */
    public Context context;

    public ImageView loadingAnim;
    public RecyclerView recyclerView;
    public LiveCategoryAdapter adapter;

    /**
     * Created in onCreate before initViews. Every favorites read in this class goes through it.
     */
    public PlayerDbHelper dataManager;

    public List<Category> categories = new ArrayList<>();
    public List<LiveStreams> liveStreams = new ArrayList<>();
    /**
     * Filled from favorites in initViews and added to again in onResume, then installed as the
     * first category's stream list.
     */
    public List<LiveStreams> streamBuffer = new ArrayList<>();
    public List<Model_Classify> classifies = new ArrayList<>();
    public List<Model_LiveProgram> programs = new ArrayList<>();

    /**
     * Filled from SharedPrefs in initViews. A missing key leaves the empty-string default.
     */
    public String username = "";
    public String password = "";
    public String server = "";
    public String serverPort = "";

    // Static accessors to this activity's state.
    public static List<Category> getCategories(LiveCategoryActivity activity) {
        return activity.categories;
    }

    public static List<LiveStreams> getStreamBuffer(LiveCategoryActivity activity) {
        return activity.streamBuffer;
    }

    public static List<Model_Classify> getClassifies(LiveCategoryActivity activity) {
        return activity.classifies;
    }

    public static List<LiveStreams> getLiveStreams(LiveCategoryActivity activity) {
        return activity.liveStreams;
    }

    public static String getServer(LiveCategoryActivity activity) {
        return activity.server;
    }

    public static String getServerPort(LiveCategoryActivity activity) {
        return activity.serverPort;
    }

    public static List<Model_LiveProgram> getPrograms(LiveCategoryActivity activity) {
        return activity.programs;
    }

    public static LiveCategoryAdapter getAdapter(LiveCategoryActivity activity) {
        return activity.adapter;
    }

    public static RecyclerView getRecyclerView(LiveCategoryActivity activity) {
        return activity.recyclerView;
    }

    public static void hideLoadingFor(LiveCategoryActivity activity) {
        activity.hideLoading();
    }

    /**
     * The setters replace the field's reference, not its contents, and return the value passed in
     * so a caller can assign and use it in one expression.
     */
    public static List<Category> setCategories(LiveCategoryActivity activity, List<Category> categories) {
        activity.categories = categories;
        return categories;
    }

    public static List<LiveStreams> setLiveStreams(LiveCategoryActivity activity, List<LiveStreams> liveStreams) {
        activity.liveStreams = liveStreams;
        return liveStreams;
    }

    /**
     * Lets code that holds only this activity start the loadStreams request.
     */
    public static void startLoadStreams(LiveCategoryActivity activity, String username, String password) {
        activity.loadStreams(username, password);
    }

    public static LiveCategoryAdapter setAdapter(LiveCategoryActivity activity, LiveCategoryAdapter adapter) {
        activity.adapter = adapter;
        return adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        setContentView(R.layout.activity_live_category);

        // Must exist before initViews runs, because initViews reads favorites through dataManager
        // and would otherwise hit a null reference.
        dataManager = new PlayerDbHelper(context);

        initViews();

        // The cast requires the loading view's background to be an AnimationDrawable, or it throws
        // ClassCastException. loadingAnim is only looked up in initViews, so this must come after
        // that call.
        AnimationDrawable animationDrawable = (AnimationDrawable) loadingAnim.getBackground();
        animationDrawable.start();

        // Either value being empty skips the request, which leaves categories empty and the
        // loading animation running.
        String loginName = (String) SharedPrefs.get(this, "username","");
        String loginPassword = (String) SharedPrefs.get(this, "password","");

        if (!loginName.equals("") && !loginPassword.equals("")){
            loadCategories(loginName, loginPassword);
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
        // Nothing happens while categories is empty. It starts empty and only changes when
        // setCategories installs a list.
        if (categories.size() > 0){
            if (categories.get(0).getLiveStreamsList().size() > 0){
                categories.get(0).getLiveStreamsList().clear();
            }
            // Rebuild the first category from the stored programs.
            for (int i = 0; i < dataManager.getFavorites().size(); i++) {
                LiveStreams liveStreams = new LiveStreams();

                liveStreams.setNum(0);
                liveStreams.setName(dataManager.getFavorites().get(i).getDname());
                liveStreams.setStream_type("");
                liveStreams.setStream_id(0);
                liveStreams.setEpg_channel_id("");
                liveStreams.setAdded("");
                // Only the name and category id carry favorite data; the other fields get 0 or "".
                // For example, a favorite with classify id 12 yields category_id "12".
                liveStreams.setCategory_id(String.valueOf(dataManager.getFavorites().get(i).getClassifyId()));
                liveStreams.setCustom_sid("");
                liveStreams.setTv_archive(0);
                liveStreams.setDirect_source("");
                liveStreams.setDirect_source("");
                streamBuffer.add(liveStreams);
            }
            // The first category now points at streamBuffer itself, and notifyDataSetChanged makes
            // the list redraw with it.
            categories.get(0).setLiveStreamsList(streamBuffer);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The null checks let show and hide run before initViews has found the view without throwing.
     */
    public final void showLoading() {
        if (loadingAnim != null){
            loadingAnim.setVisibility(View.VISIBLE);
        }
    }

    public final void hideLoading() {
        if (loadingAnim != null){
            loadingAnim.setVisibility(View.GONE);
        }
    }

    public final void initViews() {
        username = (String) SharedPrefs.get(this, "username","");
        password = (String) SharedPrefs.get(this, "password","");
        server = (String) SharedPrefs.get(this, "server","");
        serverPort = (String) SharedPrefs.get(this, "server_port","");

        loadingAnim = (ImageView) findViewById(R.id.loading_anim);
        recyclerView = (RecyclerView) findViewById(R.id.rcy_live_category);
        // Focus goes to the list so that key navigation starts there.
        recyclerView.setFocusable(true);
        recyclerView.requestFocus();

        // Each pass calls getFavorites again, both for the size check and for every field read.
        for (int i = 0; i < dataManager.getFavorites().size(); i++) {
            LiveStreams liveStreams = new LiveStreams();

            liveStreams.setNum(0);
            liveStreams.setName(dataManager.getFavorites().get(i).getDname());
            liveStreams.setStream_type("");
            liveStreams.setStream_id(0);
            liveStreams.setEpg_channel_id("");
            liveStreams.setAdded("");
            liveStreams.setCategory_id(String.valueOf(dataManager.getFavorites().get(i).getClassifyId()));
            liveStreams.setCustom_sid("");
            liveStreams.setTv_archive(0);
            liveStreams.setDirect_source("");
            liveStreams.setDirect_source("");
            streamBuffer.add(liveStreams);
        }
    }

    @Override
    public void onCategoryClick(int categoryId) {
        // With no remembered category the player opens at the position extra, on its first channel.
        SharedPrefs.put(context, "categoryPostion", -1);
        SharedPrefs.put(context, "channel_id", 0);
        ComponentName componentName = new ComponentName(LiveCategoryActivity.this, MyPlayerActivity2.class);
        try {
            Intent intent= new Intent();
            intent.putExtra("position", categoryId);
            intent.putExtra("mac",AppConstants.macAddress);
            intent.putExtra("tvOrPad","1");
            intent.setComponent(componentName);
            startActivity(intent);
        }catch (Exception exception){
            exception.printStackTrace();
        }
        // postSticky keeps the event stored, so a subscriber that registers after this call, as a
        // newly started activity would, still receives it.
        EventBus.getDefault().postSticky(new PlayEvent(classifies, programs,""));
    }

    public final void loadCategories(String username, String password){
        // The loading view stays visible until hideLoading runs, which outside code reaches
        // through hideLoadingFor.
        showLoading();

        // Requests getLiveStreamsAction with the credentials URL-encoded into the query.
        HttpClient.get(ApiConfig.httpScheme + ApiConfig.ServerHosts.apiHost
                + ApiConfig.XtreamApi.xtreamApiPath
                + ApiConfig.XtreamApi.usernameParam + Uri.encode(username)
                + ApiConfig.XtreamApi.passwordParam + Uri.encode(password)
                + ApiConfig.XtreamApi.actionParam + ApiConfig.XtreamApi.getLiveStreamsAction)
                .execute(new LiveCategoryCallback(this, username, password));

    }

    /**
     * Sends getLiveCategoriesAction with a LiveCategoryLoadCallback. Uri.encode escapes reserved
     * characters, so a password "a b&c" travels as "a%20b%26c" and cannot split the query.
     */
    public final void loadStreams(String username, String password){
        showLoading();

        HttpClient.get(ApiConfig.httpScheme + ApiConfig.ServerHosts.apiHost
                + ApiConfig.XtreamApi.xtreamApiPath
                + ApiConfig.XtreamApi.usernameParam + Uri.encode(username)
                + ApiConfig.XtreamApi.passwordParam + Uri.encode(password)
                + ApiConfig.XtreamApi.actionParam + ApiConfig.XtreamApi.getLiveCategoriesAction)
                .execute(new LiveCategoryLoadCallback(this, username, password));

    }
}

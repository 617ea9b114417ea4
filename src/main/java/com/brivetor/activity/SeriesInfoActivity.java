/*
 * Shows one series' details and its episode grid, filled from a get-series-info API request, and
 * launches the player for a chosen episode. onCreate binds the views and starts a looping loading
 * animation, then reads the intent extras. If stored credentials and a nonzero series id exist,
 * fetchSeries sends the request, and SeriesInfoCallback gets the activity and the credentials.
 * startPlayer turns every episode into a VodVideo list for MyPlayerActivity, adding resume data
 * when the screen was opened from history, and may save the series to the favorite store. The
 * static accessors at the end let outside helpers, such as the listeners and the callback, read
 * and set this activity's fields and call its methods.
 */
package com.brivetor.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.prefs.SharedPrefs;
import app.player.history.HistoryRecord;
import app.player.history.HistoryDao;
import app.listeners.SeriesSearchClickListener;
import app.listeners.SeriesStringListType;
import app.listeners.SeriesInfoCallback;
import app.listeners.SeriesEpisodeItemClickListener;
import app.listeners.SeriesFavoriteClickListener;
import app.channel.ui.EpisodeAdapter;
import app.device.BrandingUtils;
import app.config.ApiConfig;
import app.cache.FavoriteStore;
import app.cache.ApkNameHelper;
import app.http.HttpClient;

import com.android.iptv.mmhy.R;
import com.ev.player.happy.MyPlayerActivity;
import com.ev.player.happy.model.VodVideo;
import com.google.gson.Gson;
import com.brivetor.model.Episodes_des;
import com.brivetor.model.SeriesInfo;
import com.brivetor.model.SeriesStreams;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SeriesInfoActivity extends BaseActivity {
    /**
     * Taken from the "series_id" extra; 0 means no id was passed, and then no request is sent.
     */
    public int seriesId = 0;

    public TextView actor;
    public SeriesInfo seriesInfo;
    public List<Episodes_des> episodesList;
    public ImageView seriesImage;
    public RelativeLayout background;
    public TextView seriesName;
    public TextView director;
    public TextView detailsPanel;
    public TextView seriesDetails1;
    public TextView seriesDetails2;
    public GridView seriesGrid;
    public EpisodeAdapter dataSource;
    public LinearLayout favoriteImageLayout;
    public View favoriteImage;
    public LinearLayout favoriteLayout;
    public FavoriteStore seriesStore;
    public SeriesStreams seriesStreams;
    public ImageView loadingAnim;
    /**
     * Episode index and playback position loaded by restoreHistory; both stay 0 when no history
     * record exists.
     */
    public int historyIndex = 0;
    public int historyPosition = 0;
    /**
     * Set from the "isHistory" extra; decides whether startPlayer adds resume extras and what
     * "hasHistory" carries.
     */
    public boolean fromHistory = false;
    /**
     * Starts as an empty list so the contains check in startPlayer works even when no
     * "series_category" preference is stored.
     */
    public List<String> categoryIds = new ArrayList<>();
    /**
     * Created at field initialization with this activity, so it exists before initViews attaches
     * it to the grid.
     */
    public final AdapterView.OnItemClickListener onItemClickListener = new SeriesEpisodeItemClickListener(this);
    public TextView synopsis;
    public View.OnClickListener favoriteClickListener = new SeriesFavoriteClickListener(this);

    @Override
    public void onBackPressed() {
        // The default back handling runs first; the panel is hidden afterwards only if it is still
        // visible.
        super.onBackPressed();

        if (detailsPanel.getVisibility() != View.VISIBLE) {
            return;
        }

        detailsPanel.setVisibility(View.GONE);
        synopsis.requestFocus();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run after setContentView, and before the animation starts, because
        // loadingAnim is only assigned inside initViews.
        setContentView(R.layout.activity_series_info);
        seriesStore = new FavoriteStore(this);
        initViews();
        ((AnimationDrawable) loadingAnim.getBackground()).start();
        // Reading the extras comes last because it may call fetchSeries, and that shows
        // loadingAnim, which must already be bound.
        readIntentExtras();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the details panel is visible, BACK is consumed here: the panel closes, focus goes
        // back to the synopsis and the activity stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK && detailsPanel.getVisibility() == View.VISIBLE) {
            detailsPanel.setVisibility(View.GONE);
            synopsis.requestFocus();
            return true;
        }
        return super.onKeyDown(keyCode, event);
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
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        seriesId = intent.getIntExtra("series_id", 0);
        seriesStreams = (SeriesStreams) intent.getSerializableExtra("series");
        fromHistory = intent.getBooleanExtra("isHistory", false);

        String username = (String) SharedPrefs.get(this, "username", "");
        String password = (String) SharedPrefs.get(this, "password", "");
        // The request is skipped when either credential is the empty default or no series id came
        // in, so the loading animation is never hidden by a response.
        if (!username.equals("") && !password.equals("") && seriesId != 0) {
            fetchSeries(username, password, seriesId);
        }
        // "series_category" holds a JSON string list of category ids; the type token comes from
        // SeriesStringListType.
        if (!"".equals(SharedPrefs.get(this, "series_category", ""))) {
            String listseries = (String) SharedPrefs.get(this, "series_category", "");
            categoryIds = new Gson().fromJson(listseries, new SeriesStringListType(this).getType());
            Log.e("crrrrr", "listseries==" + categoryIds.toString());
        }
    }

    public final void initViews() {
        background = (RelativeLayout) findViewById(R.id.rl_bg);
        BrandingUtils.setBrandBackground(this, background);
        loadingAnim = (ImageView) findViewById(R.id.loading_anim);
        seriesImage = (ImageView) findViewById(R.id.series_image);
        seriesName = (TextView) findViewById(R.id.series_name);
        director = (TextView) findViewById(R.id.tv_daoyan);
        actor = (TextView) findViewById(R.id.tv_actor);
        synopsis = (TextView) findViewById(R.id.tv_jianjie);
        detailsPanel = (TextView) findViewById(R.id.tv_show);
        seriesDetails1 = (TextView) findViewById(R.id.tv_series_details1);
        seriesDetails2 = (TextView) findViewById(R.id.tv_series_details2);
        seriesGrid = (GridView) findViewById(R.id.series_grid);
        seriesGrid.setOnItemClickListener(onItemClickListener);
        favoriteImageLayout = (LinearLayout) findViewById(R.id.ly_img_favo_series);
        favoriteImage = findViewById(R.id.img_favo_series);
        favoriteLayout = (LinearLayout) findViewById(R.id.ll_favo_series);
        favoriteImageLayout.setOnClickListener(favoriteClickListener);
        synopsis.setOnClickListener(new SeriesSearchClickListener(this));
    }

    public final void restoreHistory() {
        // This log line sits outside the try block, so seriesStreams has to be set from the
        // "series" extra before this method runs.
        Log.e("History222", "Stream_id===" + seriesStreams.getSeries_id());
        try {
            HistoryDao dao = new HistoryDao(this);
            // History records are keyed by the series id as a string.
            HistoryRecord historyRecord = dao.find(String.valueOf(seriesStreams.getSeries_id()));
            if (historyRecord != null) {
                // Index and position are stored as strings; a value that does not parse throws
                // NumberFormatException, which the catch below logs.
                historyIndex = Integer.valueOf(historyRecord.getIndex());
                historyPosition = Integer.valueOf(historyRecord.getPosition());
                Log.e("History222", historyIndex + "==111==" + historyPosition);

                // Playback resumes on its own only when the screen was opened from history and a
                // nonzero position was saved; a saved position of 0 just leaves the index and
                // position set.
                if (fromHistory && historyPosition != 0) {
                    fromHistory = true;
                    startPlayer(historyIndex);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showLoadingAnim() {
        if (loadingAnim != null)
            loadingAnim.setVisibility(View.VISIBLE);
    }

    public final void hideLoadingAnim() {
        if (loadingAnim != null)
            loadingAnim.setVisibility(View.GONE);
    }

    public final void fetchSeries(String username, String password, int series_id_val) {
        showLoadingAnim();
        // The username and password are URL-encoded, and the series id is appended as a plain
        // integer.
        String url = ApiConfig.httpScheme + ApiConfig.ServerHosts.apiHost
                + ApiConfig.XtreamApi.xtreamApiPath
                + ApiConfig.XtreamApi.usernameParam + Uri.encode(username)
                + ApiConfig.XtreamApi.passwordParam + Uri.encode(password)
                + ApiConfig.XtreamApi.actionParam + ApiConfig.XtreamApi.getSeriesInfoAction
                + ApiConfig.XtreamApi.seriesIdParam + series_id_val;
        // The callback receives the credentials along with the activity.
        HttpClient.get(url).execute(new SeriesInfoCallback(this, username, password));
    }

    public final void startPlayer(int position) {
        String username = (String) SharedPrefs.get(this, "username", "");
        String password = (String) SharedPrefs.get(this, "password", "");
        String server = (String) SharedPrefs.get(this, "server", "");
        String serverPort = (String) SharedPrefs.get(this, "server_port", "");
        final ArrayList<VodVideo> video1List = new ArrayList<>();
        // The loop runs over episodesList but reads each title, id and extension from seriesInfo's
        // episode list at the same index, so both lists are expected to line up.
        for (int i = 0; i < episodesList.size(); i++) {
            VodVideo vodVideo = new VodVideo();
            vodVideo.setChannelId("");
            vodVideo.setVideoid("");
            vodVideo.setLink("");
            vodVideo.setName(seriesInfo.getEpisodes().getEpisodes_desList().get(i).getTitle());
            vodVideo.setStreamip("");
            vodVideo.setSubcatid(String.valueOf(seriesStreams.getSeries_id()));
            vodVideo.setType("mp4");
            // The stream URL is scheme + server + ":" + port + series prefix +
            // username/password/episodeId.extension; for example, port 8080, episode id 12 and
            // extension "mkv" end in ":8080", the prefix, "user/pass/12.mkv".
            vodVideo.setUrl(ApiConfig.httpScheme + server + ":" + serverPort
                    + ApiConfig.XtreamApi.seriesPathPrefix
                    + username + "/" + password + "/"
                    + seriesInfo.getEpisodes().getEpisodes_desList().get(i).getId()
                    + "." + seriesInfo.getEpisodes().getEpisodes_desList().get(i).getContainer_extension());
            vodVideo.setGrade("");
            video1List.add(vodVideo);
        }
        ComponentName componentName = new ComponentName(this, MyPlayerActivity.class);
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("programName", seriesInfo.getInfo().getName());
            intent.putExtra("Cid", "");
            intent.putExtra("appid", "90005");
            intent.putExtra("id_type", "mp4");
            intent.putExtra("mVodProgram", "");
            intent.putExtra("sid", "");
            // "index" is the episode the player opens first within videolist.
            intent.putExtra("index", position);
            intent.putExtra("fromPlayback", false);
            intent.putExtra("appversion", ApkNameHelper.getVersion(this));
            intent.putExtra("videolist", video1List);

            // If the chosen episode is the saved one (saved index 3, position 5000, user picks 3),
            // both the index and the position are sent; if the user picks 5 instead, only
            // "history_vod_index"=5 is sent, with no position.
            if (fromHistory) {
                if (historyIndex == position) {
                    intent.putExtra("history_vod_index", historyIndex);
                    intent.putExtra("history_vod_pos", historyPosition);
                } else {
                    intent.putExtra("history_vod_index", position);
                }
            }
            // "hasHistory" is always added, false when the screen was not opened from history.
            intent.putExtra("hasHistory", fromHistory);
            // When the series' category is not in categoryIds, "isCR" is false and the series is
            // saved as JSON in the favorite store under its id; when it is listed, "isCR" is true
            // and nothing is saved.
            if (!categoryIds.contains(seriesInfo.getInfo().getCategory_id())) {
                intent.putExtra("isCR", false);
                String seriesID = String.valueOf(seriesStreams.getSeries_id());
                String series = new Gson().toJson(seriesStreams);
                seriesStore.saveSeries(seriesID, series);
            } else {
                intent.putExtra("isCR", true);
            }
            intent.setComponent(componentName);
            startActivity(intent);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Static accessors expose fields to helpers that hold a reference to this activity.
     */
    public static TextView getDetailsPanel(SeriesInfoActivity activity) {
        return activity.detailsPanel;
    }

    public static TextView getSynopsis(SeriesInfoActivity activity) {
        return activity.synopsis;
    }

    public static GridView getSeriesGrid(SeriesInfoActivity activity) {
        return activity.seriesGrid;
    }

    public static LinearLayout getFavoriteLayout(SeriesInfoActivity activity) {
        return activity.favoriteLayout;
    }

    public static View getFavoriteImage(SeriesInfoActivity activity) {
        return activity.favoriteImage;
    }

    public static SeriesStreams getSeriesStreams(SeriesInfoActivity activity) {
        return activity.seriesStreams;
    }

    public static List getCategoryIds(SeriesInfoActivity activity) {
        return activity.categoryIds;
    }

    /**
     * Returns the list it stores, so a caller can assign and use it in one expression.
     */
    public static List setEpisodesList(SeriesInfoActivity activity, List list) {
        activity.episodesList = list;
        return list;
    }

    public static void hideLoadingAnimOf(SeriesInfoActivity activity) {
        activity.hideLoadingAnim();
    }

    /**
     * Builds the playlist from the current seriesInfo, which has to be set before this is called.
     */
    public static void playEpisode(SeriesInfoActivity activity, int index) {
        activity.startPlayer(index);
    }

    /**
     * Delegates to restoreHistory, which may start playback right away.
     */
    public static void restoreHistoryOf(SeriesInfoActivity activity) {
        activity.restoreHistory();
    }

    /**
     * Returns the stored value so the caller can chain on it.
     */
    public static SeriesInfo setSeriesInfo(SeriesInfoActivity activity, SeriesInfo seriesInfo) {
        activity.seriesInfo = seriesInfo;
        return seriesInfo;
    }

    public static SeriesInfo getSeriesInfo(SeriesInfoActivity activity) {
        return activity.seriesInfo;
    }

    public static ImageView getSeriesImage(SeriesInfoActivity activity) {
        return activity.seriesImage;
    }

    public static TextView getSeriesName(SeriesInfoActivity activity) {
        return activity.seriesName;
    }

    public static TextView getDirector(SeriesInfoActivity activity) {
        return activity.director;
    }

    public static TextView getActor(SeriesInfoActivity activity) {
        return activity.actor;
    }

    public static TextView getSeriesDetails1(SeriesInfoActivity activity) {
        return activity.seriesDetails1;
    }

    public static TextView getSeriesDetails2(SeriesInfoActivity activity) {
        return activity.seriesDetails2;
    }

    /**
     * Stores the grid's adapter on the activity and returns it.
     */
    public static EpisodeAdapter setDataSource(SeriesInfoActivity activity, EpisodeAdapter adapter) {
        activity.dataSource = adapter;
        return adapter;
    }

    public static EpisodeAdapter getDataSource(SeriesInfoActivity activity) {
        return activity.dataSource;
    }
}

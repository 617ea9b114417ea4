/*
 * Shows the details of one video item, whose id arrives as the "id" intent extra, and hands its
 * episode list to the player activity. onCreate binds the views, starts the loading animation and
 * calls loadDetails. loadDetails posts a client-credentials token request, and its answer goes to
 * HottvAuthCallback. requestPlayUrl then posts an id-and-token request, and its answer goes to
 * HottvDetailsCallback. Those callbacks and the item click listener hold this activity and reach
 * its fields through the static bridge methods at the end of the class. details, episodes and
 * vodProgramUrl must be filled before startPlayer runs, and loadHistory needs episodes to decide
 * whether saved progress is usable.
 */
package com.brivetor.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import app.listeners.HottvAuthCallback;
import app.listeners.HottvDetailsCallback;
import app.listeners.HottvItemClickListener;
import app.channel.ui.VodEpisodeAdapter;
import app.http.HttpClientHelper;
import app.http.RequestParams;
import app.config.ApiConfig;
import app.cache.FavoriteManager;

import com.android.iptv.mmhy.R;
import com.ev.player.happy.MyPlayerActivity;
import com.ev.player.happy.model.VodVideo;
import com.brivetor.model.Hottv_DetailsModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HottvDetailsActivity extends BaseActivity {

    /**
     * Key for this item in both stores: favorites use "hot_" plus the id, so id 42 becomes
     * "hot_42", and history looks the item up by the id as a decimal string.
     */
    public int vodId;
    public FavoriteManager favoriteStore;
    public VodEpisodeAdapter gridAdapter;
    public VodEpisodeAdapter bigGridAdapter;
    public String actors;
    public String director;
    public String area;
    public String vodTitle;
    /**
     * Written through setProgramName and sent to the player as "mVodProgram"; while it is null or
     * empty the favorite button does nothing, and once set it is the value stored with the
     * favorite.
     */
    public String vodProgramUrl;
    /**
     * Episode index and playback position parsed from the saved history record; the player
     * receives them only when hasHistory is true.
     */
    public int historyIndex;
    public int historyPos;
    public List<Hottv_DetailsModel.DataBean.DetailModesBean.EpisodesBean> episodes;
    /**
     * Turns true in loadHistory only when a record exists and its index falls inside the episode
     * list: index 2 with 5 episodes sets it, while index 5 with 5 episodes leaves it false.
     */
    public boolean hasHistory = false;
    public Hottv_DetailsModel details;
    public View mImgFavo;

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_favory:
                // Toggle: a null lookup means the key is absent, so the item is added and the
                // selected icon shown; any found entry is removed and the normal icon restored.
                if (!TextUtils.isEmpty(vodProgramUrl)) {
                    if (favoriteStore.findFavorite("hot_" + vodId) == null) {
                        favoriteStore.addFavorite("hot_" + vodId, vodProgramUrl);
                        mImgFavo.setBackgroundResource(R.drawable.inner_collect_sel);
                    } else {
                        favoriteStore.deleteFavorite("hot_" + vodId);
                        mImgFavo.setBackgroundResource(R.drawable.inner_collect_nor);
                    }
                }
                break;
            case R.id.tv_jianjie:
                // The synopsis is copied into the tvShow overlay and focused; onKeyDown hides it
                // again on Back and returns focus to tvJianjie.
                tvShow.setVisibility(View.VISIBLE);
                tvShow.setText(tvJianjie.getText().toString());
                tvShow.requestFocus();
                break;
            case R.id.tv_out:
                // Opens the larger episode grid layer; Back hides it and returns focus to tvOut.
                lyGrVod.setVisibility(View.VISIBLE);
                vodGridBig.requestFocus();
                break;
            case R.id.vod_play_btn:
                // Plays from the resumed episode when history was found, else from the first.
                if (episodes != null && !episodes.isEmpty()) {
                    startPlayer(hasHistory ? historyIndex : 0);
                }
                break;
        }
    }

    public ImageView vodsImage;
    public TextView vodName;
    public TextView tvHottvDetails;
    public TextView tvDaoyan;
    public TextView tvActor;
    public TextView tvJianjie;
    public TextView vodNoVod;
    public Button vodPlayBtn;
    public Button replay;
    public TextView tvNofilm;
    public GridView vodGrid;
    public LinearLayout tvOut;
    public TextView vodPromptText;
    public Button vodReload;
    public LinearLayout vodPrompt;
    public RelativeLayout vodLoadPrompt;
    public TextView tvShow;
    public GridView vodGridBig;
    public TextView tvPai;
    public RelativeLayout lyGrVod;
    public ImageView loadingAnim;
    public RelativeLayout lyAll;
    public LinearLayout vFavory;

    public final AdapterView.OnItemClickListener itemClickListener = new HottvItemClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must finish before
        // showLoading because loadingAnim is one of the bound views.
        setContentView(R.layout.activity_hottv_details);
        favoriteStore = new FavoriteManager(this);
        ButterKnife.bind(this);
        // The launching intent must carry extras, since getExtras is dereferenced directly; a
        // bundle without "id" yields 0 from getInt.
        Bundle b = getIntent().getExtras();
        vodId = b.getInt("id");

        showLoading();
        loadDetails();
        // The small grid shows six columns and the large overlay grid seven; both report taps to
        // the same HottvItemClickListener, so either grid leads to the same handling.
        vodGrid.setNumColumns(6);
        vodGridBig.setNumColumns(7);
        vodGrid.setFocusable(true);
        vodGrid.setOnItemClickListener(itemClickListener);
        vodGridBig.setOnItemClickListener(itemClickListener);
        tvActor.setSelected(true);
        vodName.setSelected(true);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the topmost layer first: the synopsis overlay, then the large grid, and only
        // when neither is visible does it finish the activity. Both overlay cases consume the
        // event, and every other key goes to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (tvShow.getVisibility() == View.VISIBLE) {
                    tvShow.setVisibility(View.GONE);
                    tvJianjie.requestFocus();
                    return true;
                } else if (lyGrVod.getVisibility() == View.VISIBLE) {
                    lyGrVod.setVisibility(View.GONE);
                    tvOut.requestFocus();
                    return true;
                } else {
                    finish();
                }
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    // Starts playback from the saved episode and position when a history entry exists.
    public final void loadHistory() {

        // Any failure here is caught and printed, leaving hasHistory unchanged; this includes a
        // NumberFormatException when a stored index or position is not numeric.
        try {
            HistoryDao dao =new HistoryDao(this);
            HistoryRecord history = dao.find(String.valueOf(vodId));
            if (history != null) {

                // Both fields are assigned before the range check, so they keep the record's
                // values even when the index turns out to be out of range and hasHistory stays
                // false.
                historyIndex = Integer.valueOf(history.getIndex());
                historyPos = Integer.valueOf(history.getPosition());

                // A null episode list means the details have not arrived yet, so a saved record
                // cannot be used and nothing starts.
                if (episodes != null && historyIndex < episodes.size()) {

                    hasHistory = true;
                    if (episodes == null || historyIndex >= episodes.size()) return;
                    startPlayer(historyIndex);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showLoading() {
        loadingAnim.setVisibility(View.VISIBLE);
        // The view's background must be an AnimationDrawable; any other drawable makes this cast
        // throw.
        AnimationDrawable anim = (AnimationDrawable) loadingAnim.getBackground();
        anim.start();
    }

    /**
     * First request of the chain: builds client-credentials parameters and posts them to the auth
     * token path. The response is handled by HottvAuthCallback, which holds this activity.
     */
    public final void loadDetails() {
        RequestParams params = new RequestParams();
        Map<String, String> map = params.getClientCredentialParams("client_credentials",
                "CLIENT_ID_PLACEHOLDER", "CLIENT_SECRET_PLACEHOLDER");

        HttpClientHelper.requestWithCache(false, ApiConfig.ServerHosts.addHost,
                ApiConfig.CmsPaths.authTokenPath, map,
                new HottvAuthCallback(this));
    }

    /**
     * Second request: combines the item id with the token passed in and posts to the source-id
     * path, with HottvDetailsCallback receiving the result.
     */
    public final void requestPlayUrl(String token) {
        RequestParams params = new RequestParams();
        Map<String, String> map = params.getIdTokenParams("UB1818", vodId, token);

        HttpClientHelper.requestWithCache(false, ApiConfig.ServerHosts.addHost,
                ApiConfig.CmsPaths.sourceIdPath, map,
                new HottvDetailsCallback(this));
    }

    public final void hideLoading() {

        loadingAnim.setVisibility(View.GONE);

    }

    /**
     * Rebuilds the whole playlist each time, with one VodVideo per episode named after it and
     * pointing at its first URL. Every episode therefore needs at least one URL, and details needs
     * at least one detail mode. The player gets the full list plus the start index: index 3 starts
     * at the fourth episode, with the others still reachable. The history extras are added only
     * when hasHistory is true, while the "hasHistory" flag itself is always sent.
     */
    public final void startPlayer(int index) {
        ArrayList<VodVideo> videoList = new ArrayList<>();
        for (int i = 0; i < episodes.size(); i++) {
            VodVideo video = new VodVideo();
            video.setName(episodes.get(i).getEpisode());
            video.setUrl(episodes.get(i).getUrls().get(0).getUrl());
            videoList.add(video);
        }

        ComponentName componentName = new ComponentName(this, MyPlayerActivity.class);
        Intent intent = new Intent();
        intent.putExtra("videolist", videoList);
        intent.putExtra("programName", details.getData().getDetail_modes().get(0).getInfo().getName());
        intent.putExtra("id_type", 22);

        intent.putExtra("index", index);
        intent.putExtra("mVodProgram", vodProgramUrl);

        if (hasHistory) {
            intent.putExtra("history_vod_index", historyIndex);
            intent.putExtra("history_vod_pos", historyPos);
        }

        intent.putExtra("hasHistory", hasHistory);
        intent.setComponent(componentName);
        startActivity(intent);
    }

    /**
     * Static bridges for the listener and callback classes that hold this activity; each one reads
     * or writes one field or forwards to one method, and setProgramName writes vodProgramUrl.
     */
    public static Hottv_DetailsModel getDetails(HottvDetailsActivity a) { return a.details; }
    public static void setDetails(HottvDetailsActivity a, Hottv_DetailsModel details) { a.details = details; }
    public static String getActors(HottvDetailsActivity a) { return a.actors; }
    public static void setActors(HottvDetailsActivity a, String actors) { a.actors = actors; }
    public static String getDirector(HottvDetailsActivity a) { return a.director; }
    public static void setDirector(HottvDetailsActivity a, String director) { a.director = director; }
    public static String getArea(HottvDetailsActivity a) { return a.area; }
    public static void setArea(HottvDetailsActivity a, String area) { a.area = area; }
    public static String getVodTitle(HottvDetailsActivity a) { return a.vodTitle; }
    public static void setVodTitle(HottvDetailsActivity a, String title) { a.vodTitle = title; }
    public static List<Hottv_DetailsModel.DataBean.DetailModesBean.EpisodesBean> getEpisodes(HottvDetailsActivity a) { return a.episodes; }
    public static void setEpisodes(HottvDetailsActivity a, List<Hottv_DetailsModel.DataBean.DetailModesBean.EpisodesBean> list) { a.episodes = list; }
    public static VodEpisodeAdapter getGridAdapter(HottvDetailsActivity a) { return a.gridAdapter; }
    public static void setGridAdapter(HottvDetailsActivity a, VodEpisodeAdapter adapter) { a.gridAdapter = adapter; }
    public static VodEpisodeAdapter getBigGridAdapter(HottvDetailsActivity a) { return a.bigGridAdapter; }
    public static void setBigGridAdapter(HottvDetailsActivity a, VodEpisodeAdapter adapter) { a.bigGridAdapter = adapter; }
    public static void setProgramName(HottvDetailsActivity a, String json) { a.vodProgramUrl = json; }
    public static int getVodId(HottvDetailsActivity a) { return a.vodId; }
    public static FavoriteManager getFavoriteStore(HottvDetailsActivity a) { return a.favoriteStore; }
    public static void playEpisode(HottvDetailsActivity a, int index) { a.startPlayer(index); }
    public static void hideLoading(HottvDetailsActivity a) { a.hideLoading(); }
    public static void loadHistory(HottvDetailsActivity a) { a.loadHistory(); }
    public static void requestPlayUrl(HottvDetailsActivity a, String token) { a.requestPlayUrl(token); }
}

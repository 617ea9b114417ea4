/*
 * Shows the details of one video-on-demand title and starts its playback. onCreate finds the
 * views, starts the loading animation, then reads the intent extras; if a username and password
 * are stored, it sends an HTTP GET for the title's info, which VodInfoCallback handles
 * asynchronously. The static accessors at the end let code that holds this activity set vodInfo,
 * fill the views, hide the loading view and run the history lookup. playVod builds a one-item
 * video list from vodInfo and opens MyPlayerActivity, so vodInfo must be set before playback can
 * start. Favorite clicks, intro clicks and play-button focus changes are handled by separate
 * listener classes that are given this activity.
 */
package com.brivetor.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.prefs.SharedPrefs;
import app.http.HttpClient;
import app.player.history.HistoryDao;
import app.player.history.HistoryRecord;
import app.listeners.VodSearchClickListener;
import app.listeners.VodTitleFocusListener;
import app.listeners.VodStringListType;
import app.listeners.VodInfoCallback;
import app.listeners.VodFavoriteClickListener;
import app.device.BrandingUtils;
import app.config.ApiConfig;
import app.cache.FavoriteStore;
import app.cache.ApkNameHelper;

import com.android.iptv.mmhy.R;
import com.ev.player.happy.MyPlayerActivity;
import com.ev.player.happy.model.VodVideo;
import com.google.gson.Gson;
import com.brivetor.model.VodInfo;
import com.brivetor.model.VodStreams;
import com.calvemex.android.iptv.arb.film.MyApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnClickListener only for the play button; the other view listeners are separate
 * classes constructed with this activity.
 */
public class VodInfoActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Taken from the "vod" intent extra; its stream id is the key for both the history lookup and
	 * the FavoriteStore entry, so it must be non-null when either runs.
	 */
	public VodStreams vodStreams;
	/**
	 * Stays null until setVodInfo is called; playVod reads the stream id, name, extension and
	 * category from it.
	 */
	public VodInfo vodInfo;

	public int streamId = 0;
	public String streamType = "";
	public String containerExtension = "";
	/**
	 * Filled by loadPlayHistory from the saved record, and passed to the player only when
	 * fromHistory is true.
	 */
	public int historyIndex = 0;
	public int historyPos = 0;
	public boolean fromHistory = false;

	/**
	 * Keyed by the stream id as a string, with the Gson JSON of vodStreams as the value; playVod
	 * writes to it only for titles outside crCategories.
	 */
	public FavoriteStore recordManager;
	/**
	 * Category ids parsed from the "vod_cr_category" preference; it stays empty if that preference
	 * is unset, so no title counts as CR.
	 */
	public List<String> crCategories = new ArrayList<String>();
	public ImageView vodImage;
	public TextView vodName;
	public TextView directorText;
	public TextView actorText;
	public TextView introText;
	public TextView showText;
	public TextView details1Text;
	public TextView details2Text;
	public Button playButton;
	public ImageView loadingAnim;
	public RelativeLayout bgLayout;
	public View favoImage;
	public LinearLayout favoImageLayout;
	public LinearLayout favoListLayout;
	/**
	 * Built at field initialization, before onCreate, and holds a reference to this activity.
	 */
	public View.OnClickListener favoClickListener = new VodFavoriteClickListener(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vod_info);

		recordManager = new FavoriteStore(VodInfoActivity.this);
		initViews();
		// The cast needs loading_anim's background to be an AnimationDrawable, and initViews must
		// already have run, or loadingAnim would be null here.
		Drawable drawable = loadingAnim.getBackground();
		AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
		animationDrawable.start();

		// Runs last because it can start the request, and that request calls showLoading on the
		// view found in initViews.
		readIntentExtras();
	}

	public final void readIntentExtras() {
		Intent intent = getIntent();
		Log.e("dev:","4444====="+intent.getIntExtra("stream_id", 0));

		// getStringExtra returns null when an extra is missing, while streamId falls back to 0.
		streamType = intent.getStringExtra("stream_type");
		streamId = intent.getIntExtra("stream_id", 0);
		containerExtension = intent.getStringExtra("container_extension");
		fromHistory = intent.getBooleanExtra("isHistory",false);
		vodStreams = (VodStreams) intent.getSerializableExtra("vod");

		try {

            // SharedPrefs.get returns an Object that is cast to String; the "" defaults mean that
            // missing credentials skip the request.
            String username = (String) SharedPrefs.get(this, "username", "");
            String password = (String) SharedPrefs.get(this, "password", "");

                if ((!username.equals("") && (!password.equals("")))&&!"".equals(streamId)) {
                    loadVodInfo(username, password, streamId);
                }

        }catch (Exception e){

		    e.getStackTrace();

        }
		// VodStringListType supplies the generic List<String> Type that Gson needs to parse the
		// stored JSON array.
		if(!"".equals(SharedPrefs.get(this, "vod_cr_category", ""))) {
			String vod = (String) SharedPrefs.get(this, "vod_cr_category", "");
			Gson gson = new Gson();
			crCategories = gson.fromJson(vod, new VodStringListType(VodInfoActivity.this).getType());
			Log.e("crrrrr","listvod==="+crCategories.toString());
		}

	}

	public final void initViews() {

		bgLayout = (RelativeLayout)findViewById(R.id.rl_bg);
		BrandingUtils.setBrandBackground(VodInfoActivity.this, bgLayout);
		loadingAnim = (ImageView) findViewById(R.id.loading_anim);
		vodImage = (ImageView) findViewById(R.id.vods_image);
		vodName = (TextView) findViewById(R.id.vod_name);
		directorText = (TextView) findViewById(R.id.tv_daoyan);
		actorText = (TextView) findViewById(R.id.tv_actor);
		introText = (TextView) findViewById(R.id.tv_jianjie);
		showText = (TextView) findViewById(R.id.tv_show);
		details1Text = (TextView) findViewById(R.id.tv_vod_details1);
		details2Text = (TextView) findViewById(R.id.tv_vod_details2);
		playButton = (Button) findViewById(R.id.vod_play_btn);
		playButton.setOnClickListener(this);
		// Made focusable before requestFocus, because Android ignores focus requests on
		// non-focusable views; the play button gets the initial remote-control focus.
		playButton.setFocusable(true);
		playButton.requestFocus();

		favoImageLayout = (LinearLayout) findViewById(R.id.ly_img_favo_vod);
		favoImage = (View) findViewById(R.id.img_favo_vod);
		favoListLayout = (LinearLayout) findViewById(R.id.ll_favo_vod);

		// The click listener is attached to the surrounding layout, not to the favorite image
		// itself.
		favoImageLayout.setOnClickListener(favoClickListener);
		introText.setOnClickListener(new VodSearchClickListener(VodInfoActivity.this));
		playButton.setOnFocusChangeListener(new VodTitleFocusListener(this));
	}

	// Looks up the saved playback position and resumes it when opened from history
	public final void loadPlayHistory() {
		// This log runs outside the try, so a null vodStreams throws here and is not caught.
		Log.e("History222","Stream_id==="+vodStreams.getStream_id());
		try {
			HistoryDao dao = new HistoryDao(this);
			HistoryRecord record = dao.find(String.valueOf(vodStreams.getStream_id()));
			if (record != null){
				// Index and position are stored as strings; a non-numeric value throws
				// NumberFormatException, which the catch below absorbs, so no resume happens.
				historyIndex = Integer.valueOf(record.getIndex());
				historyPos = Integer.valueOf(record.getPosition());
				Log.e("History222",historyIndex+"==111=="+historyPos);
				// Auto-resume happens only when the screen was opened from history and the saved
				// position is non-zero; with position 0 the user must press play.
				if (fromHistory && historyPos!=0) {
					fromHistory = true;
					playVod(historyIndex);
				}
            }
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * The null checks make these safe to call before initViews has found the view.
	 */
	public final void showLoading() {
		if (loadingAnim != null) {
			loadingAnim.setVisibility(View.VISIBLE);
		}
	}

	public final void hideLoading() {
		if (loadingAnim != null) {
			loadingAnim.setVisibility(View.GONE);
		}
	}


	// Requests the VOD details from the Xtream API
	public final void loadVodInfo(String username, String password,
							 int vodId) {
		// The URL is built by plain concatenation of the config parts. Username and password are
		// URI-encoded so that characters such as & or = cannot break the query, and the int vodId
		// is appended as is.
		showLoading();
		HttpClient.get(
				ApiConfig.httpScheme + ApiConfig.ServerHosts.apiHost +
						ApiConfig.XtreamApi.xtreamApiPath +
						ApiConfig.XtreamApi.usernameParam + Uri.encode(username) +
						ApiConfig.XtreamApi.passwordParam + Uri.encode(password) +
						ApiConfig.XtreamApi.actionParam + ApiConfig.XtreamApi.getVodInfoAction +
						ApiConfig.XtreamApi.vodIdParam + vodId)
				.execute(new VodInfoCallback(VodInfoActivity.this));
	}


	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.vod_play_btn:
				playButton.setTextColor(Color.parseColor("#000000"));
				// A manual play always passes index 0.
				playVod(0);
				break;
			default:
				break;

		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if (showText.getVisibility() == View.VISIBLE) {
			showText.setVisibility(View.GONE);
			introText.requestFocus();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// While the expanded text is showing, back only hides it and returns focus to the
			// intro, and the event is consumed so the activity stays open.
			if (showText.getVisibility() == View.VISIBLE) {
				showText.setVisibility(View.GONE);
				introText.requestFocus();
				return true;
			}
		}

		return super.onKeyDown(keyCode, event);

	}


	@Override
	public void onResume() {
		super.onResume();
		// The analytics session is paired with the onPause call below.
		MobclickAgent.onResume(this);

	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	public final void playVod(int index) {
		String username = (String) SharedPrefs.get(VodInfoActivity.this, "username", "");
		String password = (String) SharedPrefs.get(VodInfoActivity.this, "password", "");
		String server = (String) SharedPrefs.get(VodInfoActivity.this, "server", "");
		String server_port = (String) SharedPrefs.get(VodInfoActivity.this, "server_port", "");


		// The list stays empty if vodInfo or its movie data is missing; in that case the vodInfo
		// access inside the try below throws, the catch absorbs it, and no player starts.
		ArrayList<VodVideo> recordList = new ArrayList<VodVideo>();
		com.ev.player.happy.model.VodVideo catch_up = new com.ev.player.happy.model.VodVideo();

		if (vodInfo != null && vodInfo.getMovie_data() != null) {

			catch_up.setCatid(vodInfo.getMovie_data().getStream_id());
			catch_up.setSubcatid(vodInfo.getMovie_data().getStream_id());
			catch_up.setChannelId("");
			catch_up.setVideoid("");
			catch_up.setLink("");
			catch_up.setName(vodInfo.getInfo().getName());
			catch_up.setStreamip("");
			catch_up.setType("mp4");
			// For example, user "u", password "p", stream 42 and extension "mkv" give scheme +
			// host + "/movie/u/p/42.mkv".
			catch_up.setUrl(ApiConfig.httpScheme + ApiConfig.ServerHosts.apiHost + "/movie/" + username + "/" +
					password + "/" + vodInfo.getMovie_data().getStream_id() + "." + vodInfo.getMovie_data().getContainer_extension());
			catch_up.setGrade("");
			recordList.add(catch_up);
		}

		Intent intent = new Intent();
		ComponentName comp = new ComponentName(VodInfoActivity.this, MyPlayerActivity.class);

		try {
			// FLAG_ACTIVITY_NEW_TASK starts the player activity in a new task.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("programName","");
			intent.putExtra("Cid",vodInfo.getMovie_data().getStream_id());
			intent.putExtra("appid", "90005");
			intent.putExtra("id_type", "mp4");//id_type
			intent.putExtra("mVodProgram", "");//mVodProgram
			intent.putExtra("sid", vodInfo.getMovie_data().getStream_id());//默认站点ID  sid
			intent.putExtra("appversion", ApkNameHelper.getVersion(VodInfoActivity.this));
			intent.putExtra("videolist", recordList);//videolist
			intent.putExtra("isAuthOK", MyApplication.initialized);
			// The resume index and position go out only on the history path, but hasHistory is
			// always sent so the player can tell the two cases apart.
			if (fromHistory) {
				intent.putExtra("history_vod_index",historyIndex);
				intent.putExtra("history_vod_pos",historyPos);
			}
			intent.putExtra("hasHistory", fromHistory);
			// The title's category id is checked against the string list; a CR title sets isCR and
			// skips the favorite-store write.
			boolean isCR = crCategories.contains(vodInfo.getMovie_data().getCategory_id())?true:false;
			if(isCR) {
				intent.putExtra("isCR", true);
			}else{
				intent.putExtra("isCR", false);
				// The entry is keyed by the intent's vodStreams id rather than vodInfo's, which
				// matches the key loadPlayHistory uses.
				String screenTypeName = String.valueOf(vodStreams.getStream_id());
				Gson gson = new Gson();
				String keyValue = gson.toJson(vodStreams);
				recordManager.put(screenTypeName,keyValue);
			}

			intent.setComponent(comp);
			startActivity(intent);
		} catch (Exception ex) {
            ex.printStackTrace();
		}

	}

	/**
	 * These static helpers expose private behaviour and view fields to code that is handed this
	 * activity instead of an inner-class reference.
	 */
	public static void callHideLoading(VodInfoActivity a) { a.hideLoading(); }
	public static void callLoadPlayHistory(VodInfoActivity a) { a.loadPlayHistory(); }
	public static VodInfo getVodInfo(VodInfoActivity a) { return a.vodInfo; }
	public static void setVodInfo(VodInfoActivity a, VodInfo v) { a.vodInfo = v; }
	public static VodStreams getVodStreams(VodInfoActivity a) { return a.vodStreams; }
	public static ImageView getVodImage(VodInfoActivity a) { return a.vodImage; }
	public static TextView getVodName(VodInfoActivity a) { return a.vodName; }
	public static TextView getDirectorText(VodInfoActivity a) { return a.directorText; }
	public static TextView getActorText(VodInfoActivity a) { return a.actorText; }
	public static TextView getIntroText(VodInfoActivity a) { return a.introText; }
	public static TextView getShowText(VodInfoActivity a) { return a.showText; }
	public static TextView getDetails1Text(VodInfoActivity a) { return a.details1Text; }
	public static TextView getDetails2Text(VodInfoActivity a) { return a.details2Text; }
	public static View getFavoImage(VodInfoActivity a) { return a.favoImage; }
	public static Button getPlayButton(VodInfoActivity a) { return a.playButton; }
}

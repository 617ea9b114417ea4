/*
 * Shows the stored playback history in a list and previews the logo of the first record. initData
 * loads the records from HistoryDao and initViews builds the list from them. On every resume the
 * records are reloaded, the adapter is rebuilt and the preview is updated. Item clicks, long
 * clicks, selection, the delete and menu buttons and the timer are handled by listener classes,
 * which reach the DAO, image view, options and refresh through the static accessors.
 */
package com.brivetor.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.player.history.HistoryDao;
import app.listeners.VodProgramTypeToken;
import app.listeners.HistoryRefreshClickListener;
import app.listeners.HistoryCloseClickListener;
import app.listeners.HistoryNoOpClickListener;
import app.listeners.HistoryItemClickListener;
import app.listeners.HistoryLongClickListener;
import app.listeners.HistoryClickTimer;
import app.listeners.HistoryItemSelectListener;
import app.channel.ui.HistoryAdapter;

import com.android.iptv.mmhy.R;
import app.player.history.HistoryRecord;
import com.google.gson.Gson;
import com.calvemex.android.iptv.arb.film.MyApplication;
import com.calvemex.android.model.VodProgram;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * Lists playback history from HistoryDao and previews the image of the first stored entry.
 */
public class History14Activity extends BaseActivity {

	public ListView historyList;
	private HistoryAdapter historyAdapter;

	private ImageView historyImage;
	private DisplayImageOptions imageOptions;

	public List<HistoryRecord> historyItems;


	private LinearLayout homeLine;

	private LinearLayout hotLine;

	private View rootLayout;

	private TextView deleteButton;

	private HistoryDao historyDao;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_14history);
		// initData must come first, because initViews builds the first adapter from historyItems.
		initData();
		initViews();
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		// Reloading before super.onResume makes changes to the stored history appear whenever the
		// screen comes back.
		refreshHistory();
		MobclickAgent.onResume(this);
		super.onResume();
	}

	private void startCountDownTimer() {
		// A 1.5 s countdown with a 1.5 s tick interval; each call replaces the stored timer with a
		// new one.
		countDownTimer = new HistoryClickTimer(History14Activity.this,
				1500, 1500);
		countDownTimer.start();
	}

	private void initData() {
		historyDao = new HistoryDao(History14Activity.this);
		historyItems = historyDao.getAll();
		System.out.println("2019  000  ");
		// Loading, empty-URI and failure states all show the same placeholder, and images are
		// cached in memory and on disk.
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.pic_loading)
				.showImageForEmptyUri(R.drawable.pic_loading)
				.showImageOnFail(R.drawable.pic_loading)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.build();
	}

	private void initViews() {
		rootLayout = findViewById(R.id.layout);
		rootLayout.setBackgroundResource(MyApplication.iconResId);
		historyList = (ListView) findViewById(R.id.history_list);
		historyAdapter = new HistoryAdapter(History14Activity.this, historyItems);
		historyImage =  (ImageView) findViewById(R.id.history_img);
		historyList.setAdapter(historyAdapter);

		historyList.setOnItemSelectedListener(itemSelectedListener);
		historyList.setOnItemLongClickListener(itemLongClickListener);
		historyList.setOnItemClickListener(itemClickListener);

		homeLine = (LinearLayout) findViewById(R.id.his_homeLine);
		deleteButton = (TextView) findViewById(R.id.tv_shanchuyijian);
		deleteButton.setOnClickListener(new HistoryRefreshClickListener(this));
		homeLine.setOnClickListener(new HistoryCloseClickListener(this));

		hotLine = (LinearLayout) findViewById(R.id.his_hotLine);
		hotLine.setOnClickListener(new HistoryNoOpClickListener(this));

		// Focus starts in the list so key navigation begins there.
		historyList.requestFocus();

	}

	AdapterView.OnItemClickListener itemClickListener = new HistoryItemClickListener(this);

	AdapterView.OnItemLongClickListener itemLongClickListener = new HistoryLongClickListener(this);

	AdapterView.OnItemSelectedListener itemSelectedListener = new HistoryItemSelectListener(this);

	//******************************************界面刷新区域*******************************************
	private void refreshHistory() {
		historyItems = historyDao.getAll();
		// With no records, the preview and delete button are hidden, but the list still gets a
		// fresh adapter below.
		if(historyItems.size() == 0){
			historyImage.setVisibility(View.GONE);
			deleteButton.setVisibility(View.GONE);
		}else{
			historyImage.setVisibility(View.VISIBLE);
			deleteButton.setVisibility(View.VISIBLE);
			Gson gson = new Gson();
			// Each record stores its program as JSON. Only the first record's program is parsed,
			// and its H_logo is what the preview loads.
			String logo = historyItems.get(0).getProgram();

			try {
				VodProgram program = new VodProgram();
				program = gson.fromJson(logo, new VodProgramTypeToken(History14Activity.this).getType());

				ImageLoader.getInstance().displayImage(program.getH_logo(), historyImage,imageOptions);
			} catch (Exception e) {
				e.getStackTrace();
			}
		}
		Log.e("wwwwww", "mlist===" + historyItems.toString());


		// historyItems is replaced rather than updated, so a new adapter is needed to bind the
		// list to the freshly loaded records.
		historyAdapter = new HistoryAdapter(History14Activity.this, historyItems);
		historyList.setAdapter(historyAdapter);
	}

	private CountDownTimer countDownTimer;

	public static HistoryDao getHistoryDao(History14Activity a) { return a.historyDao; }
	public static ImageView getHistoryImage(History14Activity a) { return a.historyImage; }
	public static DisplayImageOptions getImageOptions(History14Activity a) { return a.imageOptions; }
	public static void triggerRefresh(History14Activity a) { a.refreshHistory(); }
	public static void triggerStartTimer(History14Activity a) { a.startCountDownTimer(); }
}

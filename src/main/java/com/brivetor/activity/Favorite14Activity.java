/*
 * Shows the user's favourite programmes in a grid, loaded from FavoriteManager, and opens a detail
 * screen for the one clicked. Long clicks and the delete dialog's buttons go to separate listener
 * classes given this activity, which read selectedId, the popup and the manager through static
 * accessors and call refreshFavorites. context must be set before loadFavorites, which must run
 * before initViews, since the adapter needs the loaded list. onResume reloads the list, so changes
 * made on other screens show when the user returns.
 */
package com.brivetor.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.cache.FavoriteManager;
import app.channel.ui.ProgramFavoAdapter;
import app.listeners.Favorite14ClickListener;
import app.listeners.Favorite14LongClickListener;

import com.android.iptv.mmhy.R;
import com.calvemex.android.model.VodProgram;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class Favorite14Activity extends BaseActivity {

	public GridView gridView;

	public Context context;

	public FavoriteManager favoriteManager;

	public Button submitButton;

	public Button cancelButton;

	public PopupWindow deletePopup;

	public ProgramFavoAdapter favoriteAdapter;

	public List<VodProgram> programs;
	
	
	/**
	 * Created with the activity and attached to the grid in initViews.
	 */
	public AdapterView.OnItemLongClickListener longClickListener = new Favorite14LongClickListener(this);

	/**
	 * Empty until a listener calls setSelectedId; it lets the dialog listener know which programme
	 * is being handled.
	 */
	public String selectedId = "";


	/**
	 * One listener instance serves both dialog buttons.
	 */
	public View.OnClickListener dialogClickListener = new Favorite14ClickListener(
			this);

	// 供监听器访问的静态方法
	public static String getSelectedId(Favorite14Activity activity) {
		return activity.selectedId;
	}

	public static void showDeleteDialog(Favorite14Activity activity) {
		activity.showDeleteDialog();
	}

	public static Context getContext(Favorite14Activity activity) {
		return activity.context;
	}

	public static PopupWindow getDeletePopup(Favorite14Activity activity) {
		return activity.deletePopup;
	}

	public static Button getSubmitButton(Favorite14Activity activity) {
		return activity.submitButton;
	}

	public static FavoriteManager getFavoriteManager(Favorite14Activity activity) {
		return activity.favoriteManager;
	}

	public static void refreshFavorites(Favorite14Activity activity) {
		activity.refreshFavorites();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_14favorite);

		context = this;

		loadFavorites();

		initViews();

	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {

		// Reloads before super.onResume, including on first start, so the list loaded in onCreate
		// is read a second time.
		refreshFavorites();

		MobclickAgent.onResume(this);

		super.onResume();
	}

	public static String setSelectedId(Favorite14Activity activity, String id) {
		activity.selectedId = id;
		return id;
	}

	public final void loadFavorites() {
		favoriteManager = new FavoriteManager(context);

		programs = favoriteManager.getFavorites();
	}

	public final void initViews() {

		gridView = (GridView) findViewById(R.id.favorite_list);

		favoriteAdapter = new ProgramFavoAdapter(context, programs);

		gridView.setAdapter(favoriteAdapter);

		gridView.setOnItemClickListener(new ProgramClickListener());

		gridView.setOnItemLongClickListener(longClickListener);

	}

	/**
	 * Builds a new adapter over a fresh list rather than notifying the old one, so programs and
	 * the grid's adapter always hold the same list.
	 */
	public final void refreshFavorites() {
		programs = favoriteManager.getFavorites();

		favoriteAdapter = new ProgramFavoAdapter(context, programs);

		gridView.setAdapter(favoriteAdapter);
	}

	public static PopupWindow setDeletePopup(Favorite14Activity activity,
			PopupWindow popup) {
		activity.deletePopup = popup;
		return popup;
	}

	/**
	 * Inflates a new layout and popup on each call and stores it in deletePopup for the listeners;
	 * it fills the whole display and takes focus, so it receives key input. Any error is printed
	 * and no dialog appears.
	 */
	@SuppressLint("NewApi")
	public final void showDeleteDialog() {

		try {

			View myView = LayoutInflater.from(context).inflate(
					R.layout.delete_dialog, null);

			submitButton = (Button) myView.findViewById(R.id.dialog_submit);
			cancelButton = (Button) myView.findViewById(R.id.dialog_cancel);

			submitButton.setOnClickListener(dialogClickListener);
			cancelButton.setOnClickListener(dialogClickListener);

			TextView textContent = (TextView) myView
					.findViewById(R.id.text_content);
			textContent.setText(getResources().getString(
					R.string.txt_favo_delete_title));

			Display display = getWindowManager().getDefaultDisplay();
			Point point = new Point();
			display.getSize(point);
			int width = point.x;
			int height = point.y;

			deletePopup = new PopupWindow(myView, width, height, true);
			deletePopup.setFocusable(true);
			deletePopup.showAtLocation(gridView, Gravity.NO_GRAVITY, 0, 0);
			deletePopup.setOutsideTouchable(false);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * position indexes programs, which stays in step with the grid because refreshFavorites swaps
	 * the list and adapter together.
	 */
	private class ProgramClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			VodProgram program = programs.get(position);

			Intent intent = new Intent();

			intent.putExtra("isAuto", "0");

			if (!program.getRegisseur().startsWith("MYMoive_flag")) {

				// For the "HotMoive_flag" prefix, sid is parsed with Integer.valueOf, so a
				// non-numeric sid throws here; other prefixes pass sid to VodsActivity as a
				// String.
				if (program.getRegisseur().startsWith("HotMoive_flag")) {
					intent.putExtra("id", Integer.valueOf(program.getSid()));
					intent.setClass(Favorite14Activity.this,
							Hottv14DetailsActivity.class);
				} else {
					intent.putExtra("id", program.getSid());
					intent.setClass(Favorite14Activity.this,
							VodsActivity.class);
				}
			}

			// The intent is started through context, which is this activity.
			context.startActivity(intent);

		}
	}
}

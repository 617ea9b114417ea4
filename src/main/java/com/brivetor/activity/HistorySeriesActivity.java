/*
 * Shows the stored series watch history as a six-column grid and lets the user open or delete an
 * entry. onCreate creates a HistoryDao and a FavoriteStore, then looks up the views. Every
 * onResume reloads the series list from the store, rebuilds the adapter and shows or hides the
 * empty-state layout. A click opens SeriesInfoActivity marked as coming from history. A long click
 * stores the series id in selectedId and opens a full-screen delete popup served by
 * dialogClickListener. The static accessors at the end give listener classes that hold this
 * activity access to its dialog, store, HistoryDao, selected id and refresh step.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.player.history.HistoryDao;
import app.channel.ui.SeriesFavoAdapter;
import app.cache.FavoriteStore;
import app.device.BrandingUtils;
import app.listeners.HistorySeriesClickListener;
import app.listeners.HistorySeriesItemLongClickListener;
import app.listeners.HistorySeriesNavClickListener;

import com.android.iptv.mmhy.R;
import com.brivetor.model.SeriesStreams;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class HistorySeriesActivity extends BaseActivity implements SeriesFavoAdapter.OnSeriesClickListener, SeriesFavoAdapter.OnSeriesLongClickListener {
    public LinearLayout firstHistoryLayout;
    public LinearLayout firstCollectLayout;
    public LinearLayout nullLayout;
    public RecyclerView favoriteList;
    public RelativeLayout rootLayout;

    public SeriesFavoAdapter adapter;
    public FavoriteStore historyStore;
    public Context context;
    public List<SeriesStreams> streams;

    public Button submitButton;
    public Button cancelButton;
    public PopupWindow deleteDialog;
    /**
     * HistoryDao is created in onCreate and is only handed out through getPageHelper. No method in
     * this class calls it directly.
     */
    public HistoryDao pageHelper;

    /**
     * Series id of the entry last long-clicked, kept as a string. It stays empty until
     * onSeriesLongClick sets it.
     */
    public String selectedId = "";
    public AdapterView.OnItemLongClickListener longClickListener = new HistorySeriesItemLongClickListener(this);
    public View.OnClickListener dialogClickListener = new HistorySeriesClickListener(this);
    /**
     * One listener is shared by the history and collect tabs set up in initViews.
     */
    public View.OnClickListener historyClickListener = new HistorySeriesNavClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history2);
        // context is set before initStore, because FavoriteStore is built from it.
        context = this;
        pageHelper = new HistoryDao(this);
        initStore();
        initViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        // The list is refreshed before super.onResume, so coming back from SeriesInfoActivity or
        // after a delete shows the store's current series history.
        refreshList();
        MobclickAgent.onResume(this);
        super.onResume();
    }

    public final void initStore() {
        historyStore = new FavoriteStore(context);
    }

    public final void initViews() {
        rootLayout = (RelativeLayout) findViewById(R.id.rl_bg);
        // BrandingUtils applies the brand background to the root layout. The same root is later
        // the anchor for the delete popup.
        BrandingUtils.setBrandBackground(this, rootLayout);

        favoriteList = (RecyclerView) findViewById(R.id.favorite_list);

        // streams is still null here. refreshList, run from onResume, replaces this adapter with
        // one built on loaded data.
        adapter = new SeriesFavoAdapter(this, streams, this, this, favoriteList);
        favoriteList.setAdapter(adapter);

        nullLayout = (LinearLayout) findViewById(R.id.history_null_layout);
        firstHistoryLayout = (LinearLayout) findViewById(R.id.ly_first_history);
        firstCollectLayout = (LinearLayout) findViewById(R.id.ly_first_conlect);
        // Focus starts on the collect tab for key navigation.
        firstCollectLayout.requestFocus();
        firstHistoryLayout.setOnClickListener(historyClickListener);
        firstCollectLayout.setOnClickListener(historyClickListener);
    }

    public final void refreshList() {
        // A new list is fetched on every call, and the adapter is rebuilt around it, so click
        // positions always index the list on screen. An empty result (size 0) shows nullLayout;
        // otherwise nullLayout is gone.
        streams = historyStore.getHistorySeries();
        if (streams.size() == 0) {
            nullLayout.setVisibility(View.VISIBLE);
        } else {
            nullLayout.setVisibility(View.GONE);
        }
        adapter = new SeriesFavoAdapter(context, streams, this, this, favoriteList);
        // A new six-column grid manager is set each refresh. For example, 14 series fill two full
        // rows plus a third row of 2.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 6);
        favoriteList.setLayoutManager(layoutManager);
        favoriteList.setAdapter(adapter);
    }

    @Override
    public void onSeriesLongClick(int position) {
        // position indexes streams, the same list the current adapter was built from.
        SeriesStreams seriesStreams = streams.get(position);
        selectedId = String.valueOf(seriesStreams.getSeries_id());
        showDeleteDialog();
    }

    @SuppressLint("NewApi")
    public final void showDeleteDialog() {
        // Each call inflates a fresh popup and replaces submitButton, cancelButton and
        // deleteDialog. A failure is only printed, so no popup shows while selectedId keeps the id
        // just stored.
        try {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View popupView = layoutInflater.inflate(R.layout.delete_dialog, null);
            submitButton = (Button) popupView.findViewById(R.id.dialog_submit);
            cancelButton = (Button) popupView.findViewById(R.id.dialog_cancel);

            submitButton.setOnClickListener(dialogClickListener);
            cancelButton.setOnClickListener(dialogClickListener);

            TextView textContent = (TextView) popupView.findViewById(R.id.text_content);
            textContent.setText(getResources().getString(R.string.txt_favo_delete_title));

            // The popup is sized to the whole display, for example 1280 by 720 on a 1280x720
            // screen. The true flag makes it focusable so remote keys reach its buttons.
            Display display = getWindowManager().getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            int width = point.x;
            int height = point.y;

            deleteDialog = new PopupWindow(popupView, width, height, true);
            deleteDialog.setFocusable(true);
            // The popup is anchored on rootLayout and centered with no offset.
            deleteDialog.showAtLocation(rootLayout, Gravity.CENTER, 0, 0);
            deleteDialog.setOutsideTouchable(false);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSeriesClick(int position) {
        SeriesStreams seriesStreams = streams.get(position);
        Intent intent = new Intent();
        // series_id and the full SeriesStreams are sent together with the list position as
        // history_vod_index. isHistory is set to true so the info screen knows it was opened from
        // history.
        intent.putExtra("series_id", seriesStreams.getSeries_id());
        intent.putExtra("series", seriesStreams);
        intent.putExtra("history_vod_index", position);
        intent.putExtra("isHistory", true);
        intent.setClass(HistorySeriesActivity.this, SeriesInfoActivity.class);
        startActivity(intent);
    }

    public static PopupWindow getDeleteDialog(HistorySeriesActivity activity) {
        return activity.deleteDialog;
    }

    /**
     * Unlike a plain setter, this stores the popup and returns the same reference, so callers can
     * chain on the result.
     */
    public static PopupWindow setDeleteDialog(HistorySeriesActivity activity, PopupWindow dialog) {
        activity.deleteDialog = dialog;
        return dialog;
    }

    public static FavoriteStore getHistoryStore(HistorySeriesActivity activity) {
        return activity.historyStore;
    }

    public static HistoryDao getPageHelper(HistorySeriesActivity activity) {
        return activity.pageHelper;
    }

    public static String getSelectedId(HistorySeriesActivity activity) {
        return activity.selectedId;
    }

    /**
     * Stores the id and returns it unchanged.
     */
    public static String setSelectedId(HistorySeriesActivity activity, String id) {
        activity.selectedId = id;
        return id;
    }

    public static Button getSubmitButton(HistorySeriesActivity activity) {
        return activity.submitButton;
    }

    public static void refreshList(HistorySeriesActivity activity) {
        activity.refreshList();
    }

    public static void showDeleteDialog(HistorySeriesActivity activity) {
        activity.showDeleteDialog();
    }
}

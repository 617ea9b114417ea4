/*
 * Lists favorite series from a FavoriteStore in a six-column grid, opening a series on click and
 * offering removal on long press. The store and views are created once in onCreate, and each
 * onResume reads the series list again and installs a new SeriesFavoAdapter, so the grid matches
 * the store whenever the screen returns. A long press stores the series id in selectedId and shows
 * a full-screen confirmation popup built from the same layout and text as the VOD favorites
 * screen. Its buttons and the navigation tabs are handled by listener objects built with this
 * activity, which use the static accessors below to read the id, close the popup and reload.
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

import app.cache.FavoriteStore;
import app.channel.ui.SeriesFavoAdapter;
import app.device.BrandingUtils;
import app.listeners.FavoriteNavClick;
import app.listeners.FavoritePopupClick;
import app.listeners.FavoriteSeriesLongClick;

import com.android.iptv.mmhy.R;
import com.brivetor.model.SeriesStreams;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class FavoriteSeriesActivity extends BaseActivity implements SeriesFavoAdapter.OnSeriesClickListener, SeriesFavoAdapter.OnSeriesLongClickListener{

    /**
     * Set by loadFavorites; click positions from the adapter are looked up here, so it has to be
     * the list the current adapter holds.
     */
    public List<SeriesStreams> seriesItems;
    public FavoriteStore seriesStore;
    public SeriesFavoAdapter favoriteAdapter;
    public Context context;
    public RecyclerView favoriteList;
    public RelativeLayout rootLayout;
    public LinearLayout historyNullLayout;
    public LinearLayout firstHistoryLayout;
    public LinearLayout firstCollectLayout;

    public AdapterView.OnItemLongClickListener itemLongClickListener =
            new FavoriteSeriesLongClick(this);

    /**
     * Series id of the last long-pressed item as text, empty before any long press.
     */
    public String selectedId = "";

    public PopupWindow deletePopup;
    public Button submitButton;
    public Button cancelButton;

    /**
     * Both popup buttons share this one listener, so it can only tell submit from cancel by the
     * view it receives.
     */
    public View.OnClickListener dialogClickListener = new FavoritePopupClick(this);

    public View.OnClickListener tabClickListener = new FavoriteNavClick(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        context = this;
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
        loadFavorites();
        MobclickAgent.onResume(this);
        super.onResume();
    }

    public final void initStore() {
        seriesStore = new FavoriteStore(context);
    }

    public final void initViews() {
        rootLayout = findViewById(R.id.rl_bg);
        BrandingUtils.setBrandBackground(this, rootLayout);

        favoriteList = findViewById(R.id.favorite_list);
        // seriesItems is not loaded yet here; the grid only gets stored data once loadFavorites
        // replaces this adapter.
        favoriteAdapter = new SeriesFavoAdapter(this, seriesItems, this, this, favoriteList);
        favoriteList.setAdapter(favoriteAdapter);
        favoriteList.setFocusable(true);
        favoriteList.requestFocus();

        //history null
        historyNullLayout = findViewById(R.id.history_null_layout);

        //nav Tab
        firstHistoryLayout = findViewById(R.id.ly_first_history);
        firstCollectLayout = findViewById(R.id.ly_first_conlect);

        firstHistoryLayout.setOnClickListener(tabClickListener);
        firstCollectLayout.setOnClickListener(tabClickListener);
    }

    public final void loadFavorites() {
        seriesItems = seriesStore.getFavoriteSeries();

        // With no stored series the placeholder becomes visible; otherwise it is hidden.
        if(seriesItems.size() == 0){
            historyNullLayout.setVisibility(View.VISIBLE);
        }else{
            historyNullLayout.setVisibility(View.GONE);
        }

        // Each reload swaps in a new adapter and a six-column layout manager; 7 series, for
        // example, give one full row and one cell in a second row.
        favoriteAdapter = new SeriesFavoAdapter(context, seriesItems, this, this, favoriteList);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 6);
        favoriteList.setLayoutManager(mGridLayoutManager);
        favoriteList.setAdapter(favoriteAdapter);
    }

    @Override
    public void onSeriesLongClick(int pos) {
        // Converting to text, for example series id 56 to "56", before opening the popup lets the
        // confirmation handler read it through getSelectedId.
        selectedId = String.valueOf(seriesItems.get(pos).getSeries_id());
        showDeleteDialog();
    }

    @SuppressLint("NewApi")
    public final void showDeleteDialog() {
        try {
            LayoutInflater inflater = LayoutInflater.from(this.context);
            View view = inflater.inflate(R.layout.delete_dialog, null);

            submitButton =view.findViewById(R.id.dialog_submit);
            cancelButton = view.findViewById(R.id.dialog_cancel);

            submitButton.setOnClickListener(dialogClickListener);
            cancelButton.setOnClickListener(dialogClickListener);

            TextView tvContent = view.findViewById(R.id.text_content);
            tvContent.setText(getResources().getString(R.string.txt_favo_delete_title));

            // Width and height come from the default display, so the popup covers the whole screen
            // and takes focus from the grid.
            Display display = getWindowManager().getDefaultDisplay();
            Point outSize = new Point();
            display.getSize(outSize);
            int screenWidth = outSize.x;
            int screenHeight = outSize.y;

            deletePopup = new PopupWindow(view, screenWidth, screenHeight, true);
            deletePopup.setFocusable(true);
            deletePopup.showAtLocation(rootLayout, Gravity.CENTER, 0, 0);
            deletePopup.setOutsideTouchable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSeriesClick(int pos) {
        // SeriesInfoActivity gets the series id as its own extra and the whole SeriesStreams
        // object, which must be Serializable or Parcelable for this putExtra to compile.
        SeriesStreams series = seriesItems.get(pos);
        Intent intent = new Intent();
        intent.putExtra("series_id", series.getSeries_id());
        intent.putExtra("series", series);
        intent.setClass(this, SeriesInfoActivity.class);
        startActivity(intent);
    }

    /**
     * Static entry points for code holding a FavoriteSeriesActivity reference, such as the
     * listeners built with this, to reload the grid or reopen the dialog.
     */
    public static void callLoadFavorites(FavoriteSeriesActivity activity) {
        activity.loadFavorites();
    }

    public static void callShowDeleteDialog(FavoriteSeriesActivity activity) {
        activity.showDeleteDialog();
    }

    public static PopupWindow getDeletePopup(FavoriteSeriesActivity activity) {
        return activity.deletePopup;
    }

    /**
     * Returns the popup it assigned, so a caller can set and use it in one expression.
     */
    public static PopupWindow setDeletePopup(FavoriteSeriesActivity activity, PopupWindow popup) {
        activity.deletePopup = popup;
        return popup;
    }

    public static FavoriteStore getFavoriteStore(FavoriteSeriesActivity activity) {
        return activity.seriesStore;
    }

    public static String getSelectedId(FavoriteSeriesActivity activity) {
        return activity.selectedId;
    }

    /**
     * Returns the id it stored, for the same chained use as setDeletePopup.
     */
    public static String setSelectedId(FavoriteSeriesActivity activity, String id) {
        activity.selectedId = id;
        return id;
    }

    public static Button getSubmitButton(FavoriteSeriesActivity activity) {
        return activity.submitButton;
    }
}

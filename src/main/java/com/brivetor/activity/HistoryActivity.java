/*
 * Shows the stored VOD watch history as a horizontal list and lets the user open or delete an
 * entry. onCreate creates the FavoriteStore and looks up the views. Each onResume reloads the
 * history from that store, rebuilds the adapter and shows or hides the empty-state layout. A click
 * sends the chosen VodStreams to VodInfoActivity. A long click stores its stream id in selectedId
 * and opens a full-screen delete popup whose buttons report to dialogClickListener. The static
 * accessors at the end let listener classes that were handed this activity reach the dialog,
 * store, selected id and refresh step.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.ui.VodFavoAdapter;
import app.cache.FavoriteStore;
import app.listeners.HistoryLongClickListener3;
import app.listeners.HistoryPopupClickListener2;
import app.listeners.HistoryTabClickListener;

import com.android.iptv.mmhy.R;
import com.brivetor.model.VodStreams;
import com.calvemex.android.iptv.arb.film.MyApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class HistoryActivity extends BaseActivity implements VodFavoAdapter.OnItemClickListener,
        VodFavoAdapter.OnItemLongClickListener {
    public LinearLayout firstHistoryLayout;
    public LinearLayout firstCollectLayout;
    public LinearLayout historyNullLayout;
    public RecyclerView favoriteList;
    public View layout;

    public VodFavoAdapter adapter;
    public FavoriteStore historyStore;
    public Context context;
    public List<VodStreams> streams;

    public Button submitButton;
    public Button cancelButton;
    public PopupWindow deleteDialog;

    /**
     * Stream id of the entry last long-clicked, kept as a string. It stays empty until
     * onItemLongClick sets it and is exposed through getSelectedId and setSelectedId.
     */
    public String selectedId = "";
    public AdapterView.OnItemLongClickListener longClickListener = new HistoryLongClickListener3(this);
    public View.OnClickListener dialogClickListener = new HistoryPopupClickListener2(this);
    /**
     * One listener is shared by both tab layouts wired in initViews.
     */
    public View.OnClickListener historyClickListener = new HistoryTabClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);

        // context must be assigned before initStore, which passes it to the FavoriteStore
        // constructor.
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
        // The list is reloaded before super.onResume, so each return to this screen shows the
        // store's current history, including entries removed through the delete popup.
        refreshList();
        MobclickAgent.onResume(this);
        super.onResume();
    }

    public final void initStore() {
        historyStore = new FavoriteStore(context);
    }

    public final void initViews() {
        layout = findViewById(R.id.layout);
        // The root background comes from the application-wide MyApplication.iconResId rather than
        // from the layout.
        layout.setBackgroundResource(MyApplication.iconResId);
        favoriteList = (RecyclerView) findViewById(R.id.favorite_list);

        // streams is still null at this point. The adapter that actually shows data is created in
        // refreshList, which onResume calls after onCreate.
        adapter = new VodFavoAdapter(this, streams, this, this, favoriteList);
        favoriteList.setAdapter(adapter);

        historyNullLayout = (LinearLayout) findViewById(R.id.history_null_layout);
        firstHistoryLayout = (LinearLayout) findViewById(R.id.ly_first_history);
        firstCollectLayout = (LinearLayout) findViewById(R.id.ly_first_conlect);
        // Focus starts on the collect tab, so key navigation begins there.
        firstCollectLayout.requestFocus();
        firstHistoryLayout.setOnClickListener(historyClickListener);
        firstCollectLayout.setOnClickListener(historyClickListener);
    }

    public final void refreshList() {
        // streams is replaced by a fresh copy from the store on every call. Both click handlers
        // index into this same list, so positions match what the new adapter shows. A size of 0
        // shows historyNullLayout; any other size hides it.
        streams = historyStore.getHistoryVods();
        if (streams.size() == 0) {
            historyNullLayout.setVisibility(View.VISIBLE);
        } else {
            historyNullLayout.setVisibility(View.GONE);
        }
        adapter = new VodFavoAdapter(context, streams, this, this, favoriteList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        favoriteList.setLayoutManager(layoutManager);
        favoriteList.setAdapter(adapter);
    }

    @Override
    public void onItemLongClick(int position) {
        // position indexes streams, which is the list the current adapter was built from in
        // refreshList.
        VodStreams vodStreams = streams.get(position);
        selectedId = String.valueOf(vodStreams.getStream_id());
        showDeleteDialog();
    }

    @SuppressLint("NewApi")
    public final void showDeleteDialog() {
        // Each call inflates a new popup and replaces submitButton, cancelButton and deleteDialog.
        // Any exception while inflating or showing is only printed, so no dialog appears and
        // selectedId keeps the value just set.
        try {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View popupView = layoutInflater.inflate(R.layout.delete_dialog, null);
            submitButton = (Button) popupView.findViewById(R.id.dialog_submit);
            cancelButton = (Button) popupView.findViewById(R.id.dialog_cancel);

            submitButton.setOnClickListener(dialogClickListener);
            cancelButton.setOnClickListener(dialogClickListener);

            TextView textContent = (TextView) popupView.findViewById(R.id.text_content);
            textContent.setText(getResources().getString(R.string.txt_favo_delete_title));

            // The popup takes the full display size, for example 1920 by 1080 on a 1920x1080
            // screen, so it covers the whole activity. The true flag makes it focusable so key
            // input goes to its buttons.
            Display display = getWindowManager().getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            int width = point.x;
            int height = point.y;

            deleteDialog = new PopupWindow(popupView, width, height, true);
            deleteDialog.setFocusable(true);
            // The popup is anchored on the root layout found in initViews and centered with no
            // offset.
            deleteDialog.showAtLocation(layout, Gravity.CENTER, 0, 0);
            deleteDialog.setOutsideTouchable(false);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onItemClick(int position) {
        VodStreams vodStreams = streams.get(position);
        // The stream id, type and container extension travel as separate extras in addition to the
        // whole VodStreams object under "vod".
        Intent intent = new Intent();
        intent.putExtra("stream_id", vodStreams.getStream_id());
        intent.putExtra("stream_type", vodStreams.getStream_type());
        intent.putExtra("container_extension", vodStreams.getContainer_extension());
        intent.putExtra("vod", vodStreams);
        intent.setClass(HistoryActivity.this, VodInfoActivity.class);
        context.startActivity(intent);
    }

    /**
     * Static accessors give classes outside this activity access to its dialog, submit button,
     * store, selected id and refresh and dialog steps.
     */
    public static PopupWindow getDeleteDialog(HistoryActivity a) { return a.deleteDialog; }
    public static void setDeleteDialog(HistoryActivity a, PopupWindow v) { a.deleteDialog = v; }
    public static Button getSubmitButton(HistoryActivity a) { return a.submitButton; }
    public static FavoriteStore getHistoryStore(HistoryActivity a) { return a.historyStore; }
    public static String getSelectedId(HistoryActivity a) { return a.selectedId; }
    public static void setSelectedId(HistoryActivity a, String v) { a.selectedId = v; }
    public static void showDeleteDialog(HistoryActivity a) { a.showDeleteDialog(); }
    public static void refreshList(HistoryActivity a) { a.refreshList(); }
}

/*
 * Shows favorite VOD streams from a FavoriteStore in a six-column grid and lets the user open one
 * or remove it. onCreate builds the store and views once, and every onResume reloads the list from
 * the store and installs a new adapter, so the grid follows changes made while the screen was
 * hidden. A long press records the item's stream id in selectedId and opens a full-screen
 * confirmation popup. The popup buttons and the two navigation tabs are handled by separate
 * listener objects built with this activity, which reach its state through the static accessors at
 * the end of the class.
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
import app.channel.ui.VodFavoAdapter;
import app.device.BrandingUtils;
import app.listeners.FavoriteActionClickListener;
import app.listeners.FavoriteLongClickListener;
import app.listeners.FavoriteTabClickListener;

import com.android.iptv.mmhy.R;
import com.brivetor.model.VodStreams;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class FavoriteActivity extends BaseActivity implements VodFavoAdapter.OnItemClickListener, VodFavoAdapter.OnItemLongClickListener{

    /**
     * Filled by loadFavorites; positions reported by the adapter index into this list, so it must
     * be the same list the current adapter was built with.
     */
    public List<VodStreams> vodItems;
    public FavoriteStore favoriteStore;
    public VodFavoAdapter favoriteAdapter;
    public Context context;
    public RecyclerView favoriteList;
    public RelativeLayout rootLayout;
    public LinearLayout historyNullLayout;
    public LinearLayout firstHistoryLayout;
    public LinearLayout firstCollectLayout;

    public AdapterView.OnItemLongClickListener itemLongClickListener =
            new FavoriteLongClickListener(this);

    /**
     * Stream id of the last long-pressed item as text, empty until the first long press, and
     * exposed through getSelectedId and setSelectedId.
     */
    public String selectedId = "";

    /**
     * Replaced on each showDeleteDialog call; setDeletePopup can also replace deletePopup from
     * outside.
     */
    public PopupWindow deletePopup;
    public Button submitButton;
    public Button cancelButton;

    /**
     * One listener instance serves both the submit and cancel buttons, so any difference between
     * the two actions has to come from the clicked view.
     */
    public View.OnClickListener dialogClickListener = new FavoriteActionClickListener(this);

    public View.OnClickListener tabClickListener = new FavoriteTabClickListener(this);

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
        favoriteStore = new FavoriteStore(context);
    }

    public final void initViews(){
        rootLayout = findViewById(R.id.rl_bg);
        BrandingUtils.setBrandBackground(this, rootLayout);

        favoriteList = findViewById(R.id.favorite_list);
        // vodItems has not been loaded yet at this point; the adapter that shows stored data is
        // the one loadFavorites installs on each resume.
        favoriteAdapter = new VodFavoAdapter(this, vodItems,this, this, favoriteList);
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
        vodItems = favoriteStore.getFavoriteVods();

        // An empty result shows the placeholder layout, while the grid stays attached with no
        // items.
        if(vodItems.size() == 0){
            historyNullLayout.setVisibility(View.VISIBLE);
        }else{
            historyNullLayout.setVisibility(View.GONE);
        }

        // A new adapter and layout manager are installed each time instead of updating the old
        // ones; with six columns, 14 favorites fill two full rows and two cells of a third.
        favoriteAdapter = new VodFavoAdapter(context, vodItems, this, this, favoriteList);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 6);
        favoriteList.setLayoutManager(mGridLayoutManager);
        favoriteList.setAdapter(favoriteAdapter);
    }

    @Override
    public void onItemLongClick(int pos) {
        // The id is kept as text, so stream id 1234 becomes "1234", and it is recorded before the
        // popup opens so the confirmation handler can act on it.
        selectedId = String.valueOf(vodItems.get(pos).getStream_id());
        showDeleteDialog();
    }

    @SuppressLint("NewApi")
    public final void showDeleteDialog(){
        try {
            LayoutInflater inflater = LayoutInflater.from(this.context);
            View view =inflater.inflate(R.layout.delete_dialog, null);

            submitButton = view.findViewById(R.id.dialog_submit);
            cancelButton = view.findViewById(R.id.dialog_cancel);

            submitButton.setOnClickListener(dialogClickListener);
            cancelButton.setOnClickListener(dialogClickListener);

            TextView tvContent = view.findViewById(R.id.text_content);
            tvContent.setText(getResources().getString(R.string.txt_favo_delete_title));

            // The popup is sized to the whole display, for example 1920 by 1080 on a 1080p screen,
            // and is focusable so key input goes to its buttons instead of the grid behind it.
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
    public void onItemClick(int pos) {
        // VodInfoActivity receives the id, type and container extension as separate extras plus
        // the whole VodStreams object, which must be Serializable or Parcelable for this putExtra
        // call to compile.
        VodStreams vodStreams = vodItems.get(pos);
        Intent intent = new Intent();
        intent.putExtra("stream_id", vodStreams.getStream_id());
        intent.putExtra("stream_type", vodStreams.getStream_type());
        intent.putExtra("container_extension",
                vodStreams.getContainer_extension());
        intent.putExtra("vod", vodStreams);
        intent.setClass(this, VodInfoActivity.class);
        context.startActivity(intent);
    }

    /**
     * Static accessors give code holding a FavoriteActivity reference, such as the listener
     * objects built with this, access to the popup, store and selected id, and a way to reload the
     * grid or reopen the dialog.
     */
    public static PopupWindow getDeletePopup(FavoriteActivity a) { return a.deletePopup; }
    public static void setDeletePopup(FavoriteActivity a, PopupWindow v) { a.deletePopup = v; }
    public static Button getSubmitButton(FavoriteActivity a) { return a.submitButton; }
    public static FavoriteStore getFavoriteStore(FavoriteActivity a) { return a.favoriteStore; }
    public static String getSelectedId(FavoriteActivity a) { return a.selectedId; }
    public static void setSelectedId(FavoriteActivity a, String v) { a.selectedId = v; }
    public static void callLoadFavorites(FavoriteActivity a) { a.loadFavorites(); }
    public static void callShowDeleteDialog(FavoriteActivity a) { a.showDeleteDialog(); }
}

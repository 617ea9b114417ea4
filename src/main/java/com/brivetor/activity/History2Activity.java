/*
 * Shows the stored VOD history in a six-column grid, read from FavoriteStore.getHistoryVods each
 * time the screen resumes. Clicking a tile opens VodInfoActivity with that stream's id, type,
 * container extension, the stream object and an isHistory flag. A long press stores the stream's
 * id and opens a full-screen confirmation popup. The popup buttons and the tab buttons use
 * listener classes that reach the popup, both stores, the selected id and refresh through the
 * static accessors.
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
import app.listeners.HistoryLongClickListener2;
import app.listeners.HistoryPopupClickListener;
import app.listeners.HistoryMenuClickListener;
import app.channel.ui.VodFavoAdapter;
import app.device.BrandingUtils;
import app.cache.FavoriteStore;

import com.android.iptv.mmhy.R;
import com.brivetor.model.VodStreams;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class History2Activity extends BaseActivity implements VodFavoAdapter.OnItemClickListener, VodFavoAdapter.OnItemLongClickListener {

    private RecyclerView historyList;

    private LinearLayout historyTabLayout;
    private LinearLayout collectTabLayout;
    private LinearLayout emptyLayout;
    private RelativeLayout rootLayout;

    private VodFavoAdapter gridAdapter;

    /**
     * helper is the playback HistoryDao, while historyDao is a FavoriteStore; refreshHistory reads
     * from the FavoriteStore.
     */
    private HistoryDao helper;
    private Context context = null;

    /**
     * Streams behind the current adapter; positions reported by the adapter index into this list.
     */
    public List<VodStreams> streams;

    private FavoriteStore historyDao;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history2);
        context = this;
        helper = new HistoryDao(this);
        initDao();
        initViews();
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        // Rebuilding the grid before super.onResume picks up history changes each time the screen
        // comes back.
        refreshHistory();
        MobclickAgent.onResume(this);
        super.onResume();
    }

    private void initDao() {
        historyDao = new FavoriteStore(context);
    }

    private void initViews() {
        rootLayout = findViewById(R.id.rl_bg);
        BrandingUtils.setBrandBackground(History2Activity.this, rootLayout);

        historyList = (RecyclerView) findViewById(R.id.favorite_list);
        // streams is still null here; refreshHistory, called from onResume, replaces this adapter
        // with one built over loaded data.
        gridAdapter = new VodFavoAdapter(History2Activity.this, streams, this, History2Activity.this, historyList);
        historyList.setAdapter(gridAdapter);
        emptyLayout = (LinearLayout) findViewById(R.id.history_null_layout);
        historyTabLayout = (LinearLayout) findViewById(R.id.ly_first_history);
        collectTabLayout = (LinearLayout) findViewById(R.id.ly_first_conlect);

        // Initial focus goes to the second tab button rather than to the grid.
        collectTabLayout.requestFocus();

        historyTabLayout.setOnClickListener(tabClickListener);
        collectTabLayout.setOnClickListener(tabClickListener);
    }


    private AdapterView.OnItemLongClickListener itemLongClickListener = new HistoryLongClickListener2(this);

    //******************************************界面刷新区域*******************************************
    private void refreshHistory() {
        streams = historyDao.getHistoryVods();
        // An empty result shows the empty-state layout, and the grid still receives an adapter
        // over the empty list.
        if(streams.size() == 0){
            emptyLayout.setVisibility(View.VISIBLE);
        }else{
            emptyLayout.setVisibility(View.GONE);
        }
        gridAdapter = new VodFavoAdapter(context, streams, this, this, historyList);

        // Each refresh sets a new six-column layout manager along with the new adapter.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(History2Activity.this, 6);
        historyList.setLayoutManager(gridLayoutManager);
        historyList.setAdapter(gridAdapter);
    }
    // 这里定义一个变量用来存储长按的条目所对应的vodId
    private String selectedStreamId = "";

    // 长按弹出框中确定与取消按钮的点击事件监听器
    private View.OnClickListener dialogClickListener = new HistoryPopupClickListener(this);

    Button submitButton, cancelButton;
    private PopupWindow deletePopup;

    @SuppressLint("NewApi")
    private void showDeleteDialog() {
        try {
            // The dialog view is inflated anew on each long press, so the button fields always
            // hold the buttons of the latest popup; both buttons share one listener.
            View view = LayoutInflater.from(context).inflate(R.layout.delete_dialog, null);
            submitButton = (Button) view.findViewById(R.id.dialog_submit);
            cancelButton = (Button) view.findViewById(R.id.dialog_cancel);
            submitButton.setOnClickListener(dialogClickListener);
            cancelButton.setOnClickListener(dialogClickListener);
            TextView textView = view.findViewById(R.id.text_content);
            textView.setText(getResources().getString(R.string.txt_favo_delete_title));
            // The popup takes the display size, so it covers the whole screen, and focusable true
            // lets it take key input. Any failure while building it is only logged.
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            int height = size.y;

            deletePopup = new PopupWindow(view, width, height,

                    true);
            deletePopup.setFocusable(true);
            deletePopup.showAtLocation(rootLayout, Gravity.CENTER, 0, 0);
            deletePopup.setOutsideTouchable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private View.OnClickListener tabClickListener = new HistoryMenuClickListener(this);

    @Override
    public void onItemClick(int position) {
        // The position comes from the adapter, which refreshHistory built over this same streams
        // list.
        VodStreams item = streams.get(position);
        Intent intent = new Intent();
        intent.putExtra("stream_id",item.getStream_id());
        intent.putExtra("stream_type",item.getStream_type());
        intent.putExtra("container_extension",item.getContainer_extension());
        intent.putExtra("vod", item);
        intent.putExtra("isHistory",true);
        intent.setClass(History2Activity.this, VodInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onItemLongClick(int position) {
        // Stored as a string for the popup's confirm step, which reads it back through
        // getSelectedStreamId.
        selectedStreamId = String.valueOf(streams.get(position).getStream_id());
        showDeleteDialog();
    }

    public static PopupWindow getDeletePopup(History2Activity a) { return a.deletePopup; }
    public static void setDeletePopup(History2Activity a, PopupWindow v) { a.deletePopup = v; }
    public static Button getSubmitButton(History2Activity a) { return a.submitButton; }
    public static FavoriteStore getHistoryDaoOf(History2Activity a) { return a.historyDao; }
    public static HistoryDao getHelper(History2Activity a) { return a.helper; }
    public static String getSelectedStreamId(History2Activity a) { return a.selectedStreamId; }
    public static void setSelectedStreamId(History2Activity a, String v) { a.selectedStreamId = v; }
    public static void triggerRefresh(History2Activity a) { a.refreshHistory(); }
    public static void triggerShowDialog(History2Activity a) { a.showDeleteDialog(); }
}

/*
 * Shows a grid of videos for one screen id and narrows it with four filter lists. loadData submits
 * ScreenSecondInfoLoader to the shared thread pool. initViews reads screenInfo, so it can run only
 * after setScreenInfo has stored the loaded model; the static initViews and hideLoading bridges
 * let other classes finish the setup. Each filter list starts with an unfiltered entry at position
 * 0, and a click stores the position and runs a refresh task on a new thread. filterVods matches
 * allVods against the chosen ids, and showVods hands a result list to the UI thread. vodList and
 * gridAdapter are static, so all instances share them.
 */
package com.brivetor.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.cache.ThreadPoolManager;
import app.channel.ui.ProgramAdapter;
import app.channel.ui.ShaixuanAdapter;
import app.listeners.ScreenDelayTask;
import app.listeners.ScreenFocusChangeListener;
import app.listeners.ScreenHandler;
import app.listeners.ScreenItemClickListener;
import app.listeners.ScreenItemSelectedListener;
import app.listeners.ScreenListUpdateTask;
import app.listeners.ScreenRefreshAltTask;
import app.listeners.ScreenRefreshRunnable;
import app.listeners.ScreenRefreshTask;
import app.listeners.ScreenRefreshTask2;
import app.listeners.ScreenSecondInfoLoader;

import com.android.iptv.mmhy.R;
import com.brivetor.view.MyGridView;
import com.calvemex.android.iptv.arb.film.MyApplication;
import com.calvemex.android.model.Second_info_Model;
import com.calvemex.android.model.Second_info_scrList;
import com.calvemex.android.model.Second_info_scrlist_list;
import com.calvemex.android.model.Second_info_speList;
import com.calvemex.android.model.Second_info_vclist;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ScreenActivity extends BaseActivity {
    /**
     * Taken from the "id" extra in loadData, 0 when absent, and exposed through getScreenId.
     */
    public int screenId;
    public String screenName;
    /**
     * Selected positions in the four filter lists; 0 is the shared unfiltered entry, and
     * filterVods treats it as no constraint.
     */
    public int termOneIndex;
    public int termTweenIndex;
    public int termThreeIndex;
    public int iconId;
    public int termFourIndex;
    /**
     * Filled in initViews from the model's special list; allVods is the concatenation of each
     * special's vclist, in order.
     */
    public List<Second_info_speList> specials = new ArrayList();
    public List<Second_info_scrlist_list> termOneItems = new ArrayList();
    public List<Second_info_scrlist_list> termTweenItems = new ArrayList();
    public List<Second_info_scrlist_list> termFourItems = new ArrayList();
    public List<Second_info_scrlist_list> termThreeItems = new ArrayList();
    /**
     * Rebuilt in resetFilters from filterVods; with all four indexes at 0 it ends up holding every
     * video in allVods.
     */
    public List<Second_info_vclist> filteredVods = new ArrayList();
    public List<Second_info_vclist> allVods = new ArrayList();
    /**
     * Static, so it is shared across instances and outlives any one of them; initViews clears it,
     * refills it with allVods and builds the grid adapter on it.
     */
    public static List<Second_info_vclist> vodList = new ArrayList();
    /**
     * Any message or runnable still pending here is dropped in onDestroy.
     */
    public Handler handler = new ScreenHandler(this);
    public int selectedPosition = 0;
    public Runnable updateRunnable = new ScreenDelayTask(this);
    /**
     * Set to the current time in milliseconds at the start of every filterVods call.
     */
    public long updateTime;
    /**
     * Holds the grid's first cell view. getChildAt in initViews returns null if the grid has not
     * been laid out yet; setFirstItemView can store the view later.
     */
    public View firstItemView;

    /**
     * Scales from 1.15 back to 1.0 on both axes. Type 1 is Animation.RELATIVE_TO_SELF, so the 0.5
     * pivots are the view's centre.
     */
    public ScaleAnimation enlargeAnim = new ScaleAnimation(1.15f, 1.0f, 1.15f, 1.0f, 1, 0.5f, 1, 0.5f);

    /**
     * The reverse: grows from 1.0 to 1.15 around the same centre.
     */
    public ScaleAnimation shrinkAnim = new ScaleAnimation(1.0f, 1.15f, 1.0f, 1.15f, 1, 0.5f, 1, 0.5f);
    public View rootLayout;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_screen);
        // The indicator is found here rather than in initViews because initViews waits for the
        // loaded data while the animation has to run now; its background must be an
        // AnimationDrawable.
        this.loadingAnim = (ImageView) findViewById(R.id.loading_anim);
        ((AnimationDrawable) this.loadingAnim.getBackground()).start();
        loadData();
    }

    /**
     * The four filter lists, their adapters and the grid stay null when the model has no screening
     * list, since initViews sets them up only in that case.
     */
    public ListView termTweenList;
    public Second_info_Model screenInfo;
    public TextView titleView;
    public TextView countView;
    public ListView termOneList;
    public ListView termThreeList;
    public ListView termFourList;
    public ShaixuanAdapter termOneAdapter;
    public ShaixuanAdapter termTweenAdapter;
    public ShaixuanAdapter termFourAdapter;
    public ShaixuanAdapter termThreeAdapter;
    public TextView termTweenView;
    public TextView termThreeView;
    public TextView termFourView;
    public TextView termOneView;
    public ImageView loadingAnim;
    /**
     * Static and reachable through getGridAdapter without an instance; each initViews that reaches
     * the grid setup replaces it.
     */
    public static ProgramAdapter gridAdapter;
    public ImageView screenIcon;
    public MyGridView vodGrid;

    public final void initViews() {
        // The background comes from MyApplication.iconResId, not from the intent.
        this.rootLayout = findViewById(R.id.layout);
        this.rootLayout.setBackgroundResource(MyApplication.iconResId);
        this.screenName = getIntent().getStringExtra("screen_name");
        // icon_id defaults to 0, and setBackgroundResource(0) removes the background.
        this.iconId = getIntent().getIntExtra("icon_id", 0);
        // screenInfo must already be set here, or getData throws. specials and allVods are
        // appended to, not cleared first, so each call adds to what is there.
        this.specials.addAll(this.screenInfo.getData().getSpeList());
        for (int i = 0; i < this.specials.size(); i++) {
            this.allVods.addAll(this.specials.get(i).getVclist());
        }
        this.screenIcon = (ImageView) findViewById(R.id.screen_iv);
        this.titleView = (TextView) findViewById(R.id.screen_tv);
        this.countView = (TextView) findViewById(R.id.screen_tv_connt);
        this.titleView.setText(this.screenName);
        this.screenIcon.setBackgroundResource(this.iconId);
        this.termOneView = (TextView) findViewById(R.id.tv_term_one);
        this.termTweenView = (TextView) findViewById(R.id.tv_term_tween);
        this.termThreeView = (TextView) findViewById(R.id.tv_term_three);
        this.termFourView = (TextView) findViewById(R.id.tv_term_four);
        // Everything from here on (lists, adapters, focus and grid) is set up only when the
        // screening list exists. It needs at least four entries, one per filter column, or get
        // throws IndexOutOfBoundsException.
        if (this.screenInfo.getData().getScrList() != null) {
            this.termOneView.setText(((Second_info_scrList) this.screenInfo.getData().getScrList().get(0)).getName());
            this.termTweenView.setText(((Second_info_scrList) this.screenInfo.getData().getScrList().get(1)).getName());
            this.termThreeView.setText(((Second_info_scrList) this.screenInfo.getData().getScrList().get(2)).getName());
            this.termFourView.setText(((Second_info_scrList) this.screenInfo.getData().getScrList().get(3)).getName());
            // A single item, named from R.string.quanbu, heads all four lists at position 0, which
            // is why index 0 means no filter. It is the same object in every list, so a change to
            // it shows in all four.
            Second_info_scrlist_list second_info_scrlist_list = new Second_info_scrlist_list();
            second_info_scrlist_list.setName(getResources().getString(R.string.quanbu));
            this.termOneItems.add(second_info_scrlist_list);
            this.termOneItems.addAll(((Second_info_scrList) this.screenInfo.getData().getScrList().get(0)).getList());
            this.termTweenItems.add(second_info_scrlist_list);
            this.termTweenItems.addAll(((Second_info_scrList) this.screenInfo.getData().getScrList().get(1)).getList());
            this.termThreeItems.add(second_info_scrlist_list);
            this.termThreeItems.addAll(((Second_info_scrList) this.screenInfo.getData().getScrList().get(2)).getList());
            this.termFourItems.add(second_info_scrlist_list);
            this.termFourItems.addAll(((Second_info_scrList) this.screenInfo.getData().getScrList().get(3)).getList());
            // Id mapping: ly_are is term one, ly_nianfen is the tween list, and ly_three and
            // ly_four are the last two.
            this.termTweenList = (ListView) findViewById(R.id.ly_nianfen);
            this.termOneList = (ListView) findViewById(R.id.ly_are);
            this.termThreeList = (ListView) findViewById(R.id.ly_three);
            this.termFourList = (ListView) findViewById(R.id.ly_four);
            this.termOneAdapter = new ShaixuanAdapter(this, this.termOneItems);
            this.termThreeAdapter = new ShaixuanAdapter(this, this.termThreeItems);
            this.termTweenAdapter = new ShaixuanAdapter(this, this.termTweenItems);
            this.termFourAdapter = new ShaixuanAdapter(this, this.termFourItems);
            this.termTweenList.setAdapter(this.termTweenAdapter);
            this.termOneList.setAdapter(this.termOneAdapter);
            this.termThreeList.setAdapter(this.termThreeAdapter);
            this.termFourList.setAdapter(this.termFourAdapter);
            this.termOneList.setOnItemClickListener(new TermOneClickListener());
            this.termTweenList.setOnItemClickListener(new TermTweenClickListener());
            this.termThreeList.setOnItemClickListener(new TermThreeClickListener());
            this.termFourList.setOnItemClickListener(new TermFourClickListener());
            // Must come after the adapters exist, since it sets their selected positions; it also
            // fills filteredVods with every video.
            resetFilters();
            // Right moves from term one to tween, three, four and then the grid; left moves back.
            // Term one's left and the grid's right point at themselves, so focus stops at both
            // ends.
            this.termOneList.setNextFocusRightId(R.id.ly_nianfen);
            this.termOneList.setNextFocusLeftId(R.id.ly_are);
            this.termTweenList.setNextFocusRightId(R.id.ly_three);
            this.termTweenList.setNextFocusLeftId(R.id.ly_are);
            this.termThreeList.setNextFocusRightId(R.id.ly_four);
            this.termFourList.setNextFocusRightId(R.id.Screen_gr);
            this.termFourList.setNextFocusLeftId(R.id.ly_three);
            this.termThreeList.setNextFocusLeftId(R.id.ly_nianfen);
            this.termOneList.requestFocus();
            this.vodGrid = (MyGridView) findViewById(R.id.Screen_gr);
            // Three columns: 10 videos make four rows, the last holding one.
            this.vodGrid.setNumColumns(3);
            this.vodGrid.setNextFocusRightId(R.id.Screen_gr);
            // The grid starts on the full allVods list rather than on filteredVods, and the
            // counter reads 0/N, e.g. 0/24 for 24 videos.
            vodList.clear();
            vodList.addAll(this.allVods);
            this.countView.setText("0/" + vodList.size());
            gridAdapter = new ProgramAdapter(this, vodList);
            this.vodGrid.setAdapter(gridAdapter);
            this.firstItemView = this.vodGrid.getChildAt(0);
            this.vodGrid.setOnItemSelectedListener(new ScreenItemSelectedListener(this));
            this.vodGrid.setOnFocusChangeListener(new ScreenFocusChangeListener(this));
            this.vodGrid.setOnItemClickListener(new ScreenItemClickListener(this));
        }
    }

    public final void loadData() {
        showLoading();
        // screenId is stored before the loader is submitted, so it is in place whenever the worker
        // reads it.
        this.screenId = getIntent().getIntExtra("id", 0);
        // Runs on the ThreadPoolManager executor, off the main thread; this method returns at
        // once.
        ThreadPoolManager.getInstance().getExecutor().execute(new ScreenSecondInfoLoader(this));
    }

    public final void showLoading() {
        if (this.loadingAnim != null) {
            this.loadingAnim.setVisibility(View.VISIBLE);
        }
    }

    public final void hideLoading() {
        if (this.loadingAnim != null) {
            this.loadingAnim.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Drops every pending message and runnable on handler, so none runs against a destroyed
        // activity.
        this.handler.removeCallbacksAndMessages(null);
        // Let go of the shared adapter only while it still belongs to this screen's grid.
        if (gridAdapter != null && this.vodGrid != null && this.vodGrid.getAdapter() == gridAdapter) {
            gridAdapter = null;
        }
        super.onDestroy();
    }

    /**
     * The static setters store and return the value so callers can use it in one expression; they
     * let outside classes write into this activity.
     */
    public static View setFirstItemView(ScreenActivity activity, View view) {
        activity.firstItemView = view;
        return view;
    }

    public static Second_info_Model setScreenInfo(ScreenActivity activity, Second_info_Model second_info_Model) {
        activity.screenInfo = second_info_Model;
        return second_info_Model;
    }

    public static int setTermOneIndex(ScreenActivity activity, int i) {
        activity.termOneIndex = i;
        return i;
    }

    public static int setTermTweenIndex(ScreenActivity activity, int i) {
        activity.termTweenIndex = i;
        return i;
    }

    public static int setTermThreeIndex(ScreenActivity activity, int i) {
        activity.termThreeIndex = i;
        return i;
    }

    public static int setTermFourIndex(ScreenActivity activity, int i) {
        activity.termFourIndex = i;
        return i;
    }

    public static int setSelectedPosition(ScreenActivity activity, int i) {
        activity.selectedPosition = i;
        return i;
    }

    /**
     * Needs no instance and returns whichever adapter the latest grid setup created, or null.
     */
    public static ProgramAdapter getGridAdapter() {
        return gridAdapter;
    }

    public static int getScreenId(ScreenActivity activity) {
        return activity.screenId;
    }

    /**
     * Returns the shared static list itself, not a copy.
     */
    public static List<Second_info_vclist> getVodList() {
        return vodList;
    }

    public static TextView getCountView(ScreenActivity activity) {
        return activity.countView;
    }

    public static int getSelectedPosition(ScreenActivity activity) {
        return activity.selectedPosition;
    }

    public static View getFirstItemView(ScreenActivity activity) {
        return activity.firstItemView;
    }

    public static ShaixuanAdapter getTermOneAdapter(ScreenActivity activity) {
        return activity.termOneAdapter;
    }

    public static ShaixuanAdapter getTermTweenAdapter(ScreenActivity activity) {
        return activity.termTweenAdapter;
    }

    public static Handler getHandler(ScreenActivity activity) {
        return activity.handler;
    }

    public static ShaixuanAdapter getTermThreeAdapter(ScreenActivity activity) {
        return activity.termThreeAdapter;
    }

    public static ShaixuanAdapter getTermFourAdapter(ScreenActivity activity) {
        return activity.termFourAdapter;
    }

    public static MyGridView getVodGrid(ScreenActivity activity) {
        return activity.vodGrid;
    }

    /**
     * Gives outside classes the filter result; calling it also updates updateTime.
     */
    public static List filterVods(ScreenActivity activity) {
        return activity.filterVods();
    }

    public static void initViews(ScreenActivity activity) {
        activity.initViews();
    }

    public static void hideLoading(ScreenActivity activity) {
        activity.hideLoading();
    }

    /**
     * On a click the listener stores the position and moves the adapter's highlight. It then
     * starts a ScreenRefreshAltTask on a fresh thread, handing it this listener, whose
     * screenActivity field reaches the outer activity.
     */
    public class TermOneClickListener implements AdapterView.OnItemClickListener {
        public final ScreenActivity screenActivity = ScreenActivity.this;

        /**
         * Private, so instances are created inside ScreenActivity.
         */
        private TermOneClickListener() {
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
            ScreenActivity.setTermOneIndex(ScreenActivity.this, i);
            ScreenActivity.getTermOneAdapter(ScreenActivity.this).setSelectedPosition(i);
            // A new Thread per click, so fast repeated clicks can run several tasks at the same
            // time.
            new Thread(new ScreenRefreshAltTask(this)).start();
        }
    }

    /**
     * Same steps for the tween list, with ScreenRefreshRunnable as the task.
     */
    public class TermTweenClickListener implements AdapterView.OnItemClickListener {
        public final ScreenActivity screenActivity = ScreenActivity.this;

        private TermTweenClickListener() {
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
            ScreenActivity.setTermTweenIndex(ScreenActivity.this, i);
            ScreenActivity.getTermTweenAdapter(ScreenActivity.this).setSelectedPosition(i);
            new Thread(new ScreenRefreshRunnable(this)).start();
        }
    }

    /**
     * Same steps for term three with ScreenRefreshTask2; its field is named screen, not
     * screenActivity.
     */
    public class TermThreeClickListener implements AdapterView.OnItemClickListener {
        public final ScreenActivity screen = ScreenActivity.this;

        private TermThreeClickListener() {
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
            ScreenActivity.setTermThreeIndex(ScreenActivity.this, i);
            ScreenActivity.getTermThreeAdapter(ScreenActivity.this).setSelectedPosition(i);
            new Thread(new ScreenRefreshTask2(this)).start();
        }
    }

    /**
     * Same steps for term four with ScreenRefreshTask.
     */
    public class TermFourClickListener implements AdapterView.OnItemClickListener {
        public final ScreenActivity screenActivity = ScreenActivity.this;

        private TermFourClickListener() {
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
            ScreenActivity.setTermFourIndex(ScreenActivity.this, i);
            ScreenActivity.getTermFourAdapter(ScreenActivity.this).setSelectedPosition(i);
            new Thread(new ScreenRefreshTask(this)).start();
        }
    }

    /**
     * Returns every filter to its unfiltered entry and rebuilds filteredVods; with all indexes at
     * 0, filterVods copies allVods in full.
     */
    public final void resetFilters() {
        this.termOneIndex = 0;
        this.termTweenIndex = 0;
        this.termThreeIndex = 0;
        this.termFourIndex = 0;
        this.termOneAdapter.setSelectedPosition(0);
        this.termTweenAdapter.setSelectedPosition(0);
        this.termThreeAdapter.setSelectedPosition(0);
        this.termFourAdapter.setSelectedPosition(0);
        this.filteredVods.clear();
        this.filteredVods.addAll(filterVods());
    }

    /**
     * Which of the first three indexes are above 0 picks one of eight branches, and every selected
     * term's id must be among the video's ids. Term four is applied afterwards by
     * filterByTermFour. A negative index matches no branch and yields an empty list.
     */
    public final List<Second_info_vclist> filterVods() {
        this.updateTime = System.currentTimeMillis();
        List<Second_info_vclist> arrayList = new ArrayList<>();
        if (this.termOneIndex == 0 && this.termTweenIndex == 0 && this.termThreeIndex == 0) {
            arrayList.addAll(this.allVods);
        } else if (this.termOneIndex > 0 && this.termTweenIndex > 0 && this.termThreeIndex > 0) {
            for (int i = 0; i < this.allVods.size(); i++) {
                // scrids is split on commas and each piece is compared as a whole string with the
                // id turned into text by "" + id. For scrids 3,17,42, ids 17 and 42 match but 4
                // does not, so there is no partial match.
                if (Arrays.asList(this.allVods.get(i).getScrids().split("\\,")).contains("" + this.termOneItems.get(this.termOneIndex).getId()) && Arrays.asList(this.allVods.get(i).getScrids().split("\\,")).contains("" + this.termTweenItems.get(this.termTweenIndex).getId()) && Arrays.asList(this.allVods.get(i).getScrids().split("\\,")).contains("" + this.termThreeItems.get(this.termThreeIndex).getId())) {
                    arrayList.add(this.allVods.get(i));
                }
            }
        } else if (this.termOneIndex == 0 && this.termTweenIndex > 0 && this.termThreeIndex > 0) {
            for (int i2 = 0; i2 < this.allVods.size(); i2++) {
                if (Arrays.asList(this.allVods.get(i2).getScrids().split("\\,")).contains("" + this.termTweenItems.get(this.termTweenIndex).getId()) && Arrays.asList(this.allVods.get(i2).getScrids().split("\\,")).contains("" + this.termThreeItems.get(this.termThreeIndex).getId())) {
                    arrayList.add(this.allVods.get(i2));
                }
            }
        } else if (this.termOneIndex == 0 && this.termTweenIndex == 0 && this.termThreeIndex > 0) {
            for (int i3 = 0; i3 < this.allVods.size(); i3++) {
                if (Arrays.asList(this.allVods.get(i3).getScrids().split("\\,")).contains("" + this.termThreeItems.get(this.termThreeIndex).getId())) {
                    arrayList.add(this.allVods.get(i3));
                }
            }
        } else if (this.termOneIndex > 0 && this.termTweenIndex == 0 && this.termThreeIndex > 0) {
            for (int i4 = 0; i4 < this.allVods.size(); i4++) {
                if (Arrays.asList(this.allVods.get(i4).getScrids().split("\\,")).contains("" + this.termOneItems.get(this.termOneIndex).getId()) && Arrays.asList(this.allVods.get(i4).getScrids().split("\\,")).contains("" + this.termThreeItems.get(this.termThreeIndex).getId())) {
                    arrayList.add(this.allVods.get(i4));
                }
            }
        } else if (this.termOneIndex > 0 && this.termTweenIndex == 0 && this.termThreeIndex == 0) {
            for (int i5 = 0; i5 < this.allVods.size(); i5++) {
                if (Arrays.asList(this.allVods.get(i5).getScrids().split("\\,")).contains("" + this.termOneItems.get(this.termOneIndex).getId())) {
                    arrayList.add(this.allVods.get(i5));
                }
            }
        } else if (this.termOneIndex == 0 && this.termTweenIndex > 0 && this.termThreeIndex == 0) {
            for (int i6 = 0; i6 < this.allVods.size(); i6++) {
                if (Arrays.asList(this.allVods.get(i6).getScrids().split("\\,")).contains("" + this.termTweenItems.get(this.termTweenIndex).getId())) {
                    arrayList.add(this.allVods.get(i6));
                }
            }
        } else if (this.termOneIndex > 0 && this.termTweenIndex > 0 && this.termThreeIndex == 0) {
            for (int i7 = 0; i7 < this.allVods.size(); i7++) {
                if (Arrays.asList(this.allVods.get(i7).getScrids().split("\\,")).contains("" + this.termOneItems.get(this.termOneIndex).getId()) && Arrays.asList(this.allVods.get(i7).getScrids().split("\\,")).contains("" + this.termTweenItems.get(this.termTweenIndex).getId())) {
                    arrayList.add(this.allVods.get(i7));
                }
            }
        }
        // Term four is checked in a separate pass over the list built above.
        return filterByTermFour(arrayList);
    }

    /**
     * Index 0 copies the list unchanged, and an index above 0 keeps the videos whose scrids
     * include term four's id. A negative index returns an empty list.
     */
    public final List<Second_info_vclist> filterByTermFour(List<Second_info_vclist> list) {
        ArrayList arrayList = new ArrayList();
        if (this.termFourIndex == 0) {
            arrayList.addAll(list);
        } else if (this.termFourIndex > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (Arrays.asList(list.get(i).getScrids().split("\\,")).contains("" + this.termFourItems.get(this.termFourIndex).getId())) {
                    arrayList.add(list.get(i));
                }
            }
        }
        return arrayList;
    }

    /**
     * Can be called from any thread, because the ScreenListUpdateTask runs on the main thread,
     * where Android requires view changes to happen.
     */
    public void showVods(List<Second_info_vclist> list) {
        runOnUiThread(new ScreenListUpdateTask(this,list));
    }
}

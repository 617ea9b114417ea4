/*
 * Shows a two-pane browse screen: a category list on the left and a five-column grid of programs
 * on the right. onCreate starts the loading animation and calls initdata, which reads the name and
 * id extras and submits a SecondInfoLoader to the shared thread pool. initViews is reachable
 * through callInitViews, and must run after initdata so that id, name and speList are already set.
 * Clicking a category row, or moving the selection to one, copies that category's programs into
 * the static vclist and refreshes the grid. The static helpers at the end expose fields and
 * methods to the listener, loader and handler classes that receive this activity.
 */
package com.brivetor.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.listeners.SecondInfoDelayRunnable;
import app.listeners.SecondInfoHandler;
import app.listeners.SecondInfoItemClickListener;
import app.listeners.SecondInfoLoader;
import app.listeners.SecondInfoScreenClickListener;
import app.listeners.SecondInfoSearchClickListener;
import app.listeners.SecondInfoSelectListener;
import app.channel.ui.CategoryAdapter;
import app.channel.ui.ProgramAdapter;
import app.cache.ThreadPoolManager;

import com.android.iptv.mmhy.R;
import com.brivetor.view.MyGridView;
import com.calvemex.android.iptv.arb.film.MyApplication;
import com.calvemex.android.model.Second_info_Model;
import com.calvemex.android.model.Second_info_speList;
import com.calvemex.android.model.Second_info_vclist;

import java.util.ArrayList;
import java.util.List;

//二版电影界面
public class Second_infoActivity extends BaseActivity {
    /**
     * Its background must be an AnimationDrawable, because onCreate casts it and starts it;
     * showdialog and hidedialog only change its visibility.
     */
    public ImageView loading_anim;

    public View layout;
    public ImageView second_iv;
    public TextView second_tv;
    public TextView tv_shaixuan;
    public TextView tv_sousuo;
    public TextView second_tv_connt;
    public Second_info_Model model;
    public ListView cat_list;
    /**
     * Categories shown in cat_list, where row i maps to entry i. initViews reads this list to fill
     * the grid, so it must be filled before initViews runs.
     */
    public List<Second_info_speList> speList = new ArrayList<>();
    public CategoryAdapter categoryadapter;
    public MyGridView dianbo_gr;
    /**
     * Static, so every instance of this activity and getVclists share it. It is cleared and
     * refilled in place so that the adapter built over it always sees the current category.
     */
    public static List<Second_info_vclist> vclist = new ArrayList<>();
    public static ProgramAdapter programAdapter;
    public LinearLayout ly_index;
    public String shaixuan = "";
    public String name;
    public int id;
    public int image;
    public Activity mContext;
    public String second_name;
    public String iconurl;
    public View program;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_activity);
        mContext = this;
        loading_anim = findViewById(R.id.loading_anim);
        // 获取ImageView的背景AnimationDrawable
        AnimationDrawable anmy_loading = (AnimationDrawable) loading_anim.getBackground();
        // 开始动画
        anmy_loading.start();
        initdata();
    }

    @Override
    public void onDestroy() {
        // Removes every pending message and callback of this activity's handler, so nothing posted
        // to it runs after the screen is destroyed.
        handler.removeCallbacksAndMessages(null);
        // programAdapter is static, and a newer instance may already have replaced it. It is
        // cleared only while it is still the adapter of this instance's grid.
        if (dianbo_gr != null && programAdapter == dianbo_gr.getAdapter()) {
            programAdapter = null;
        }
        super.onDestroy();
    }

    public final void initViews() {
        layout = findViewById(R.id.layout);
        layout.setBackgroundResource(MyApplication.iconResId);
        Intent intent = getIntent();
        second_name = intent.getStringExtra("second_name");
        iconurl = intent.getStringExtra("icon_url");
        second_tv = (TextView) findViewById(R.id.second_tv);
        second_iv = (ImageView) findViewById(R.id.second_iv);

        // Picks the header icon from the id extra; for example, id 14 selects main_movie and id 17
        // selects main_sport. Any other id leaves image at 0, and setBackgroundResource(0) then
        // shows no background.
        if (id == 14) {
            image = R.drawable.main_movie;
        } else if (id == 13) {
            image = R.drawable.main_hd;
        } else if (id == 15) {
            image = R.drawable.main_zongyi;
        } else if (id == 25) {
            image = R.drawable.main_child;
        } else if (id == 26) {
            image = R.drawable.main_recode;
        } else if (id == 17) {
            image = R.drawable.main_sport;
        }

        second_iv.setBackgroundResource(image);
        second_tv.setText(name);
        second_tv_connt = (TextView) findViewById(R.id.second_tv_connt);

        ly_index = (LinearLayout) findViewById(R.id.ly_index);
        cat_list = (ListView) findViewById(R.id.main_cat_list);
        categoryadapter = new CategoryAdapter(mContext, speList);
        cat_list.setAdapter(categoryadapter);
        //左侧类别item点气监听事件
        cat_list.setOnItemClickListener(new ItemClickListener());
        //左侧类别一级菜单选中事件
        cat_list.setOnItemSelectedListener(new ItemSelectedListener());

        //*************************加载影片列表*****************************//
        // 影片列表
        dianbo_gr = (MyGridView) findViewById(R.id.dianbo_gr);
        dianbo_gr.setNumColumns(5);
        // 影片适配器
        vclist.clear();
        programAdapter = new ProgramAdapter(mContext, vclist);
        dianbo_gr.setAdapter(programAdapter);
        // Shows the first category at once; with 12 programs in it, the counter reads 1/12. With
        // no categories the grid stays empty and the counter text is not set.
        if (speList.size() > 0) {
            vclist.clear();
            vclist.addAll(speList.get(0).getVclist());
            second_tv_connt.setText("1/" + vclist.size());
            programAdapter.notifyDataSetChanged();
        }

        cat_list.requestFocus();

        // Highlights row 0 to match the programs just loaded into the grid.
        if (speList.size() > 0) {
            categoryadapter.setSelectedIndex(0);
        }

        cat_list.setNextFocusRightId(R.id.dianbo_gr);

        //筛选
        tv_shaixuan = (TextView) findViewById(R.id.tv_shaixuan);
        tv_sousuo = (TextView) findViewById(R.id.tv_sousuo);
        //搜索
        tv_sousuo.setOnClickListener(new SecondInfoSearchClickListener(this));
        //筛选
        tv_shaixuan.setOnClickListener(new SecondInfoScreenClickListener(this));

        dianbo_gr.setNextFocusLeftId(R.id.main_cat_list);
        dianbo_gr.setOnItemClickListener(programClickListener);
        dianbo_gr.setOnItemSelectedListener(programSelectListener);
    }

    /**
     * True until the first selection event from cat_list. That first event only moves the
     * highlight, because initViews has already loaded category 0 into the grid.
     */
    public Boolean initialSelection = true;

    public final void initdata() {
        // Makes the animation visible before the background load starts; callHideLoading hides it
        // again through hidedialog.
        showdialog();
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        // id defaults to 0 when the extra is missing, which matches none of the icon cases in
        // initViews.
        id = intent.getIntExtra("id", 0);
        // The load runs on a pool thread and receives this activity through its constructor;
        // initdata returns at once, before any data is available.
        ThreadPoolManager.getInstance().getExecutor().execute(new SecondInfoLoader(this));
    }

    public Runnable run = new SecondInfoDelayRunnable(this);
    public AdapterView.OnItemClickListener programClickListener = new SecondInfoItemClickListener(this);
    public AdapterView.OnItemSelectedListener programSelectListener = new SecondInfoSelectListener(this);
    public int selectedIndex = 0;
    /**
     * Created by the field initialisers, which run before onCreate, so onDestroy always has a
     * handler to clear.
     */
    public Handler handler = new SecondInfoHandler(this);

    public final void hidedialog() {
        if (loading_anim != null)
            loading_anim.setVisibility(View.GONE);
    }

    public final void showdialog() {
        if (loading_anim != null)
            loading_anim.setVisibility(View.VISIBLE);
    }

    /**
     * Clicking a category row reloads the grid with that category's programs, and resets both the
     * counter and the grid selection to the first item.
     */
    private class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            categoryadapter.setSelectedIndex(position);
            // The grid is hidden while the shared list is replaced and shown again afterwards.
            dianbo_gr.setVisibility(View.GONE);
            vclist.clear();
            // position indexes speList directly, so the adapter rows must stay in the same order
            // as speList.
            vclist.addAll(speList.get(position).getVclist());
            second_tv_connt.setText("1/" + vclist.size());
            programAdapter.notifyDataSetChanged();
            dianbo_gr.setSelection(0);
            dianbo_gr.setVisibility(View.VISIBLE);
        }
    }

    private class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (initialSelection) {
                initialSelection = false;
                categoryadapter.setSelectedIndex(position);
            } else {
                categoryadapter.setSelectedIndex(position);
                dianbo_gr.setVisibility(View.GONE);
                vclist.clear();
                vclist.addAll(speList.get(position).getVclist());
                second_tv_connt.setText("1/" + vclist.size());
                programAdapter.notifyDataSetChanged();
                dianbo_gr.setSelection(0);
                dianbo_gr.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Static accessors let the listener, loader and handler classes read and change this
     * activity's fields and call initViews and hidedialog. The vclist and programAdapter getters
     * take no instance because those fields are static.
     */
    public static int getCategoryId(Second_infoActivity a) { return a.id; }
    public static String getCategoryName(Second_infoActivity a) { return a.name; }
    public static int getCategoryIcon(Second_infoActivity a) { return a.image; }
    public static TextView getCountView(Second_infoActivity a) { return a.second_tv_connt; }
    public static Handler getHandler(Second_infoActivity a) { return a.handler; }
    public static Second_info_Model getInfoModel(Second_infoActivity a) { return a.model; }
    public static void setInfoModel(Second_infoActivity a, Second_info_Model model) { a.model = model; }
    public static View getInnerView(Second_infoActivity a) { return a.program; }
    public static void setInnerView(Second_infoActivity a, View view) { a.program = view; }
    public static int getSelectedIndex(Second_infoActivity a) { return a.selectedIndex; }
    public static void setSelectedIndex(Second_infoActivity a, int index) { a.selectedIndex = index; }
    public static List<Second_info_speList> getSpeLists(Second_infoActivity a) { return a.speList; }
    public static ProgramAdapter getVclistAdapter() { return programAdapter; }
    public static MyGridView getVclistGrid(Second_infoActivity a) { return a.dianbo_gr; }
    public static List<Second_info_vclist> getVclists() { return vclist; }
    public static void callInitViews(Second_infoActivity a) { a.initViews(); }
    public static void callHideLoading(Second_infoActivity a) { a.hidedialog(); }
}

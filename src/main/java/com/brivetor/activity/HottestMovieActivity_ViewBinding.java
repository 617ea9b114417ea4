/*
 * Fills HottestMovieActivity's view fields from a root view and wires the search layout's click.
 * The constructor looks up each required view by id, casting to the field's type, and keeps the
 * search layout so unbind can detach its listener. unbind clears the target and throws on a second
 * call.
 */
package com.brivetor.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.HotViewClick;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.android.iptv.mmhy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HottestMovieActivity_ViewBinding implements Unbinder {
    public HottestMovieActivity target;

    /**
     * The search view is kept so unbind can remove the click listener set in the constructor.
     */
    public View viewSearchLayout;

    public HottestMovieActivity_ViewBinding(final HottestMovieActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing. The description string names the field
        // and method to report in that error.
        view = Utils.findRequiredView(source, R.id.search_layout, "field 'searchLayout' and method 'onViewClicked'");
        target.searchLayout = Utils.castView(view, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
        viewSearchLayout = view;
        // HotViewClick receives both this binding and the activity. The description above names
        // onViewClicked as the method tied to this click.
        view.setOnClickListener(new HotViewClick(this,target));
        target.imgUp = Utils.findRequiredView(source, R.id.img_up, "field 'imgUp'");
        target.mainCatList = Utils.findRequiredViewAsType(source, R.id.main_cat_list, "field 'mainCatList'", ListView.class);
        target.imgDown = Utils.findRequiredView(source, R.id.img_down, "field 'imgDown'");
        target.l = Utils.findRequiredViewAsType(source, R.id.l, "field 'l'", RelativeLayout.class);
        target.topRecyclerView = Utils.findRequiredViewAsType(source, R.id.top_recyclerView, "field 'topRecyclerView'", RecyclerView.class);
        target.dianboGr = Utils.findRequiredViewAsType(source, R.id.dianbo_gr, "field 'dianboGr'", GridView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
        target.loadingAnim = Utils.findRequiredViewAsType(source, R.id.loading_anim, "field 'loadingAnim'", ImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.vod_type_iv = Utils.findRequiredViewAsType(source, R.id.vod_type_iv, "field 'vod_type_iv'", ImageView.class);
        target.vod_type_tv = Utils.findRequiredViewAsType(source, R.id.vod_type_tv, "field 'vod_type_tv'", TextView.class);
        target.rl_vod_type_layout = Utils.findRequiredViewAsType(source, R.id.rl_vod_type_layout, "field 'rl_vod_type_layout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        HottestMovieActivity target = this.target;
        // A second unbind throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Detaching the listener and dropping the view reference leaves nothing from this binding
        // holding the search layout.
        viewSearchLayout.setOnClickListener(null);
        viewSearchLayout = null;
    }
}

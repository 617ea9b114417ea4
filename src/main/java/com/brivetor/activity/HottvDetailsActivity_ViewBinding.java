/*
 * Binds HottvDetailsActivity's views by resource id into its public fields and attaches click
 * listeners to four of them: the synopsis text, the play button, the tv_out row and the favorite
 * row. Each lookup goes through ButterKnife's Utils, which fails with the given description when a
 * view is missing or has the wrong type. unbind reverses the work: it nulls the activity's fields
 * and removes the listeners, and it may run only once per binding.
 */
package com.brivetor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.listeners.HottvDetailsClickListener;
import app.listeners.HottvDetailsClickListener2;
import app.listeners.HottvDetailsClickListener3;
import app.listeners.FavoryClickListener;

import com.android.iptv.mmhy.R;

public class HottvDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  public HottvDetailsActivity target;

  /**
   * The four clickable views are kept here as well as in the activity's fields, so unbind can
   * still detach their listeners after the activity fields are cleared.
   */
  public View viewOut;

  public View viewPlayBtn;

  public View viewJianjie;

  public View viewFavory;

  /**
   * Each click listener is constructed with both this binding and the target activity.
   */
  public HottvDetailsActivity_ViewBinding(final HottvDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.vodsImage = Utils.findRequiredViewAsType(source, R.id.vods_image, "field 'vodsImage'", ImageView.class);
    target.vodName = Utils.findRequiredViewAsType(source, R.id.vod_name, "field 'vodName'", TextView.class);
    target.tvHottvDetails = Utils.findRequiredViewAsType(source, R.id.tv_hottv_details, "field 'tvHottvDetails'", TextView.class);
    target.tvDaoyan = Utils.findRequiredViewAsType(source, R.id.tv_daoyan, "field 'tvDaoyan'", TextView.class);
    target.tvActor = Utils.findRequiredViewAsType(source, R.id.tv_actor, "field 'tvActor'", TextView.class);
    // Clickable views are found once as a plain View, kept for unbind, then cast to the field's
    // type; all other views use findRequiredViewAsType in one step.
    view = Utils.findRequiredView(source, R.id.tv_jianjie, "field 'tvJianjie' and method 'onViewClicked'");
    target.tvJianjie = Utils.castView(view, R.id.tv_jianjie, "field 'tvJianjie'", TextView.class);
    viewJianjie = view;
    view.setOnClickListener(new HottvDetailsClickListener(this, target));
    target.vodNoVod = Utils.findRequiredViewAsType(source, R.id.vod_no_vod, "field 'vodNoVod'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vod_play_btn, "field 'vodPlayBtn' and method 'onViewClicked'");
    target.vodPlayBtn = Utils.castView(view, R.id.vod_play_btn, "field 'vodPlayBtn'", Button.class);
    viewPlayBtn = view;
    view.setOnClickListener(new HottvDetailsClickListener2(this, target));
    target.replay = Utils.findRequiredViewAsType(source, R.id.replay, "field 'replay'", Button.class);
    target.tvNofilm = Utils.findRequiredViewAsType(source, R.id.tv_nofilm, "field 'tvNofilm'", TextView.class);
    target.vodGrid = Utils.findRequiredViewAsType(source, R.id.vod_grid, "field 'vodGrid'", GridView.class);
    view = Utils.findRequiredView(source, R.id.tv_out, "field 'tvOut' and method 'onViewClicked'");
    target.tvOut = Utils.castView(view, R.id.tv_out, "field 'tvOut'", LinearLayout.class);
    viewOut = view;
    view.setOnClickListener(new HottvDetailsClickListener3(this, target));
    target.vodPromptText = Utils.findRequiredViewAsType(source, R.id.vod_prompt_text, "field 'vodPromptText'", TextView.class);
    target.vodReload = Utils.findRequiredViewAsType(source, R.id.vod_reload, "field 'vodReload'", Button.class);
    target.vodPrompt = Utils.findRequiredViewAsType(source, R.id.vod_prompt, "field 'vodPrompt'", LinearLayout.class);
    target.vodLoadPrompt = Utils.findRequiredViewAsType(source, R.id.vod_load_prompt, "field 'vodLoadPrompt'", RelativeLayout.class);
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
    target.vodGridBig = Utils.findRequiredViewAsType(source, R.id.vod_grid_big, "field 'vodGridBig'", GridView.class);
    target.tvPai = Utils.findRequiredViewAsType(source, R.id.tv_pai, "field 'tvPai'", TextView.class);
    target.lyGrVod = Utils.findRequiredViewAsType(source, R.id.ly_gr_vod, "field 'lyGrVod'", RelativeLayout.class);
    target.loadingAnim = Utils.findRequiredViewAsType(source, R.id.loading_anim, "field 'loadingAnim'", ImageView.class);
    target.lyAll = Utils.findRequiredViewAsType(source, R.id.ly_all, "field 'lyAll'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_favory, "field 'vFavory' and method 'onViewClicked'");
    target.vFavory = Utils.castView(view, R.id.ll_favory, "field 'vFavory'", LinearLayout.class);
    viewFavory = view;
    view.setOnClickListener(new FavoryClickListener(this, target));
    // Stored as a plain View because the activity field is declared as View, so no cast is needed.
    target.mImgFavo = Utils.findRequiredView(source, R.id.img_favo, "field 'mImgFavo'");
  }

  @Override
  public void unbind() {
    HottvDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vodsImage = null;
    target.vodName = null;
    target.tvHottvDetails = null;
    target.tvDaoyan = null;
    target.tvActor = null;
    target.tvJianjie = null;
    target.vodNoVod = null;
    target.vodPlayBtn = null;
    target.replay = null;
    target.tvNofilm = null;
    target.vodGrid = null;
    target.tvOut = null;
    target.vodPromptText = null;
    target.vodReload = null;
    target.vodPrompt = null;
    target.vodLoadPrompt = null;
    target.tvShow = null;
    target.vodGridBig = null;
    target.tvPai = null;
    target.lyGrVod = null;
    target.loadingAnim = null;
    target.lyAll = null;
    target.vFavory = null;
    target.mImgFavo = null;

    // Removing the listeners drops the views' references to these listener objects, which were
    // built with this binding and the activity.
    viewJianjie.setOnClickListener(null);
    viewJianjie = null;
    viewPlayBtn.setOnClickListener(null);
    viewPlayBtn = null;
    viewOut.setOnClickListener(null);
    viewOut = null;
    viewFavory.setOnClickListener(null);
    viewFavory = null;
  }
}

/*
 * Connects the details activity's layout to its fields and click handlers. The constructor finds
 * each view by id, assigns it into the activity's public fields, and attaches a listener object to
 * four clickable views: synopsis, play button, episode-panel opener and favorite row. It keeps
 * those four views so unbind can detach their listeners. unbind clears the fields and listeners
 * and may run only once per binding.
 */
package com.brivetor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.listeners.DetailsClickListener;
import app.listeners.DetailsClickListenerB;
import app.listeners.Hottv14DetailsClickListener;
import app.listeners.Hottv14DetailsSecondClickListener;

import com.android.iptv.mmhy.R;

public class Hottv14DetailsActivity_ViewBinding implements Unbinder {
  public Hottv14DetailsActivity target;

  /**
   * Kept only so unbind can remove the click listeners that were attached in the constructor.
   */
  public View favoryView;
  public View jianjieView;
  public View playBtnView;
  public View outView;

  public Hottv14DetailsActivity_ViewBinding(final Hottv14DetailsActivity target, View view) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error message.
    target.vodsImage = Utils.findRequiredViewAsType(view, R.id.vods_image, "field 'vodsImage'", ImageView.class);
    target.vodName = Utils.findRequiredViewAsType(view, R.id.vod_name, "field 'vodName'", TextView.class);
    target.tvHottvDetails = Utils.findRequiredViewAsType(view, R.id.tv_hottv_details, "field 'tvHottvDetails'", TextView.class);
    target.tvDaoyan = Utils.findRequiredViewAsType(view, R.id.tv_daoyan, "field 'tvDaoyan'", TextView.class);
    target.tvActor = Utils.findRequiredViewAsType(view, R.id.tv_actor, "field 'tvActor'", TextView.class);
    // Finding and casting in two steps keeps the raw view, so the listener can be attached to it
    // and stored for unbind.
    View view1 = Utils.findRequiredView(view, R.id.tv_jianjie, "field 'tvJianjie' and method 'onViewClicked'");
    target.tvJianjie = Utils.castView(view1, R.id.tv_jianjie, "field 'tvJianjie'", TextView.class);
    jianjieView = view1;
    // Each listener is given both this binding and the activity.
    view1.setOnClickListener(new DetailsClickListener(this,target));
    target.vodNoVod = Utils.findRequiredViewAsType(view, R.id.vod_no_vod, "field 'vodNoVod'", TextView.class);
    View view2 = Utils.findRequiredView(view, R.id.vod_play_btn, "field 'vodPlayBtn' and method 'onViewClicked'");
    target.vodPlayBtn = Utils.castView(view2, R.id.vod_play_btn, "field 'vodPlayBtn'", Button.class);
    playBtnView = view2;
    view2.setOnClickListener(new DetailsClickListenerB(this,target));
    target.replay = Utils.findRequiredViewAsType(view, R.id.replay, "field 'replay'", Button.class);
    target.tvNofilm = Utils.findRequiredViewAsType(view, R.id.tv_nofilm, "field 'tvNofilm'", TextView.class);
    target.vodGrid = Utils.findRequiredViewAsType(view, R.id.vod_grid, "field 'vodGrid'", GridView.class);
    View view3 = Utils.findRequiredView(view, R.id.tv_out, "field 'tvOut' and method 'onViewClicked'");
    target.tvOut = Utils.castView(view3, R.id.tv_out, "field 'tvOut'", LinearLayout.class);
    outView = view3;
    view3.setOnClickListener(new Hottv14DetailsClickListener(this,target));
    target.vodPromptText = Utils.findRequiredViewAsType(view, R.id.vod_prompt_text, "field 'vodPromptText'", TextView.class);
    target.vodReload = Utils.findRequiredViewAsType(view, R.id.vod_reload, "field 'vodReload'", Button.class);
    target.vodPrompt = Utils.findRequiredViewAsType(view, R.id.vod_prompt, "field 'vodPrompt'", LinearLayout.class);
    target.vodLoadPrompt = Utils.findRequiredViewAsType(view, R.id.vod_load_prompt, "field 'vodLoadPrompt'", RelativeLayout.class);
    target.tvShow = Utils.findRequiredViewAsType(view, R.id.tv_show, "field 'tvShow'", TextView.class);
    target.vodGridBig = Utils.findRequiredViewAsType(view, R.id.vod_grid_big, "field 'vodGridBig'", GridView.class);
    target.tvPai = Utils.findRequiredViewAsType(view, R.id.tv_pai, "field 'tvPai'", TextView.class);
    target.lyGrVod = Utils.findRequiredViewAsType(view, R.id.ly_gr_vod, "field 'lyGrVod'", RelativeLayout.class);
    target.loadingAnim = Utils.findRequiredViewAsType(view, R.id.loading_anim, "field 'loadingAnim'", ImageView.class);
    target.lyAll = Utils.findRequiredViewAsType(view, R.id.ly_all, "field 'lyAll'", RelativeLayout.class);
    // Found without a cast, so any view type in the layout fits this field.
    target.mImgFavo = Utils.findRequiredView(view, R.id.img_favo, "field 'mImgFavo'");
      // Only a click listener is attached here and no field is assigned, which is why the activity
      // looks up ll_favory itself.
      View view4 = Utils.findRequiredView(view, R.id.ll_favory, "method 'onViewClicked'");
      favoryView = view4;
      view4.setOnClickListener(new Hottv14DetailsSecondClickListener(this,target));
  }

  @Override
  public void unbind() {
    Hottv14DetailsActivity target = this.target;
    // this.target is cleared first, so a second call finds null and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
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
    target.mImgFavo = null;

    // Detaching the listeners leaves the views holding no listener that refers to the activity or
    // this binding.
    favoryView.setOnClickListener(null);
    favoryView = null;
    jianjieView.setOnClickListener(null);
    jianjieView = null;
    playBtnView.setOnClickListener(null);
    playBtnView = null;
    outView.setOnClickListener(null);
    outView = null;
  }
}

/*
 * Binds HottvSearchActivity's views by resource id into its public fields and attaches click
 * listeners to the clear, back and search rows. Typed views go through findRequiredViewAsType,
 * while the three clickable rows are looked up as plain Views, kept for unbind, then cast. The
 * refresh container is a SmartRefreshLayout, and the view named line stays an untyped View. unbind
 * nulls every field it set, detaches the three listeners and throws if called twice.
 */
package com.brivetor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.listeners.HottvSearchBindingClickListener;
import app.listeners.HottvSearchViewClickListener;
import app.listeners.HottvSearchBoundClickListener;

import com.android.iptv.mmhy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HottvSearchActivity_ViewBinding implements Unbinder {
  /**
   * Search activity whose fields are filled; unbind sets this to null and checks it to reject a
   * repeated call.
   */
  public HottvSearchActivity target;

  /**
   * Raw references to linear_clear, linear_back and linear_search, held so their listeners can be
   * removed in unbind.
   */
  public View viewClear;

  public View viewBack;

  public View viewSearch;

  /**
   * Each required lookup fails with its description string when the id is missing from the layout
   * or the view has another type, so layout and field types must stay in step.
   */
  public HottvSearchActivity_ViewBinding(final HottvSearchActivity target, View source) {
    this.target = target;

    View view;
    target.enterTxt = Utils.findRequiredViewAsType(source, R.id.enter_txt, "field 'enterTxt'", EditText.class);
    target.letterGrid = Utils.findRequiredViewAsType(source, R.id.letter_grid, "field 'letterGrid'", GridView.class);
    target.imageClear = Utils.findRequiredViewAsType(source, R.id.image_clear, "field 'imageClear'", ImageView.class);
    target.txtClear = Utils.findRequiredViewAsType(source, R.id.txt_clear, "field 'txtClear'", TextView.class);
    // Each clickable row gets its own listener class, constructed with this binding and the
    // target.
    view = Utils.findRequiredView(source, R.id.linear_clear, "field 'linearClear' and method 'onViewClicked'");
    target.linearClear = Utils.castView(view, R.id.linear_clear, "field 'linearClear'", LinearLayout.class);
    viewClear = view;
    view.setOnClickListener(new HottvSearchBindingClickListener(this, target));
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.txtBack = Utils.findRequiredViewAsType(source, R.id.txt_back, "field 'txtBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_back, "field 'linearBack' and method 'onViewClicked'");
    target.linearBack = Utils.castView(view, R.id.linear_back, "field 'linearBack'", LinearLayout.class);
    viewBack = view;
    view.setOnClickListener(new HottvSearchViewClickListener(this, target));
    target.searchGrid = Utils.findRequiredViewAsType(source, R.id.search_grid, "field 'searchGrid'", GridView.class);
    target.screenTv = Utils.findRequiredViewAsType(source, R.id.screen_tv, "field 'screenTv'", TextView.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.searchTips3 = Utils.findRequiredViewAsType(source, R.id.search_tips3, "field 'searchTips3'", TextView.class);
    target.imageSearch = Utils.findRequiredViewAsType(source, R.id.image_search, "field 'imageSearch'", ImageView.class);
    target.txtSearch = Utils.findRequiredViewAsType(source, R.id.txt_search, "field 'txtSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_search, "field 'linearSearch' and method 'onViewClicked'");
    target.linearSearch = Utils.castView(view, R.id.linear_search, "field 'linearSearch'", LinearLayout.class);
    viewSearch = view;
    view.setOnClickListener(new HottvSearchBoundClickListener(this, target));
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    // The refresh container is typed as the SmartRefreshLayout library class, so the layout must
    // use that class for this id.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingAnim = Utils.findRequiredViewAsType(source, R.id.loading_anim, "field 'loadingAnim'", ImageView.class);
    // Found without a type check because the activity field is a plain View.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    HottvSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enterTxt = null;
    target.letterGrid = null;
    target.imageClear = null;
    target.txtClear = null;
    target.linearClear = null;
    target.imageBack = null;
    target.txtBack = null;
    target.linearBack = null;
    target.searchGrid = null;
    target.screenTv = null;
    target.tvPage = null;
    target.layout = null;
    target.searchTips3 = null;
    target.imageSearch = null;
    target.txtSearch = null;
    target.linearSearch = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.refreshLayout = null;
    target.loadingAnim = null;
    target.line = null;

    // The listeners were built holding this binding and the activity; clearing them releases those
    // references from the views.
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}

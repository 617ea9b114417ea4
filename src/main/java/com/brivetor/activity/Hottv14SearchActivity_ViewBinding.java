/*
 * Connects the search activity's layout to its fields and click handlers. The constructor finds
 * each view by id and assigns it into the activity's public fields. It also attaches a separate
 * listener object to three clickable layouts (clear, back and search) and keeps those layouts for
 * unbind. unbind nulls every assigned field, detaches those three listeners and throws if called a
 * second time.
 */
package com.brivetor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.listeners.SearchClickListener;
import app.listeners.HottvSearchBindingClick;
import app.listeners.HottvSearchBindingClickAlt;

import com.android.iptv.mmhy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Hottv14SearchActivity_ViewBinding implements Unbinder {
  public Hottv14SearchActivity target;

  /**
   * Held only so unbind can remove the listeners set in the constructor.
   */
  public View clearView;
  public View backView;
  public View searchView;

  public Hottv14SearchActivity_ViewBinding(final Hottv14SearchActivity target, View view) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, and the
    // quoted text names the field in the error.
    target.enter14Txt = Utils.findRequiredViewAsType(view, R.id.enter14_txt, "field 'enter14Txt'", EditText.class);
    target.letterGrid = Utils.findRequiredViewAsType(view, R.id.letter_grid, "field 'letterGrid'", GridView.class);
    target.letterGrid_zhuyin = Utils.findRequiredViewAsType(view, R.id.letter_grid_zhuyin, "field 'letterGrid_zhuyin'", GridView.class);
    target.gr_14system = Utils.findRequiredViewAsType(view, R.id.gr_14system, "field 'gr_14system'", GridView.class);
    target.imageClear = Utils.findRequiredViewAsType(view, R.id.image_clear, "field 'imageClear'", ImageView.class);
    // The raw view is kept before casting so the same object can carry the click listener and be
    // stored in clearView.
    View clear = Utils.findRequiredView(view, R.id.linear_clear, "field 'linearClear' and method 'onViewClicked'");
    target.linearClear = Utils.castView(clear, R.id.linear_clear, "field 'linearClear'", LinearLayout.class);
    clearView = clear;
    clear.setOnClickListener(new SearchClickListener(this,target));
    target.imageBack = Utils.findRequiredViewAsType(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    View back = Utils.findRequiredView(view, R.id.linear_back, "field 'linearBack' and method 'onViewClicked'");
    target.linearBack = Utils.castView(back, R.id.linear_back, "field 'linearBack'", LinearLayout.class);
    backView = back;
    back.setOnClickListener(new HottvSearchBindingClick(this,target));
    target.searchGrid = Utils.findRequiredViewAsType(view, R.id.search_grid, "field 'searchGrid'", GridView.class);
    target.screenTv = Utils.findRequiredViewAsType(view, R.id.screen_tv, "field 'screenTv'", TextView.class);
    target.tvPage = Utils.findRequiredViewAsType(view, R.id.tv_page, "field 'tvPage'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(view, R.id.layout, "field 'layout'", LinearLayout.class);
    target.imageSearch = Utils.findRequiredViewAsType(view, R.id.image_search, "field 'imageSearch'", ImageView.class);
    target.txtSearch = Utils.findRequiredViewAsType(view, R.id.txt_search, "field 'txtSearch'", TextView.class);
    View search = Utils.findRequiredView(view, R.id.linear_search, "field 'linearSearch' and method 'onViewClicked'");
    target.linearSearch = Utils.castView(search, R.id.linear_search, "field 'linearSearch'", LinearLayout.class);
    searchView = search;
    search.setOnClickListener(new HottvSearchBindingClickAlt(this,target));
    target.emptyImage = Utils.findRequiredViewAsType(view, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(view, R.id.empty_text, "field 'emptyText'", TextView.class);
    // The refresh container comes from the SmartRefreshLayout library, and its class is checked
    // like the platform widgets.
    target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingAnim = Utils.findRequiredViewAsType(view, R.id.loading_anim, "field 'loadingAnim'", ImageView.class);
    // Typed as a plain View, so no cast is applied.
    target.line = Utils.findRequiredView(view, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    Hottv14SearchActivity target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind fails at once with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to the bound views.
    target.enter14Txt = null;
    target.letterGrid = null;
    target.letterGrid_zhuyin = null;
    target.gr_14system = null;
    target.imageClear = null;
    target.linearClear = null;
    target.imageBack = null;
    target.linearBack = null;
    target.searchGrid = null;
    target.screenTv = null;
    target.tvPage = null;
    target.layout = null;
    target.imageSearch = null;
    target.txtSearch = null;
    target.linearSearch = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.refreshLayout = null;
    target.loadingAnim = null;
    target.line = null;

    // Removes the listeners so the clickable layouts stop calling into the activity after unbind.
    clearView.setOnClickListener(null);
    clearView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}

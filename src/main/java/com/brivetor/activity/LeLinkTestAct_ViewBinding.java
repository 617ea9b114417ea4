/*
 * Binds LeLinkTestAct's five buttons and its device RecyclerView by resource id, giving each
 * button its own listener class built with this binding and the activity. Button lookups find a
 * plain View, keep it for unbind and cast it to Button. unbind nulls the fields, detaches the five
 * listeners and throws if called twice.
 */
package com.brivetor.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.listeners.LeLinkTestClickListener;
import app.listeners.LeLinkTestClickListenerB;
import app.listeners.LeLinkTestClickListenerC;
import app.listeners.LeLinkTestClickListenerD;
import app.listeners.LeLinkTestClickListenerE;

import com.android.iptv.mmhy.R;

public class LeLinkTestAct_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which marks the binding as spent.
   */
  public LeLinkTestAct target;

  /**
   * Raw button views kept so unbind can remove their listeners after the activity fields are
   * cleared.
   */
  public View viewButton;

  public View viewButton1;

  public View viewPlay;

  public View viewPause;

  public View viewStop;

  /**
   * Every lookup fails with its description when the id is missing or the view is not the expected
   * type.
   */
  public LeLinkTestAct_ViewBinding(final LeLinkTestAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    viewButton = view;
    view.setOnClickListener(new LeLinkTestClickListener(this, target));
    target.recyclerBrowse = Utils.findRequiredViewAsType(source, R.id.recycler_browse, "field 'recyclerBrowse'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button1, "field 'button1' and method 'onViewClicked'");
    target.button1 = Utils.castView(view, R.id.button1, "field 'button1'", Button.class);
    viewButton1 = view;
    view.setOnClickListener(new LeLinkTestClickListenerB(this, target));
    view = Utils.findRequiredView(source, R.id.btn_play, "field 'btnPlay' and method 'onViewClicked'");
    target.btnPlay = Utils.castView(view, R.id.btn_play, "field 'btnPlay'", Button.class);
    viewPlay = view;
    view.setOnClickListener(new LeLinkTestClickListenerC(this, target));
    view = Utils.findRequiredView(source, R.id.btn_pause, "field 'btnPause' and method 'onViewClicked'");
    target.btnPause = Utils.castView(view, R.id.btn_pause, "field 'btnPause'", Button.class);
    viewPause = view;
    view.setOnClickListener(new LeLinkTestClickListenerD(this, target));
    view = Utils.findRequiredView(source, R.id.btn_stop, "field 'btnStop' and method 'onViewClicked'");
    target.btnStop = Utils.castView(view, R.id.btn_stop, "field 'btnStop'", Button.class);
    viewStop = view;
    view.setOnClickListener(new LeLinkTestClickListenerE(this, target));
  }

  @Override
  public void unbind() {
    // The target is cleared first, so a repeated call stops at the check before changing anything.
    LeLinkTestAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
    target.recyclerBrowse = null;
    target.button1 = null;
    target.btnPlay = null;
    target.btnPause = null;
    target.btnStop = null;

    // Detaching the listeners releases the references these views hold to the binding and the
    // activity.
    viewButton.setOnClickListener(null);
    viewButton = null;
    viewButton1.setOnClickListener(null);
    viewButton1 = null;
    viewPlay.setOnClickListener(null);
    viewPlay = null;
    viewPause.setOnClickListener(null);
    viewPause = null;
    viewStop.setOnClickListener(null);
    viewStop = null;
  }
}

/*
 * Binds title, text and submit on the target from the source view, and gives the submit view an
 * OfflineDialogClickListener built with this binding and the target. submitView is kept so unbind
 * can detach that listener.
 */
package com.brivetor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.android.iptv.mmhy.R;
import butterknife.Unbinder;

import app.listeners.OfflineDialogClickListener;

public class OfflineDialogActivity_ViewBinding implements Unbinder {
    public OfflineDialogActivity target;

    public View submitView;

    public OfflineDialogActivity_ViewBinding(final OfflineDialogActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        // findRequiredView throws if the submit view is missing, and castView then checks it is a
        // Button before storing it in target.submit.
        view = Utils.findRequiredView(source, com.android.iptv.mmhy.R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, com.android.iptv.mmhy.R.id.submit, "field 'submit'", Button.class);
        submitView = view;
        view.setOnClickListener(new OfflineDialogClickListener(this, target));
    }

    @Override
    public void unbind() {
        OfflineDialogActivity target = this.target;
        // Calling unbind a second time throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removes the click listener so the view no longer holds the listener, which was built
        // with the target.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}

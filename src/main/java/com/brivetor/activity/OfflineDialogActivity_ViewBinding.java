package com.brivetor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import b.a.c_2;

import butterknife.R;
import butterknife.Unbinder;

import app.listeners.OfflineDialogClickListener;

public class OfflineDialogActivity_ViewBinding implements Unbinder {
    public OfflineDialogActivity target;

    public View submitView;

    public OfflineDialogActivity_ViewBinding(final OfflineDialogActivity target, View source) {
        this.target = target;

        View view;
        // title and text ids resolve against the imported butterknife.R, while submit uses the
        // app's R by its full name.
        target.title = c_2.b(source, R.id.title, "field 'title'", TextView.class);
        target.text = c_2.b(source, R.id.text, "field 'text'", TextView.class);
        view = c_2.a(source, com.android.iptv.mmhy.R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = c_2.a(view, com.android.iptv.mmhy.R.id.submit, "field 'submit'", Button.class);
        // The clicked view is kept alongside the target given to the listener.
        submitView = view;
        view.setOnClickListener(new OfflineDialogClickListener(this, target));
    }
}

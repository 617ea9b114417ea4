package com.brivetor.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import b.a.c_2;

import butterknife.Unbinder;

import com.android.iptv.mmhy.R;

public class MsgListActvity_ViewBinding implements Unbinder {
    public MsgListActvity target;

    public MsgListActvity_ViewBinding(MsgListActvity target, View source) {
        this.target = target;

        // rlMsg is assigned here, in the constructor ButterKnife.bind uses.
        target.rlMsg = c_2.b(source, R.id.rl_msg, "field 'rlMsg'", RecyclerView.class);
    }
}

/*
 * Finds the rl_msg view under the source view and stores it in the target's rlMsg field. unbind
 * clears that field and the link to the target.
 */
package com.brivetor.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.android.iptv.mmhy.R;

public class MsgListActvity_ViewBinding implements Unbinder {
    public MsgListActvity target;

    public MsgListActvity_ViewBinding(MsgListActvity target, View source) {
        this.target = target;

        // Throws if rl_msg is missing or is not a RecyclerView.
        target.rlMsg = Utils.findRequiredViewAsType(source, R.id.rl_msg, "field 'rlMsg'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MsgListActvity target = this.target;
        // A second unbind throws, because the target reference is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlMsg = null;
    }
}

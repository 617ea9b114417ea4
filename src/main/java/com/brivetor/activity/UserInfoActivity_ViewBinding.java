/*
 * Sets nine view fields of UserInfoActivity from a root view, looking each up by id and checking
 * it against TextView or RelativeLayout; unbind clears the same nine fields. rootLayout is not
 * among them, because the activity finds it itself.
 */
package com.brivetor.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.iptv.mmhy.R;

/**
 * 个人中心
 */
public class UserInfoActivity_ViewBinding implements Unbinder{

    /**
     * Held only between construction and unbind; null afterwards marks the binding as cleared.
     */
    public UserInfoActivity target;

    /**
     * Each findRequiredViewAsType throws when the id is missing from source or the view has
     * another type, so construction fails rather than leaving a field null.
     */
    public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
        this.target = target;

        /** 用户名 */
        target.tv_user = Utils.findRequiredViewAsType(source,R.id.tv_user,"field 'tv_user'",
                TextView.class);
        /** 状态 */
        target.tv_status = Utils.findRequiredViewAsType(source,R.id.tv_status,"field 'tv_status'",
                TextView.class);
        /** 过期时间 */
        target.tv_expiry = Utils.findRequiredViewAsType(source,R.id.tv_expiry,"field 'tv_expiry'",
                TextView.class);
        /** 是否试用 */
        target.tv_shiyong = Utils.findRequiredViewAsType(source,R.id.tv_shiyong,"field 'tv_shiyong'",
                TextView.class);
        /** 最大线路数 */
        target.tv_max_connection = Utils.findRequiredViewAsType(source,R.id.tv_max_connection,"field 'tv_max_connection'",
                TextView.class);
        /** 激活时间 */
        target.tv_active_date = Utils.findRequiredViewAsType(source,R.id.tv_active_date,"field 'tv_active_date'",
                TextView.class);
        /** 版本 */
        target.tv_version = Utils.findRequiredViewAsType(source,R.id.tv_version,"field 'tv_version'",
                TextView.class);
        /** mac地址*/
        target.tv_mac = Utils.findRequiredViewAsType(source,R.id.tv_mac,"field 'tv_mac'",
                TextView.class);
        /**  过期*/
        target.rl_expiry = Utils.findRequiredViewAsType(source,R.id.rl_expiry,"field 'rl_expiry'",
                RelativeLayout.class);
    }
    /**
     * Only the activity's fields are cleared; the views themselves are left untouched.
     */
    @Override
    public void unbind() {
        // The field is copied to a local and then nulled, so a second unbind finds null and throws
        // IllegalStateException.
        UserInfoActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        /** 用户名 */
        target.tv_user = null;
        /** 状态 */
        target.tv_status = null;
        /** 过期时间 */
        target.tv_expiry = null;
        /** 是否试用 */
        target.tv_shiyong = null;
        /** 最大线路数 */
        target.tv_max_connection = null;
        /** 激活时间 */
        target.tv_active_date = null;
        /** 版本 */
        target.tv_version = null;
        /** mac地址 */
        target.tv_mac = null;
        /**  过期*/
        target.rl_expiry = null;
    }
}

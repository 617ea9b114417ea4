/*
 * Sets duihaoVodMd and rlVodMediaplayer, the two ShipinsetActivity fields that the activity does
 * not look up itself, from the given root view. unbind sets them back to null and throws
 * IllegalStateException if it is called a second time.
 */
package com.brivetor.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.iptv.mmhy.R;

/**
 * 视频设置
 */
public class ShipinsetActivity_ViewBinding implements Unbinder{

    public ShipinsetActivity target;

    /**
     * Each findRequired call throws when the id is absent from source, so both views must exist in
     * the layout.
     */
    public ShipinsetActivity_ViewBinding(ShipinsetActivity target, View source) {
        this.target = target;

        /** Video硬解 */
        target.duihaoVodMd = Utils.findRequiredView(source,R.id.duihao_vod_md,"field 'duihaoVodMd'" );
        /** Video播放器 */
        target.rlVodMediaplayer = Utils.findRequiredViewAsType(source,R.id.rl_vod_mediaplayer,"field 'rlVodMediaplayer'",
                RelativeLayout.class);

    }

    @Override
    public void unbind() {
        ShipinsetActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        /** Video硬解 */
        target.duihaoVodMd = null;
        /** Video播放器  */
        target.rlVodMediaplayer = null;
    }
}

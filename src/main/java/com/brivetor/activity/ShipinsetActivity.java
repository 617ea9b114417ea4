/*
 * Video settings screen with two sections, one choosing the VOD decoder and one the live player,
 * each with option rows that can be shown or hidden. initViews reads the current choices from
 * SharedPrefs ("vod_decoder" and "live_player", both defaulting to "0"), finds the views, gives
 * each option row the same ShipinSetClick listener and draws both sections open. Static methods
 * let outside code change the choices and toggle or redraw a section. ButterKnife.bind must run
 * before initViews, because duihaoVodMd and rlVodMediaplayer are set only by the generated binding
 * and initViews uses both.
 */
package com.brivetor.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.prefs.SharedPrefs;
import app.listeners.ShipinSetClick;
import app.device.BrandingUtils;

import com.android.iptv.mmhy.R;
import com.umeng.analytics.MobclickAgent;

/**
 * 视频设置
 */
public class ShipinsetActivity extends BaseActivity{

    public RelativeLayout rootLayout;

    public RelativeLayout rlYingjie;

    public RelativeLayout rlIjkYinjie;

    public RelativeLayout rlIjk;

    public RelativeLayout rlIjkSoft;

    public RelativeLayout rlRuanjie;

    public LinearLayout shipinLayout;
    public LinearLayout playerLayout;

    public RelativeLayout rlMediaplayer;

    public RelativeLayout rlPlayer;

    /**
     * duihaoVodMd is assigned by ShipinsetActivity_ViewBinding, not by initViews.
     */
    public View duihaoYing, duihaoRuan, duihaoIjk, duihaoVodMd;

    /**
     * Both sections start open; each apply method records the last state passed to it.
     */
    public boolean vodVisible = true;
    public boolean playerVisible = true;

    public TextView tvPlayer;
    public View vMediaplayer, vIjk, vIjkSoft;

    public TextView tvJiema;

    public RelativeLayout rlShipin;

    public RelativeLayout rlVodMediaplayer;
    /**
     * Start value only; initViews replaces it with the stored choice.
     */
    public String livePlayer = "0";
    public String vodDecoder;

    /**
     * These static entry points take the activity as an argument and forward to its fields and
     * apply methods.
     */
    public static void updateVodView(ShipinsetActivity activity, boolean visible) {
        activity.applyVodVisibility(visible);
    }

    public static boolean isVodVisible(ShipinsetActivity activity) {
        return activity.vodVisible;
    }

    public static void updatePlayerView(ShipinsetActivity activity, String mode, boolean visible) {
        activity.applyPlayerVisibility(mode, visible);
    }

    public static String getLivePlayer(ShipinsetActivity activity) {
        return activity.livePlayer;
    }

    public static boolean isPlayerVisible(ShipinsetActivity activity) {
        return activity.playerVisible;
    }

    public static void setVodDecoder(ShipinsetActivity activity, String decoder) {
        activity.vodDecoder = decoder;
    }

    public static void setLivePlayer(ShipinsetActivity activity, String player) {
        activity.livePlayer = player;
    }

    public static RelativeLayout getRlPlayer(ShipinsetActivity activity) {
        return activity.rlPlayer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipinset);
        ButterKnife.bind(this);

        initViews();
    }

    public final void initViews() {
        rootLayout = findViewById(R.id.rl_bg);
        BrandingUtils.setBrandBackground(this, rootLayout);

        // Both choices are read before any view is drawn, so the apply calls at the end of this
        // method already see them.
        vodDecoder = (String) SharedPrefs.get(this, "vod_decoder", "0");
        livePlayer = (String) SharedPrefs.get(this, "live_player", "0");

        shipinLayout = findViewById(R.id.shipin_layout);
        playerLayout = findViewById(R.id.player_layout);
        rlShipin = findViewById(R.id.rl_shipin);
        rlYingjie = findViewById(R.id.rl_yingjie);
        rlRuanjie = findViewById(R.id.rl_ruanjie);
        rlIjkYinjie = findViewById(R.id.rl_ijk_yinjie);
        rlMediaplayer = findViewById(R.id.rl_mediaplayer);
        rlIjk = findViewById(R.id.rl_ijk);
        rlPlayer = findViewById(R.id.rl_player);
        rlIjkSoft = findViewById(R.id.rl_ijk_soft);
        vIjk = findViewById(R.id.v_ijk);
        vIjkSoft = findViewById(R.id.v_ijk_soft);
        vMediaplayer = findViewById(R.id.v_mediaplayer);

        tvPlayer = findViewById(R.id.tv_player);
        tvJiema = findViewById(R.id.tv_jiema);
        duihaoYing = findViewById(R.id.duihao_ying);//硬解码
        duihaoRuan = findViewById(R.id.duihao_ruan);//软解码
        duihaoIjk = findViewById(R.id.duihao_ijk);

        rlPlayer.setOnClickListener(clickListener);
        rlShipin.setOnClickListener(clickListener);
        rlYingjie.setOnClickListener(clickListener);
        rlIjkYinjie.setOnClickListener(clickListener);
        rlMediaplayer.setOnClickListener(clickListener);
        rlIjk.setOnClickListener(clickListener);
        rlRuanjie.setOnClickListener(clickListener);
        rlIjkSoft.setOnClickListener(clickListener);
        // rlVodMediaplayer is not looked up in this method; it comes from the ButterKnife binding
        // made in onCreate.
        rlVodMediaplayer.setOnClickListener(clickListener);


        // Both flags are still true here, so the screen opens with all options showing.
        applyVodVisibility(vodVisible);
        applyPlayerVisibility(livePlayer, playerVisible);


        rlShipin.requestLayout();

    }

    @Override
    public void onResume(){
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause(){
        super.onPause();
        MobclickAgent.onPause(this);
    }

    public final void applyVodVisibility(boolean visible) {
        vodVisible = visible;
        // Visibility and section background change together: shipin_set_bg when open, transport
        // when closed.
        if (visible) {
            rlYingjie.setVisibility(View.VISIBLE);
            rlRuanjie.setVisibility(View.VISIBLE);
            rlIjkYinjie.setVisibility(View.VISIBLE);
            rlVodMediaplayer.setVisibility(View.VISIBLE);
            shipinLayout.setBackgroundResource(R.drawable.shipin_set_bg);
        } else {
            rlYingjie.setVisibility(View.GONE);
            rlRuanjie.setVisibility(View.GONE);
            rlIjkYinjie.setVisibility(View.GONE);
            rlVodMediaplayer.setVisibility(View.GONE);
            shipinLayout.setBackgroundResource(R.drawable.transport);
        }

        // The mark follows vodDecoder: "0" marks duihaoYing with yingjiema, "1" marks duihaoRuan
        // with ruanjiema, "3" marks duihaoVodMd with yingjiema, and any other value, such as "2"
        // or null, marks duihaoIjk with yingjiema. Exactly one of the four marks is visible after
        // each call.
        if ("0".equals(vodDecoder)) {
            tvJiema.setText(R.string.yingjiema);
            duihaoYing.setVisibility(View.VISIBLE);
            duihaoRuan.setVisibility(View.GONE);
            duihaoIjk.setVisibility(View.GONE);
            duihaoVodMd.setVisibility(View.GONE);
        } else if ("1".equals(vodDecoder)) {
            tvJiema.setText(R.string.ruanjiema);
            duihaoRuan.setVisibility(View.VISIBLE);
            duihaoYing.setVisibility(View.GONE);
            duihaoIjk.setVisibility(View.GONE);
            duihaoVodMd.setVisibility(View.GONE);
        } else if ("3".equals(vodDecoder)) {
            tvJiema.setText(R.string.yingjiema);
            duihaoYing.setVisibility(View.GONE);
            duihaoRuan.setVisibility(View.GONE);
            duihaoIjk.setVisibility(View.GONE);
            duihaoVodMd.setVisibility(View.VISIBLE);
        } else {
            tvJiema.setText(R.string.yingjiema);
            duihaoRuan.setVisibility(View.GONE);
            duihaoYing.setVisibility(View.GONE);
            duihaoIjk.setVisibility(View.VISIBLE);
            duihaoVodMd.setVisibility(View.GONE);
        }
    }

    public final void applyPlayerVisibility(String mode, boolean visible) {
        playerVisible = visible;
        // Same open and closed pattern as the VOD section, applied to the three player rows and
        // playerLayout.
        if (visible) {
            rlMediaplayer.setVisibility(View.VISIBLE);
            rlIjk.setVisibility(View.VISIBLE);
            rlIjkSoft.setVisibility(View.VISIBLE);
            playerLayout.setBackgroundResource(R.drawable.shipin_set_bg);
        } else {
            rlMediaplayer.setVisibility(View.GONE);
            rlIjk.setVisibility(View.GONE);
            rlIjkSoft.setVisibility(View.GONE);
            playerLayout.setBackgroundResource(R.drawable.transport);
        }

        // Label and mark come from the livePlayer field: "0" gives player_M_Player with
        // vMediaplayer, "1" gives player_I_Player with vIjk, and anything else gives
        // player_K_Player with vIjkSoft.
        if ("0".equals(livePlayer)) {
            tvPlayer.setText(R.string.player_M_Player);
            vMediaplayer.setVisibility(View.VISIBLE);
            vIjk.setVisibility(View.GONE);
            vIjkSoft.setVisibility(View.GONE);
        } else if ("1".equals(livePlayer)) {
            tvPlayer.setText(R.string.player_I_Player);
            vIjk.setVisibility(View.VISIBLE);
            vMediaplayer.setVisibility(View.GONE);
            vIjkSoft.setVisibility(View.GONE);
        } else {
            tvPlayer.setText(R.string.player_K_Player);
            vIjkSoft.setVisibility(View.VISIBLE);
            vMediaplayer.setVisibility(View.GONE);
            vIjk.setVisibility(View.GONE);
        }
    }

    /**
     * A field initializer runs when the activity object is built, so the listener exists before
     * onCreate calls initViews even though it is declared last.
     */
    public final View.OnClickListener clickListener = new ShipinSetClick(this);


}

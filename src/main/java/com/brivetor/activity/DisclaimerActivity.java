/*
 * Shows a branded disclaimer that the OK keys cannot close until a countdown ends. A Timer ticks
 * once a second, starting one second after onCreate, and sets closeEnabled when the count reaches
 * zero; the key handlers finish the activity only once that flag is set.
 */
package com.brivetor.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.device.BrandingUtils;

import com.android.iptv.mmhy.R;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 免责声明
 */
public class DisclaimerActivity extends BaseActivity {

    public TextView titleView;
    public RelativeLayout rootLayout;
    public Timer timer = new Timer();
    /**
     * Decremented before the test, so it reaches 0 on the 11th tick, about 11 seconds after
     * onCreate.
     */
    public int countdown = 11;
    /**
     * Set on the timer's thread and read on the UI thread by the key handlers.
     */
    public boolean closeEnabled = false;

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_disclaimer);

        titleView = (TextView) findViewById(R.id.tv1);
        BrandingUtils.appendCopyright(this, titleView);

        rootLayout = (RelativeLayout) findViewById(R.id.rl_bg);
        BrandingUtils.setBrandBackground(this, rootLayout);

        // Counts down once a second; OK closes the screen only after the count reaches 0.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (--countdown <= 0) {
                    closeEnabled = true;
                    // Stops further ticks once closing is allowed; later cancel calls on this
                    // timer have no effect.
                    timer.cancel();
                }
            }
        }, 1000, 1000);
    }

    /** 关闭免责声明 */
    public final void closeDisclaimer() {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On key down either ENTER or DPAD_CENTER can close; on key up only DPAD_CENTER can.
        if ((keyCode == KeyEvent.KEYCODE_ENTER) || (keyCode == KeyEvent.KEYCODE_DPAD_CENTER)) {
            if (closeEnabled) {
                timer.cancel();
                closeDisclaimer();
            }
        }
        // Keys always fall through to default handling, so the countdown gates only the OK keys,
        // not the rest.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            if (closeEnabled) {
                timer.cancel();
                closeDisclaimer();
            }
        }
        return super.onKeyUp(keyCode, event);
    }

}

/*
 * About screen with three rows, each given its own listener (UsGuideClick, UsContactClick,
 * DisclaimerClickListener) built with this activity. The outer layout takes
 * MyApplication.iconResId as its background, and the guide row gets the branded background and the
 * initial focus.
 */
package com.brivetor.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import app.listeners.UsGuideClick;
import app.listeners.UsContactClick;
import app.listeners.DisclaimerClickListener;
import app.device.BrandingUtils;

import com.android.iptv.mmhy.R;
import com.calvemex.android.iptv.arb.film.MyApplication;
import com.umeng.analytics.MobclickAgent;

public class Us_Activity extends BaseActivity {

	public RelativeLayout guiLayout;
	public RelativeLayout connectUsLayout;
    public RelativeLayout shengmingLayout;
    public RelativeLayout layout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_us);
		
		initViews();
	}

	public final void initViews(){
        layout = findViewById(R.id.layout);
        layout.setBackgroundResource(MyApplication.iconResId);
		guiLayout = findViewById(R.id.ly_guiad);
		connectUsLayout = findViewById(R.id.ly_connet_us);
        shengmingLayout = findViewById(R.id.ly_shengming);

		// Branding goes on the guide row only, not on the outer layout.
		BrandingUtils.setBrandBackground(this, guiLayout);

		guiLayout.setOnClickListener(new UsGuideClick(this));
		connectUsLayout.setOnClickListener(new UsContactClick(this));
        shengmingLayout.setOnClickListener(new DisclaimerClickListener(this));
        // Focus is requested after all listeners are set, so the guide row starts focused.
        guiLayout.requestFocus();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}

/*
 * Settings menu of four focusable tiles that grow to 1.1 times their size while focused and return
 * to normal size when focus leaves. A click opens the system Settings screen, the parental
 * password dialog, ShipinsetActivity or DisclaimerActivity, depending on the tile. The password
 * dialog reads and writes under the "mian_cr_pwd" key. What happens after a successful entry is
 * left to the two callbacks passed to PasswordManager.
 */
package com.brivetor.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import app.prefs.SharedPrefs;
import app.data.PasswordManager;
import app.listeners.LockCheckSuccessCallback;
import app.listeners.LockCheckSuccessAltCallback;
import app.device.BrandingUtils;
import app.cache.ToastHelper;
import app.config.AppConstants;

import com.android.iptv.mmhy.R;
import com.umeng.analytics.MobclickAgent;

public class SettingActivity extends BaseActivity implements View.OnFocusChangeListener, View.OnClickListener{

	public LinearLayout systemSettingLayout;
	public LinearLayout parentalControlsLayout;
	public LinearLayout playerLayout;
	public LinearLayout networkLayout;

	public RelativeLayout rootLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);

		initViews();
	}
	
	@Override
	public void onResume(){
		super.onResume();
		MobclickAgent.onResume(this);

		SharedPreferences sharedPref = getSharedPreferences("18data",
				Context.MODE_PRIVATE);
		sharedPref.getStringSet("pwd_data", null);
		
	
	}

	@Override
	public void onPause(){
		super.onPause();
		MobclickAgent.onPause(this);
	}

	public final void initViews(){
		rootLayout = findViewById(R.id.rl_bg);
		// The branded background is applied to the root before the tiles are wired.
		BrandingUtils.setBrandBackground(this, rootLayout);

		systemSettingLayout = findViewById(R.id.ll_system_setting);
		parentalControlsLayout = findViewById(R.id.ll_parental_controls);
		playerLayout = findViewById(R.id.ll_player);
		networkLayout = findViewById(R.id.ll_network);

		// This activity is the single focus and click listener for all four tiles, which are told
		// apart by view id.
		systemSettingLayout.setOnFocusChangeListener(this);
		parentalControlsLayout.setOnFocusChangeListener(this);
		playerLayout.setOnFocusChangeListener(this);
		networkLayout.setOnFocusChangeListener(this);

		systemSettingLayout.setOnClickListener(this);
		parentalControlsLayout.setOnClickListener(this);
		playerLayout.setOnClickListener(this);
		networkLayout.setOnClickListener(this);

		systemSettingLayout.setFocusable(true);
		systemSettingLayout.requestLayout();

	}

	@Override
	public void onFocusChange(View v, boolean hasFocus){
		// All four tile ids share one branch; focus changes on any other view are ignored.
		switch (v.getId()){
			case R.id.ll_system_setting:
			case R.id.ll_parental_controls:
			case R.id.ll_player:
			case R.id.ll_network:
				if (hasFocus) {
					// Gaining focus animates to 1.1 and losing it animates back to 1.0 on both
					// axes, so a tile does not stay enlarged after focus moves on.
					ViewPropertyAnimatorCompat animator = ViewCompat.animate(v);
					animator.scaleX(1.1f).scaleY(1.1f).start();
					// In both branches the parent is asked to lay out and redraw after the
					// animation starts.
					ViewGroup vg = (ViewGroup) v.getParent();
					vg.requestLayout();
					vg.invalidate();
				} else {
					ViewPropertyAnimatorCompat animator = ViewCompat.animate(v);
					animator.scaleX(1.0f).scaleY(1.0f).start();
					ViewGroup vg = (ViewGroup) v.getParent();
					vg.requestLayout();
					vg.invalidate();
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onClick(View v){
		// There is no default branch, so clicks on other views do nothing.
		switch (v.getId()){
			/* System Setting 系统设置 */
			case R.id.ll_system_setting:
				Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
				startActivity(intent);
				break;
			/* Parental Controls密码设置  */
			case R.id.ll_parental_controls:
				showParentalPasswordDialog();
				break;
			/* Player */
			case R.id.ll_player:
				Intent intentPlayer = new Intent(SettingActivity.this, ShipinsetActivity.class);
				startActivity(intentPlayer);
				break;
			/* Network*/
			case R.id.ll_network:
				// The tile with id ll_network starts DisclaimerActivity.
				Intent intentShiyong = new Intent(SettingActivity.this, DisclaimerActivity.class);
				startActivity(intentShiyong);
				break;
		}
	}

	/**
	 * With no AppConstants password and nothing stored under "mian_cr_pwd", the user is asked to
	 * set one. With a stored value, the user is asked to check it. If only
	 * AppConstants.lockPassword is set, no dialog opens.
	 */
	public final void showParentalPasswordDialog() {

		PasswordManager passwordManager = new PasswordManager(SettingActivity.this);
		String oldPwd = (String) SharedPrefs.get(SettingActivity.this, "mian_cr_pwd", "");
		if (TextUtils.isEmpty(AppConstants.lockPassword) && TextUtils.isEmpty(oldPwd)) {
			passwordManager.showSetPasswordDialog("mian_cr_pwd",
					new LockCheckSuccessCallback(this));
		} else if (!TextUtils.isEmpty(oldPwd)) {
			passwordManager.showCheckPasswordDialog("mian_cr_pwd",
					new LockCheckSuccessAltCallback(this));
			// After the check dialog is shown, the window is set to keep the soft keyboard
			// visible.
			getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		}

	}

}

/*
 * Account details screen that copies values stored in SharedPrefs under "username", "status",
 * "trial", "max_connections", "expriy" and "active" into text views, and adds the app version and
 * AppConstants.macAddress. The text views are set by the generated UserInfoActivity_ViewBinding,
 * so ButterKnife.bind must run before initViews.
 */
package com.brivetor.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.prefs.SharedPrefs;
import app.device.BrandingUtils;
import app.cache.ApkNameHelper;
import app.config.AppConstants;

import com.android.iptv.mmhy.R;
import com.umeng.analytics.MobclickAgent;

public class UserInfoActivity extends BaseActivity {

	public TextView tv_user;
	
	public TextView tv_status;
	
	public TextView tv_expiry;

	public TextView tv_shiyong;

	public TextView tv_max_connection;

	public TextView tv_active_date;
	
	public TextView tv_version;

	public TextView tv_mac;

	public RelativeLayout rl_expiry;

	public Context context;

	public RelativeLayout rootLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Assigned before any use, because initViews passes context to every SharedPrefs read.
		context = this;
		setContentView(R.layout.activity_user_info);
		ButterKnife.bind(this);
		
		initViews();
	}

	public final void initViews(){
		rootLayout = findViewById(R.id.rl_bg);
		BrandingUtils.setBrandBackground(this, rootLayout);

		tv_user.setText((String) SharedPrefs.get(context, "username", ""));
		tv_status.setText((String) SharedPrefs.get(context, "status", ""));

		// "0" shows no and "1" shows yes; any other value, including the "" default, leaves the
		// view's text as it was.
		if (SharedPrefs.get(context, "trial", "")
				.equals("0")) {
			tv_shiyong.setText(R.string.no);
		}else if (SharedPrefs.get(context, "trial", "")
				.equals("1")) {
			tv_shiyong.setText(R.string.yes);
		}

        tv_max_connection.setText((String) SharedPrefs.get(context, "max_connections", ""));

		// The expiry row is shown in every case.
		rl_expiry.setVisibility(View.VISIBLE);

		try {
			// "unlimited" shows the fixed tv_expiry_date_txt string; any other value goes through
			// ApkNameHelper.formatDate with the pattern yyyy-MM-dd.
			if ("unlimited".equals(
					(String) SharedPrefs.get(context, "expriy", ""))) {
				tv_expiry.setText(getResources().getString(R.string.tv_expiry_date_txt));
			} else {
				tv_expiry.setText(ApkNameHelper.formatDate((String) SharedPrefs.get(context, "expriy", ""),
						"yyyy-MM-dd"));
			}

			// This is inside the same try, so an exception while setting the expiry also leaves
			// the activation date unset.
			tv_active_date.setText(ApkNameHelper.formatDate((String) SharedPrefs.get(context, "active", ""),
					"yyyy-MM-dd"));

        } catch (Exception e) {
			e.getStackTrace();
		}
		
		// Version and MAC are set outside the try, so they still appear when a date fails.
		tv_version.setText(ApkNameHelper.getVersionName(context));
		tv_mac.setText(AppConstants.macAddress);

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

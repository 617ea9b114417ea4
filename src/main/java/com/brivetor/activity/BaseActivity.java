/*
 * Base for the app's screens: it keeps the screen on, registers each activity with AppManager
 * while it exists, and applies AutoSize density scaling whenever resources are read. When a result
 * comes back from the ApkInstaller request with RESULT_OK, it resumes installing the APK whose
 * path was saved in SharedPrefs.
 */
package com.brivetor.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import app.cache.ApkInstaller;
import app.cache.AppManager;
import app.cache.UpdateManager;

import app.prefs.SharedPrefs;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;

public class BaseActivity extends Activity {

	@Override
	public Resources getResources() {
		// Runs on every resource access, converting density against a 720-unit design size, with
		// isBaseOnWidth set to false.
		AutoSizeCompat.autoConvertDensity(super.getResources(), 720f, false);
		// Keeps the system font-scale setting from changing text size on top of the density
		// scaling.
		AutoSizeConfig.getInstance().setExcludeFontScale(true);
		return super.getResources();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			if (requestCode == ApkInstaller.requestCode) {

				// An empty saved path means there is nothing to install, so the result is ignored.
				String apkPath = (String) SharedPrefs.get(this, "apk_path", "");
				if (!TextUtils.isEmpty(apkPath)) {
					new ApkInstaller(this, apkPath).install();
				}
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Added here and removed in onDestroy, so AppManager tracks each live activity once.
		AppManager.getInstance().addActivity(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Dismisses any update dialog held by the UpdateManager singleton so it does not outlive
		// this activity.
		UpdateManager.getInstance(this).dismissDialog();
		AppManager.getInstance().removeActivity(this);
	}
	
}

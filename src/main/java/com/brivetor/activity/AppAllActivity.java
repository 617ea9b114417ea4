/*
 * Shows every launchable activity on the device in a grid and keeps that list open to changes from
 * package events. onCreate finds the grid first, then bindAdapter builds the list and adapter,
 * then the package add/remove receiver is registered. The list comes from asking the package
 * manager for MAIN/LAUNCHER activities, sorted by display label, with version and install times
 * filled in for each entry. The receiver and item-click listener are separate classes handed this
 * activity, and they read or replace the list, adapter and grid through the static accessors
 * below.
 */
package com.brivetor.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.AdapterView;
import android.widget.GridView;

import app.channel.ui.AppGridAdapter;
import app.listeners.AppAllItemClickListener;
import app.listeners.AppPackageReceiver;

import com.android.iptv.mmhy.R;
import com.calvemex.android.model.Model_App;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
 * 所有软件
 */
public class AppAllActivity extends BaseActivity {

	/**
	 * Set to this activity in onCreate and used for the package manager, adapter and receiver
	 * registration, so it is null until onCreate runs.
	 */
	public Context context;

	public GridView gridView;

	public AppGridAdapter adapter;

	public List<Model_App> apps;

	/**
	 * Created with the activity, registered in registerPackageReceiver and unregistered in
	 * onDestroy, so each register is paired with one unregister.
	 */
	public BroadcastReceiver receiver = new AppPackageReceiver(this);

	public AdapterView.OnItemClickListener itemClickListener = new AppAllItemClickListener(
			this);

	// 供监听器访问的静态方法
	public static List<Model_App> getApps(AppAllActivity activity) {
		return activity.apps;
	}

	public static Context getContext(AppAllActivity activity) {
		return activity.context;
	}

	public static AppGridAdapter getAdapter(AppAllActivity activity) {
		return activity.adapter;
	}

	public static GridView getGridView(AppAllActivity activity) {
		return activity.gridView;
	}

	public static List setApps(AppAllActivity activity, List apps) {
		activity.apps = apps;
		return apps;
	}

	public static AppGridAdapter setAdapter(AppAllActivity activity,
			AppGridAdapter adapter) {
		activity.adapter = adapter;
		return adapter;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_app);

		context = this;

		// The grid must exist before bindAdapter, which sets its adapter and focus, and context
		// must be set before either of the calls below.
		initViews();

		bindAdapter();

		registerPackageReceiver();

	}

	@Override
	public void onDestroy() {
		// The receiver is unregistered before the base class runs its own teardown.
		if (receiver != null) {
			// 注销广播
			context.unregisterReceiver(receiver);
		}
		super.onDestroy();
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

	/** 初始化视图控件 */
	public final void initViews() {
		gridView = (GridView) findViewById(R.id.gv_app);
		gridView.setOnItemClickListener(itemClickListener);
	}

	/**
	 * 注册App安装、卸载广播监听器
	 */
	public final void registerPackageReceiver() {
		// 注册广播监听器
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
		intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
		// Package broadcasts carry a package: URI, and a filter with actions but no data scheme
		// does not match intents that have data, so without this line the receiver would get no
		// add/remove events.
		intentFilter.addDataScheme("package");
		context.registerReceiver(receiver, intentFilter);
	}

	/**
	 * 加载已安装应用程序列表
	 */
	public List<Model_App> loadInstalledApps(Context context) {
		PackageManager pManager = context.getPackageManager();

		Intent intent = new Intent(Intent.ACTION_MAIN, null);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);

		// Flags 0 returns every activity that matches MAIN plus LAUNCHER, so an app with two
		// launcher activities yields two entries.
		List<ResolveInfo> info = pManager.queryIntentActivities(intent, 0);

		List<Model_App> apps = new ArrayList<Model_App>();

		// Sorts in place by each entry's loaded label, so the grid order follows the app names as
		// the comparator orders them.
		Collections.sort(info, new ResolveInfo.DisplayNameComparator(pManager));// 排序

		if (info != null) {
			int size = info.size();
			for (int i = 0; i < size; i++) {
				Model_App newInfo = new Model_App();

				ResolveInfo resolveInfo = info.get(i);
				String pkgName = resolveInfo.activityInfo.packageName;
				String activityName = resolveInfo.activityInfo.name;
				// Icon and label are loaded before the package lookup, so this work is done even
				// for an entry the catch below drops.
				Drawable icon = resolveInfo.loadIcon(pManager);
				String appName = resolveInfo.loadLabel(pManager).toString();

				// If the package lookup fails, the entry is skipped rather than added with none
				// of its fields set.
				try {
					// Flags 0 asks only for the base PackageInfo, which is enough for the version
					// and time fields copied below.
					PackageInfo packageInfo = pManager.getPackageInfo(pkgName,
							0);

					newInfo.firstInstallTime = packageInfo.firstInstallTime;
					newInfo.lastUpdateTime = packageInfo.lastUpdateTime;
					newInfo.versionName = packageInfo.versionName;
					newInfo.versionCode = packageInfo.versionCode;

					newInfo.icon = icon;
					newInfo.AppName = appName;
					newInfo.pkgName = pkgName;
					newInfo.activityInfoName = activityName;

				} catch (PackageManager.NameNotFoundException e) {
					continue;
				}
				apps.add(newInfo);
			}
		}
		return apps;
	}

	/** 绑定数据适配器 */
	public final void bindAdapter() {

		// Replaces the field with a freshly built list each call; loadInstalledApps returns a new
		// list, empty when nothing matches.
		apps = loadInstalledApps(context);

		if (apps == null) {
			return;
		}

		Log.d("size():", apps.size() + "");

		adapter = new AppGridAdapter(context, apps);

		gridView.setAdapter(adapter);
		// Focusing the grid and selecting position 0 puts remote-control focus on the first app
		// when the screen opens.
		gridView.requestFocus();
		gridView.setSelection(0);

	}

	/**
	 * Builds a MAIN/LAUNCHER intent aimed at the given component; setFlags replaces all flags with
	 * the caller's value rather than adding to them.
	 */
	public final void launchApp(ComponentName name, int flag) {
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);

		intent.setComponent(name);
		intent.setFlags(flag);

		startActivity(intent);
	}

}

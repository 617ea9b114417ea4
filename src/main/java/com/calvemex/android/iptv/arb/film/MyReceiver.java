/*
 * Logs every broadcast it receives. The custom update action makes UpdateManager check its cached
 * APK, while package added, removed and replaced only produce a log line. MyService registers it
 * for those three package actions with the package data scheme.
 */
package com.calvemex.android.iptv.arb.film;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.cache.UpdateManager;
import app.log.AppLogger;

public class MyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AppLogger.log("hxl ,接受到广播: action:" + intent.getAction());
        if ("com.broadcast.update".equals(intent.getAction())) {
            UpdateManager.getInstance(context).checkCachedApk();
            AppLogger.print("install  收到更新app");
        }
        if ("android.intent.action.PACKAGE_ADDED".equals(intent.getAction())) {
            //监听系统安装广播
            AppLogger.print("install  监听到系统广播添加");

        }
        if ("android.intent.action.PACKAGE_REMOVED".equals(intent.getAction())) {
            //监听系统卸载
            AppLogger.print("install  监听到系统广播移除");

        }
        if ("android.intent.action.PACKAGE_REPLACED".equals(intent.getAction())) {
            //监听系统更新
            AppLogger.print("install  监听到系统广播替换");
        }
    }
}

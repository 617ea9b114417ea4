/*
 * Listens for the system-dialog-closing broadcast and reads its "reason" extra. When the reason is
 * "homekey" it ends the app's own process; "recentapps", "lock" and "assist" are only logged.
 */
package com.ev.player.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 广播监听Home键，系统栏按钮，锁屏，activity键等
 *
 */
public class HomeWatcherReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		System.out.println("HomeWatcherReceiver-----------------   onReceive: action: "
				+ action);
		if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
			String reason = intent
					.getStringExtra("reason");
			System.out.println("HomeWatcherReceiver-----------------   reason: " + reason);

			// Only this reason ends the app. Any other reason, listed or not, just falls through
			// after logging.
			if ("homekey".equals(reason)) {
				System.out.println("HomeWatcherReceiver-----------------   homekey");
				// 退出整个应用
				android.os.Process.killProcess(android.os.Process.myPid());
			}
			else if ("recentapps".equals(reason)) {
				System.out.println("HomeWatcherReceiver-----------------   long press home key or activity switch");
			}
			else if ("lock".equals(reason)) {
				System.out.println("HomeWatcherReceiver-----------------   lock");
			}
			else if("assist".equals(reason)) {
				System.out.println("HomeWatcherReceiver-----------------   assist");
			}
		}
	}
}

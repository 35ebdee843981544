/*
 * When the system closes its dialogs because the recent-apps key was pressed, this receiver ends
 * the current page timing and flushes the logger. Other actions and reasons are only logged.
 */
package com.sybelio.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sybelio.logger.YrLogger;
import com.sybelio.logger.upload.LogHandlerManager;

/**
 * 监听Home键和最近菜单键的处理类
 */

public class HomeWatcherReceiver extends BroadcastReceiver {
	private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
	private static final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		YrLogger.i("watcher", "onReceive: action: " + action);
		if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
			String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
			// Putting the constant on the left means a missing reason extra, which is null, simply
			// fails the match.
			if (SYSTEM_DIALOG_REASON_RECENT_APPS.equals(reason)) {
				// 当按下最近任务列表键时的处理
				YrLogger.i("watcher", "onReceive: action: write");
				LogHandlerManager.onPageTimeEnd();
				YrLogger.flush(null);
			}
		}
	}
}

/*
 * Tracks the app's activities in one process-wide singleton. The base activity classes report
 * create, resume, pause, stop and finish or destroy, which keep a list of live activities, the
 * current top activity and a background flag. Registered callbacks hear of every pause, but of a
 * resume only after the app was marked as in the background. The flag starts true, so the first
 * resume counts as coming to the foreground.
 */
package com.sybelio.activity;

import android.app.Activity;
import android.content.Context;

import com.sybelio.logger.upload.LogHandlerManager;
import com.sybelio.utils.Utils;

import java.util.LinkedList;
import java.util.List;

public class ActivityManager {

	private static ActivityManager sInstance = new ActivityManager();

	private static Activity sTopActivity = null;
	private static List<Activity> sActivities = new LinkedList<Activity>();
	private static List<Callback> mCallbacks = new LinkedList<Callback>();

	private boolean isBackground = true;

	private ActivityManager() {

	}

	public static ActivityManager getInstance() {
		return sInstance;
	}

	/**
	 * 获取当前Activity栈中的Activity列表
	 * 
	 * @return List<Activity>
	 */
	public List<Activity> getActivities() {
		return sActivities;
	}

	/**
	 * 获取当前栈顶Activity
	 * 
	 * @return 当前栈顶Activity
	 */
	public Activity getTopActivity() {
		return sTopActivity;
	}

	/**
	 * 关闭所有Activity
	 */
	public void finishAllActivities() {
		// A fresh list is swapped in before finishing, so the onFinishOrDestroy calls made by
		// finish() remove from the new list instead of changing the one being iterated, which
		// would throw ConcurrentModificationException.
		List<Activity> activities = sActivities;
		{
			sActivities = new LinkedList<Activity>();
		}

		for (final Activity activity : activities) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
	}

	public void onCreate(Activity activity) {
		sActivities.add(activity);
	}

	public void onPause(Activity activity) {
		sTopActivity = null;
		for (final Callback callback : mCallbacks) {
			callback.onActivityPause(activity);
		}
	}

	public void onStop(Activity activity) {
		// With log upload disabled, every stop marks the app as in the background. Otherwise this
		// happens only when Utils reports it is not running in the foreground.
		if (!LogHandlerManager.mCanUploadLog) {
			isBackground = true;
		} else {
			if (!Utils.isRunningForeground(activity.getApplicationContext())) {
				isBackground = true;
			}
		}
	}

	public void onResume(Activity activity) {
		sTopActivity = activity;
		if (isBackground) {
			isBackground = false;
			for (final Callback callback : mCallbacks) {
				callback.onActivityResume(activity);
			}
		}
	}

	public void onFinishOrDestroy(Activity activity) {
		sActivities.remove(activity);
	}

	public void registerCallback(Callback callback) {
		mCallbacks.add(callback);
	}

	public boolean isAppOnForeground(Context context) {
		return !isBackground;
	}

	public interface Callback {
		void onActivityPause(Activity activity);

		void onActivityResume(Activity activity);
	}
}

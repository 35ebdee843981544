/*
 * Runs work on the UI thread, either directly when already on it or posted through the Activity,
 * and skips it for an unusable Activity.
 */
package com.sybelio.library.liveroom.player.texture.utils;

import android.app.Activity;
import android.os.Looper;

public class ThreadUtils {

	public static boolean checkIsOnMainThread() {
		return Thread.currentThread() == Looper.getMainLooper().getThread();
	}

	/**
	  * @Description: 在activity里面运行一个runnable，判断了是不是主线程等等；这样就不用在外面写这些判断；
	  * @param activity
	  * @param runnable
	  * @return void
	  */
	public static void runOnUiThread(Activity activity, Runnable runnable) {
		// A null, finishing or destroyed Activity makes the runnable be dropped silently, not
		// queued.
		if (ActivityUtils.isActivityInviladate(activity)) {
			return;
		}
		// 如果是主线程，直接run
		if (checkIsOnMainThread()) {
			runnable.run();
		} else {
			activity.runOnUiThread(runnable);
		}
	}
}

/*
 * Helpers that test whether an Activity can still be used, and that find the Activity behind a
 * Context by unwrapping ContextWrapper layers.
 */
package com.sybelio.library.liveroom.player.texture.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

public class ActivityUtils {
	
	
	/**
	  * @Description: 看activity是否不可用（为空、正在结束或已销毁）
	  * @param activity
	  * @return boolean
	  */
	public static boolean isActivityInviladate(Activity activity){
		// isDestroyed() is queried only on API 17 and above; older devices check only null and
		// finishing.
		return activity == null || activity.isFinishing()
				|| (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
	}
	
	/**
	  * @Description: 获取activity;
	  * @param context
	  * @return Activity
	  */
	public static Activity getActivity(Context context) {

		if (context != null) {
			while (context instanceof ContextWrapper) {
				if (context instanceof Activity) {
					return (Activity) context;
				} else {
					// The loop ends at the first base context that is not a wrapper, which then
					// falls through to null.
					context = ((ContextWrapper) context).getBaseContext();
				}
			}
		}
		return null;
	}
	
}

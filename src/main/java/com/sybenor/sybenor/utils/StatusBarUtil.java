/*
 * Applies a status bar color and a light-bar flag to an activity through a
 * SystemBarTintController. The controller comes from createSystemBarTintController, which passes a
 * StatusBarCreateClosure to Hugo's logAndExecute; the closure's run calls
 * buildSystemBarTintController, so construction is logged.
 */
package com.sybenor.sybenor.utils;

import android.app.Activity;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/** * 状态栏工具类 * Status Bar Util */
public class StatusBarUtil {


	/**
	 * Shared by all callers and replaced on every applyStatusBarStyle call, so it holds only the
	 * controller from the most recent activity.
	 */
	private static SystemBarTintController tintController;

	private static JoinPoint.StaticPart ajc$tjp_create;

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("StatusBarUtil.java", StatusBarUtil.class);
		ajc$tjp_create = factory.makeSJP("method-execution",
				factory.makeMethodSig("a", "createSystemBarTintController", "com.sybenor.sybenor.utils.StatusBarUtil",
				"android.app.Activity", "context", "", "com.sybenor.sybenor.utils.SystemBarTintController"), 24);
	}

	/**
	 * Builds a new controller on each call, then sets the color and passes isDark to
	 * setLightStatusBar.
	 */
	public static void applyStatusBarStyle(Activity activity, boolean isDark,
			int color) {
		// 修改系统状态栏
		tintController = createSystemBarTintController(activity);
		if (isSupported()) {
			tintController.setStatusBarColor2(activity, color);
			tintController.setLightStatusBar(activity, isDark);
		} else {
			tintController.setStatusBarTintEnabled(false);
		}
	}

	private static SystemBarTintController createSystemBarTintController(
			Activity activity) {
		try {
			// The method is static, so the join point has null this and target objects; the
			// activity is its only argument.
			JoinPoint ajc$tjp_0 = Factory.makeJP(ajc$tjp_create, null, null, activity);
			// logAndExecute returns whatever the closure returns, which here is the new
			// controller, so the cast holds.
			return (SystemBarTintController) Hugo.aspectOf()
					.logAndExecute(new StatusBarCreateClosure(new Object[] { activity, ajc$tjp_0 }).linkClosureAndJoinPoint(65536));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final SystemBarTintController buildSystemBarTintController(
			Activity activity, JoinPoint ajc$tjp_0) {
		return new SystemBarTintController(activity);
	}

	private static boolean isSupported() {
		return true;
	}

	// Rethrows whatever the around advice throws without wrapping it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}

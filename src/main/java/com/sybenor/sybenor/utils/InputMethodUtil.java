/*
 * Static helpers that show or hide the soft keyboard through InputMethodManager, each returning at
 * once when a needed argument is null. The hide methods clear the view's focus and hide the
 * keyboard only while the manager reports it is active.
 */
package com.sybenor.sybenor.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.sybenor.sybenor.SybeNorApp;

/**
 * 输入法控制相关
 */
public class InputMethodUtil {

	/**
	 * 强制显示软键盘
	 * 
	 */
	public static void showKeyboard(Context context, View view) {
		if (null == context || null == view) {
			return;
		}
		// The view takes focus first, because showSoftInput opens input for the view that receives
		// it; 0 passes no flags.
		view.requestFocus();
		InputMethodManager inputManager = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(view, 0);
	}

	/**
	 * 隐藏软键盘
	 * 
	 */
	public static void hideKeyboard(Context context, View view) {
		if (null == context || null == view) {
			return;
		}
		final InputMethodManager inputMethodManager = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (inputMethodManager.isActive()) {
			view.clearFocus();
			inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/**
	 * 隐藏软键盘
	 * 
	 */
	public static void hideKeyboardFromView(View view) {
		if (view == null) {
			return;
		}
		// Uses the application-wide instance as the context, so callers only need a view.
		SybeNorApp app = SybeNorApp.getInstance();
		final InputMethodManager inputMethodManager = (InputMethodManager)app.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (inputMethodManager.isActive()) {
			view.clearFocus();
			inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/**
	 * 隐藏软键盘
	 */
	public static void hideKeyboardFromActivity(Activity activity) {
		if (null == activity){
			return;
		}

		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);

		if (null == imm) {
			return;
		}

		View currentView = activity.getCurrentFocus();

		// When nothing in the activity has focus, a new unattached View is used so the focus and
		// window-token calls below still have an object to work on.
		if (null == currentView) {
			currentView = new View(activity);
		}

		if (imm.isActive()) {
			currentView.clearFocus();
			imm.hideSoftInputFromWindow(currentView.getWindowToken(), 0);
		}
	}
}

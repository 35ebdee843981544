/*
 * Reads and changes screen brightness in two ways. The system-wide brightness level and
 * auto/manual mode live in Settings.System and are reached through the ContentResolver. A
 * per-window override goes through WindowManager.LayoutParams. The getters turn a missing or
 * unreadable setting into false or 0. setScreenBrightness changes only the given Activity's window
 * and not the system value.
 */
package com.sybelio.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

public class ScreenBrightnessUtility {

	public static boolean isAutoBrightness(Context context) {

		boolean autoBrightness = false;
		try {
			// A missing mode setting is caught and reported as manual, that is, false.
			autoBrightness = (Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
		} catch (Settings.SettingNotFoundException e) {
			e.printStackTrace();
		}
		return autoBrightness;

	}

	public static int getScreenBrightness(Context context) {
		int nowBrightnessValue = 0;
		ContentResolver resolver = context.getContentResolver();
		try {
			nowBrightnessValue = android.provider.Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return nowBrightnessValue;
	}

	public static void setScreenBrightness(int lp, Activity context) {
		Window window = context.getWindow();
		WindowManager.LayoutParams mLayoutParams = window.getAttributes();
		// Maps the 0–255 settings scale onto the 0.0–1.0 range used by screenBrightness, so 128
		// gives about 0.502; values outside 0–255 are not clamped.
		float f = lp / 255.0f;
		mLayoutParams.screenBrightness = f;
		window.setAttributes(mLayoutParams);
	}

	public static void stopAutoBrightness(Context context) {
		// Writing Settings.System needs the WRITE_SETTINGS permission to be granted; unlike in
		// saveBrightness, a SecurityException here is not caught.
		Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
	}

	public static void startAutoBrightness(Context context) {
		Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
	}

	public static void saveBrightness(Context context, int brightness) {
		try {
			android.provider.Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightness);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}

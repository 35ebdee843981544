/*
 * Thin static facade over MediaPlayerLog: every method forwards unchanged, so the texture package
 * shares the same test and log switches as the player log.
 */
package com.sybelio.library.liveroom.player.texture;

import com.sybelio.library.liveroom.player.log.MediaPlayerLog;

public class TextureLog {

	public static boolean isTest() {
		return MediaPlayerLog.isTest();
	}

	public static void disableTest() {
		MediaPlayerLog.disableTest();
	}

	public static void disableLog() {
		MediaPlayerLog.disableLog();
	}

	public static boolean isEnableLog() {
		return MediaPlayerLog.isEnableLog();
	}

	public static void d(String message) {
		MediaPlayerLog.d(message);
	}

	public static void d(String tag, String message) {
		MediaPlayerLog.d(tag, message);
	}

	public static void e(String message) {
		MediaPlayerLog.e(message);
	}

	public static void e(String tag, String message) {
		MediaPlayerLog.e(tag, message);
	}

	public static void i(String tag, String message) {
		MediaPlayerLog.i(tag, message);
	}
}

/*
 * Holds app-wide static settings: app key, secret, display name, API host and server environment.
 * One of the init overloads sets them at startup, and they are read from anywhere after that. Each
 * path that sets the key or the environment also passes both to NativeUtil.init, so the native
 * layer follows the same environment. isTestEnv and isProd compare the stored environment with
 * "test" and "prod".
 */
package com.sybelio.config;

import com.sybelio.utils.NativeUtil;
import com.sybelio.utils.Utils;

public class BaseAppInfoConfig {

	// app初始化时设置app key值
	private static String mAppKey;
	private static String mAppSecretKey;
	private static String mHost;

	private static boolean authLicence = false;

	private static boolean sEnvSwitch = false;

	public static boolean isAuthLicence() {
		return authLicence;
	}

	public static void setAuthLicence(boolean authLicence) {
		BaseAppInfoConfig.authLicence = authLicence;
	}

	// app 初始化时，由服务端区分环境
	private static String mAppServerType;

	// app 中文显示名称
	private static String mAppChineseName;

	/**
	 * 
	 * 初始化APP配置信息
	 * 
	 * @param appKey
	 *            app key
	 * @param appChinesName
	 *            app 中文名字
	 */
	public static void init(String appKey, String appSerectKey,
			String appChinesName) {
		mAppKey = appKey;
		mAppSecretKey = appSerectKey;
		mAppChineseName = appChinesName;
		// This overload always hands NativeUtil "prod" and fixes the host, but leaves
		// mAppServerType as it was, so isProd and isTestEnv reflect only a value set elsewhere.
		NativeUtil.init(mAppKey, "prod");
		mHost = "https://api.examplecorp.example/";
	}

	public static void init(String appKey, String appChinesName,
			String hostUrl, String appServerType) {
		mAppKey = appKey;
		mAppChineseName = appChinesName;
		mHost = hostUrl;
		mAppServerType = appServerType;
		NativeUtil.init(mAppKey, appServerType);
	}

	/**
	 * 获取APP的KEY值
	 */
	public static String getAppKey() {
		return mAppKey;
	}

	/**
	 * 获取当前app的中文名称，用于显示
	 */
	public static String getAppChineseName() {
		return mAppChineseName;
	}

	public static void setAppChineseName(String name) {
		mAppChineseName = name;
	}

	/**
	 * 获取APP服务端的类型
	 */
	public static String getAppServerType() {
		return mAppServerType;
	}

	public static void setAppServerType(String appServerType) {
		mAppServerType = appServerType;
		// Re-runs NativeUtil.init with the current key so the native side follows the switch;
		// before any init, mAppKey is still null.
		NativeUtil.init(mAppKey, mAppServerType);
	}

	public static boolean isTestEnv() {
		return Utils.isStringEquals(mAppServerType, "test");
	}

	public static boolean isProd() {
		return Utils.isStringEquals(mAppServerType, "prod");
	}

	public static String getHost() {
		return mHost;
	}

	public static void setHost(String host) {
		mHost = host;
	}

	public static void setEnvSwitch(boolean envSwitch) {
		BaseAppInfoConfig.sEnvSwitch = envSwitch;
	}

	public static boolean isEnvSwitch() {
		return sEnvSwitch;

	}

}

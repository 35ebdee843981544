/*
 * Central table of shared-preference key names used across the app, plus the current HTTP scheme.
 * The scheme is loaded from the SHARED_PREFERENCES_SET store when the class is initialised,
 * falling back to "https" if nothing was saved. changeScheme afterwards replaces only the
 * in-memory value. The proxy-policy, update, cookie, crosswalk and hardware-acceleration names are
 * plain keys whose values live in preference storage, not here.
 */
package com.sybelio.config;

import com.sybelio.utils.SharedPreferencesManager;

/**
 * 
 *         公共配置
 */
public class BaseConfig {

	/**
	 * 编译基础依赖的版本号
	 */
	public static final String BASE_LIBRARY_VERSION = "1.5.1";

	/**
	 * 共享存储方案设置 key值
	 */
	public static final String SHARED_PERFERENCES_SETTING_SERVER = "setting_server";

	/**
	 * 用户访问的cdn域名
	 */
	public static final String IMG_DOMAIN_PATH = "img_domain_path";

	/**
	 * 获取cdn节点列表的url 的保存key
	 */
	public static final String CDN_LIST_PATH = "cdn_list_path";

	/**
	 * 存储cdn效率最高的那台机器
	 */
	public static final String CDN_BEST_PATH = "cdn_best_path";

	/**
	 * 记录用户自动登陆的类型，key值：SHARED_PREFERENCES_SET
	 */
	public static final String SHARED_PREFERENCES_LOGIN_USER_TYPE = "login_user_type";

	/**
	 * 记录用户自动登陆的Id值 key值:SHARED_PREFERENCES_SET
	 */
	public static final String SHARED_PREFERENCES_LOGIN_USER_ID = "login_user_id";

	/**
	 * 记录用户自动登录的session key 和 user id 同一存储
	 */
	public static final String SHARED_PREFERENCES_LOGIN_USER_SESSION_KEY = "login_session_key";

	/**
	 * Preference store name: the static block passes it as the store argument, and the login key
	 * comments name it as the store for those entries.
	 */
	public static final String SHARED_PREFERENCES_SET = "shared_preferences_set";

	public static final String SHARED_PREFERENCES_HTTP_SCHEME_VALUE = "shared_preferences_http_scheme";
	public static final String YR_DEFAULT_SCHEME = "https";
	/**
	 * Starts at the default and is overwritten by the static block below. Once the class is
	 * initialised, it holds what the stored-scheme lookup returned, with "https" as the fallback.
	 */
	public static String YR_SMBLOG_SCHEME = YR_DEFAULT_SCHEME;

	static {
		// Runs on first use of a non-constant member such as YR_SMBLOG_SCHEME or changeScheme. The
		// final String keys are compile-time constants, so reading them does not trigger this
		// lookup.
		YR_SMBLOG_SCHEME = SharedPreferencesManager.getString(
				SHARED_PREFERENCES_SET, SHARED_PREFERENCES_HTTP_SCHEME_VALUE,
				YR_DEFAULT_SCHEME);
	}

	/**
	 * yr smb log scheme config change
	 */
	public static void changeScheme(String scheme) {
		// Updates the in-memory value only. Nothing is written back, so on the next process start
		// the static block reloads the saved scheme.
		BaseConfig.YR_SMBLOG_SCHEME = scheme;
	}

	/**
	 * 代理的策略的保存
	 */

	public static final String SHARED_PREFERENCES_PROXY_POLICY_IS_USE_PROXY_LOCAL = "is_use_proxy_local";
	/**
	 * Paired _test and _prod keys let the proxy, domain-IP, KCP-IP and DNS settings be stored
	 * separately per server environment.
	 */
	public static final String SHARED_PREFERENCES_PROXY_POLICY_IS_USE_PROXY_SERVER_TEST = "is_use_proxy_server_test";
	public static final String SHARED_PREFERENCES_PROXY_POLICY_IS_USE_PROXY_KCP = "is_use_proxy_kcp";
	public static final String SHARED_PREFERENCES_PROXY_POLICY_IS_USE_PROXY_SERVER_PROD = "is_use_proxy_server_prod";
	public static final String SHARED_PREFERENCES_PROXY_POLICY_DOMAIN_IPS_TEST = "domain_ips_test";
	public static final String SHARED_PREFERENCES_PROXY_POLICY_KCP_IPS_TEST = "proxy_kcp_ips_test";
	public static final String SHARED_PREFERENCES_PROXY_POLICY_DOMAIN_IPS_PROD = "domain_ips_prod";
	public static final String SHARED_PREFERENCES_PROXY_POLICY_KCP_IPS_PROD = "proxy_kcp_ips_prod";
	public static final String SHARED_PREFERENCES_PROXY_POLICY_DNS_UDP_PROD = "dns_udp_prod";
	public static final String SHARED_PREFERENCES_PROXY_POLICY_DNS_TCP_PROD = "dns_tcp_prod";
	public static final String SHARED_PREFERENCES_PROXY_POLICY_DNS_UDP_TEST = "dns_udp_test";
	public static final String SHARED_PREFERENCES_PROXY_POLICY_DNS_TCP_TEST = "dns_tcp_test";

	public static final String SHARED_PREFERENCES_UPDATE_TIME = "shared_preferences_update_time";
	public static final String SHARED_PREFERENCES_UPDATE_CANCLE_NUM = "shared_preferences_update_cancle_num";

	public static final String SHARED_PREFERENCE_USER_COOKIES = "shared_user_cookies";

	public static final String SHARED_PREFERENCES_APP_UPDATE_VERSION = "shared_preferences_app_update_version";

	public static final String SHARED_PREFERENCES_APK_VERSION_NAME = "apk_version_name";

	/**
	 * 上次升级apk的时间
	 */
	public static final String SHARED_PREFERENCES_LAST_TIME_UPDATE_APK = "last_time_update_apk";

	/**
	 * crosswalk 配置列表名称
	 */
	public static final String SHARED_PREFERENCE_USER_CROSSWALKLIST = "shared_user_crosswalk_list";
	public static final String SHARED_PREFERENCE_USER_CROSSWALKLIST_WONDER = "shared_user_crosswalk_list_wonder";

	// 记录硬件加速列表中需要强制关闭硬件加速的手机型号
	public static final String SHARED_PREFERENCES_CLOSE_HARDWAREACCELERATION_LIST = "closeHardwareAccelerationList";
	// 直播放关闭硬件加速的手机型号
	public static final String SHARED_PREFERENCES_LIVE_CLOSE_HARDWAREACCELERATION_LIST = "liveRoomCloseAccelerationList";

}

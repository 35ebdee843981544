/*
 * Builds the app's log directory paths and HTTP user-agent string from a replaceable app name.
 * init swaps in the given name and composes the user agent. Each path getter joins the company
 * folder, the current name and a fixed subfolder at call time, so paths requested before init use
 * the default name.
 */
package com.sybelio.config;

import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.Utils;

public final class YrConfig {

	// 崩溃日志后缀
	public static final String YR_CRASH_LOGGER_SUFFIX = ".crash";

	public static final String YR_FILE_LOGGER_SUFFIX = ".log";

	public static final String YR_BEHAVIOUR_SUFFIX = ".behaviour";

	public static final String YR_REMOTE_SUFFIX = ".remote";

	/** company name **/
	private static final String COMPANY_PATH = "/examplecorp/";

	public static String sAppName = "exampleapp";

	/**
	 * yr file logger path name
	 */
	public static final String YR_FILE_LOGGER_PATH = "/log/";

	/**
	 *  yr crash logger path name
	 */
	public final static String YR_CRASH_PATH = "/crash_report/";

	public final static String YR_BEHAVIOUR_PATH = "/behaviour_report/";
	
	public final static String YR_REMOTE_PATH = "/remote_report/";

	/**
	 * user angent string
	 */
	public static final String USER_ANGENT_STR = "/(android)";

	public static String sUserAngent = "";

	public static final String YR_DOWNLOAD_PICTURE_PATH = "/Pictures/";

	/**
	 * 上传log url
	 */
	public static final String YR_UP_LOAD_LOG_URL = "http://log.examplecorp.example/log?_l=alert&_type=2";

	public static void init(String appName) {
		
		// A name judged empty leaves both the default name and the empty user agent untouched.
		if(Utils.isStringEmpty(appName)){
			return;
		}
		sAppName = appName;
		
		// For name "shop" and version name "2.1", this yields "shop/(android) 2.1".
		sUserAngent = sAppName + USER_ANGENT_STR + " "
				+ Utils.getVersionName(ContextProvider.getApplicationContext());
	}

	public static String getFileLoggerPath() {
		return COMPANY_PATH + "/" + sAppName + "/" + YR_FILE_LOGGER_PATH;
	}

	public static String getCrashLogPath() {
		return COMPANY_PATH + "/" + sAppName + "/" + YR_CRASH_PATH;
	}
	
	public static String getBehaviourLogPath() {
		return COMPANY_PATH + "/" + sAppName + "/" + YR_BEHAVIOUR_PATH;
	}
	
	public static String getRemoteLogPath() {
		return COMPANY_PATH + "/" + sAppName + "/" + YR_REMOTE_PATH;
	}

	private YrConfig() {

	}

}

/*
 * Reports an event to the log upload handler. Every report carries the app's server type and a
 * fixed level of 3; an error code and a reason are added only when they are given.
 */
package com.sybelio.library.audioplayer2.manager;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.logger.upload.LogHandlerManager;
import com.sybelio.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class AudioPlayerStatisticsManager {

	private static final String SERVER_TYPE = "server_type";
	private static final String ERROR_CODE = "err_code";
	private static final String ETC = "etc";
	private static final String LEVEL = "_lv";
	private static final int ERR_LEVEL = 3;

	public static void onEvent(String event_id, String event_act, int err_code, String err_reason) {
		Map<String, Object> param = new HashMap<String, Object>();
		param.put(SERVER_TYPE, BaseAppInfoConfig.getAppServerType());
		// Zero means "no code". The two-argument overload passes -1, which is not zero, so those
		// events are still recorded with err_code -1.
		if (err_code != 0) {
			param.put(ERROR_CODE, err_code);
		}
		if (!Utils.isStringEmpty(err_reason)) {
			param.put(ETC, err_reason);
		}
		param.put(LEVEL, ERR_LEVEL);
		LogHandlerManager.onEvent(event_id, event_act, param);
	}

	public static void onEvent(String event_id, String event_act) {
		onEvent(event_id, event_act, -1, null);
	}
}

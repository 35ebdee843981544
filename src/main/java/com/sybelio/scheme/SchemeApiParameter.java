/*
 * Builds the common parameters for the scheme-fetch request, including an MD5 signature. Only
 * app_key and session_key enter the signature: they are sorted by name, joined as key=value pairs
 * with ampersands, and hashed. The version, channel and optional device fields are added after
 * signing, so they are sent unsigned.
 */
package com.sybelio.scheme;

import android.util.Log;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.logger.upload.LogHandlerManager;
import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.NativeUtil;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SchemeApiParameter implements ApiParameter {

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap params = new ApiParamMap();
		String sigStr = "";
		// The session key comes from shared preferences and is empty when none is stored, such as
		// before login; an empty value still enters the signature as session_key=.
		String sessionKey = SharedPreferencesManager.getString("shared_preferences_set",
				"login_session_key", "");

		// 添加默认参数
		params.put("app_key", new ApiParamMap.ParamData(BaseAppInfoConfig.getAppKey(), true));
		params.put("session_key", new ApiParamMap.ParamData(sessionKey, true));
		
		List<String> keys = new ArrayList<String>(params.keySet());
		Collections.sort(keys);

		// 添加 scheme签名
		for (String key : keys) {
			// With app_key=A and session_key=S the sorted loop builds app_key=A&session_key=S&,
			// and the trailing ampersand is cut below before hashing.
			sigStr += key + "=" + params.get(key).value + "&";
		}

		if (!Utils.isStringEmpty(sigStr)) {
			sigStr = sigStr.substring(0, sigStr.length() - 1);
		}

		sigStr = NativeUtil.md5(sigStr);

		
		params.put("sig", new ApiParamMap.ParamData(sigStr, true));

		Log.i("MMMM",sigStr);
		
		
		
		// 添加 app version
		params.put("ver", new ApiParamMap.ParamData(Utils.getVersionName(ContextProvider.getApplicationContext()), true));

		// 添加渠道号
		String channel = Utils
				.getMetaData(ContextProvider.getApplicationContext(), "UMENG_CHANNEL");
		if (Utils.isStringEmpty(channel)) {
			channel = "100101";
		}

		params.put("channel", new ApiParamMap.ParamData(channel, true));

		if (LogHandlerManager.mCanUploadLog) {
			params.put("sys", new ApiParamMap.ParamData("android", true));
			params.put("yqid", new ApiParamMap.ParamData(DeviceInfoManager.getDeviceInfo().getDeviceId(), true));
		}

		return params;
	}

}

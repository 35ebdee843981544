/*
 * Wraps one JSON log object in a single-element JSON array and sends that array's text as the
 * "_log" request parameter. If building the array throws, the exception is printed and mLog keeps
 * its initial value.
 */
package com.sybelio.library.handwrite.upload;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

import org.json.JSONArray;
import org.json.JSONObject;

public class HandWriteUpLoadLogApiParameter implements ApiParameter {

	private String mLog = "";

	public HandWriteUpLoadLogApiParameter(JSONObject log) {
		try {
			JSONArray array = new JSONArray();
			array.put(log);
			this.mLog = array.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap apiParams = new ApiParamMap();

		apiParams.put("_log", new ApiParamMap.ParamData(mLog, true));

		return apiParams;
	}
}

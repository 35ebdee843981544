/*
 * Sends one log upload and returns at once. It builds a request around the parser that always
 * reports error code 0 and a listener whose two callbacks do nothing, wraps the log object as the
 * request parameter, and sends it with the HTTP_METHOD_POST_COMPRESS method, so the caller never
 * learns how the upload ended.
 */
package com.sybelio.library.handwrite.upload;

import com.sybelio.network.HttpUtils;
import com.sybelio.network.api.ApiListener;
import com.sybelio.network.api.ApiResponseData;

import org.json.JSONException;
import org.json.JSONObject;

public class HandWriteUpLoadLogManager {

	public static void requestLog(JSONObject log) throws JSONException {

		ApiListener handWriteLogListener = new ApiListener() {

			@Override
			public void onApiCompleted(ApiResponseData response) {
			}

			@Override
			public void onApiError(int error) {
			}
		};

		HandWriteUploadLogRequest<HandWriteUpLoadLogApiParameter, ApiResponseData> handWriteUpLoadLogApiRequest = new HandWriteUploadLogRequest<HandWriteUpLoadLogApiParameter, ApiResponseData>(
				new HandWriteUpLoadLogApiDataParser<ApiResponseData>(), handWriteLogListener);

		handWriteUpLoadLogApiRequest.request(new HandWriteUpLoadLogApiParameter(log), false,
				HttpUtils.HttpMethod.HTTP_METHOD_POST_COMPRESS);

	}
}

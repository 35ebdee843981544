/*
 * Turns a raw response body into a SchemeApiResponseData by checking its result field. A result of
 * success hands the whole body to SchemeApiResponseData.parseRawData, which also applies the
 * returned scheme. Any other result is read as a numeric business code together with the message
 * field, and a body that is not JSON yields null.
 */
package com.sybelio.scheme;

import com.sybelio.network.api.ApiDataParser;
import com.sybelio.network.api.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * scheme接口数据解析类
 * 
 */
public class SchemeDataParser<R extends SchemeApiResponseData> implements ApiDataParser<R> {

	enum CommonResponse {
		// 返回码
		RES_RESULT_CODE("result"),
		// 返回错误码
		RES_ERROR_ERROR_CODE("error_code"),
		// 返回错误信息
		RES_ERROR_MESSAGE("message");

		public String mText;

		private CommonResponse(String text) {
			mText = text;
		}
	};

	private static final String RESULT_STATE_SUCCESS = "success"; // 成功状态

	@SuppressWarnings("unchecked")
	@Override
	public final R parse(String data) throws ApiException {
		JSONObject json = null;
		try {
			json = new JSONObject(data);
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		String mStateString = json.optString(CommonResponse.RES_RESULT_CODE.mText);
		SchemeApiResponseData responseData = new SchemeApiResponseData();
		// 判断请求状态
		if (mStateString.equals(RESULT_STATE_SUCCESS)) {
			// 请求成功业务逻辑
			responseData = SchemeApiResponseData.parseRawData(data);
		} else {
			// 请求失败业务逻辑
			int mErrCode = -1;
			try {
				// A result such as 1001 becomes that code; a non-numeric one such as fail leaves
				// the code at -1.
				mErrCode = Integer.valueOf(mStateString);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			responseData.setErrorCode(0);
			responseData.setBusinessErrorCode(mErrCode);
			responseData.setErrorMsg(json.optString(CommonResponse.RES_ERROR_MESSAGE.mText));
		}
		return (R) responseData;
	}
}

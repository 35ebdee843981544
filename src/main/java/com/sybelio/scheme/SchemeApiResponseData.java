/*
 * Holds the outcome of a scheme-fetch response and, while parsing a successful body, applies the
 * scheme it carries. parseRawData sets the inherited error code to 0 when the JSON parses and to
 * 2002 when it does not. SchemeDataParser fills the message and business code for failed requests.
 */
package com.sybelio.scheme;

import com.sybelio.config.BaseConfig;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * scheme接口返回数据类,保存相关数据
 * 
 */
public class SchemeApiResponseData extends ApiResponseData {

	private String mErrorMsg = ""; // 错误时的提示
	/**
	 * Stays -1 unless a parser sets the server's own error code.
	 */
	private int mBusinessErrorCode = -1; // 业务原来的错误码

	/**
	 * 解析通过网络请求获取到的原生数据,并填充业务数据类
	 * 
	 * @param data
	 *            原生数据
	 * @return
	 */
	public static SchemeApiResponseData parseRawData(String data) {
		if (!Utils.isStrValid(data)) {
			return null;
		}

		SchemeApiResponseData remedialDatas = new SchemeApiResponseData();

		try {
			JSONObject json = new JSONObject(data);

				String schema = json.optString("schema");
				// The match ignores case, so HTTP or Https is accepted, but the value is stored
				// and applied exactly as received; any other value is ignored.
				if (!Utils.isStringEmpty(schema)&&(Utils.isStringEquals(schema.toLowerCase(), "https")||Utils.isStringEquals(schema.toLowerCase(), "http"))) {
					SharedPreferencesManager.putString("shared_preferences_set","shared_preferences_http_scheme", schema);
					BaseConfig.changeScheme(schema);
				}

			// 数据正常解析正确
			remedialDatas.setErrorCode(0);
		} catch (JSONException e) {
			// 数据解析错误
			remedialDatas.setErrorCode(2002);
			e.printStackTrace();
		}

		return remedialDatas;
	}

	public String getErrorMsg() {
		return mErrorMsg;
	}

	public void setErrorMsg(String mErrorMsg) {
		this.mErrorMsg = mErrorMsg;
	}

	public int getBusinessErrorCode() {
		return mBusinessErrorCode;
	}

	public void setBusinessErrorCode(int mBusinessErrorCode) {
		this.mBusinessErrorCode = mBusinessErrorCode;
	}

}

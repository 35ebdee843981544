/*
 * Turns the raw API string into response data. A string that is not valid JSON returns null. A
 * "result" of "success" hands the whole string to parseRawData. Any other result is read as an
 * integer business code, stored with the "message" text and error code 0. A result that is not
 * numeric gives error code 2002.
 */
package com.sybelio.network.proxy;

import com.sybelio.network.api.ApiDataParser;
import com.sybelio.network.api.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

public class ProxyPolicyDataParser<R extends ProxyPolicyApiResponseData> implements ApiDataParser<R> {
    private static final String RESULT_STATE_SUCCESS = "success";

    @Override
    public final R parse(String strApiResult) throws ApiException {
        JSONObject rootJson = null;
        try {
            rootJson = new JSONObject(strApiResult);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        // A missing "result" yields "", which fails the success check. Integer.valueOf("") then
        // throws, so that case ends with 2002.
        String resultState = rootJson.optString(CommonResponse.RES_RESULT_CODE.mText);
        ProxyPolicyApiResponseData responseData = new ProxyPolicyApiResponseData();
        if (resultState.equals(RESULT_STATE_SUCCESS)) {
            // 解析成功的场景
            responseData = ProxyPolicyApiResponseData.parseRawData(strApiResult);
        } else {
            // 业务返回失败的场景
            try {
                // For example, {"result":"403","message":"denied"} gives business code 403,
                // message "denied" and error code 0.
                int errorCode = Integer.valueOf(resultState);
                responseData.setErrorCode(0);
                responseData.setBusinessErrorCode(errorCode);
                responseData.setErrorMsg(rootJson.optString(CommonResponse.RES_ERROR_MESSAGE.mText));
                return (R) responseData;
            } catch (NumberFormatException e) {
                e.printStackTrace();
                responseData.setErrorCode(2002);
                return (R) responseData;
            }
        }
        return (R) responseData;
    }

    enum CommonResponse {
        RES_RESULT_CODE("result"),
        RES_ERROR_ERROR_CODE("error_code"),
        RES_ERROR_MESSAGE("message"),
        ;

        CommonResponse(String text) {
            this.mText = text;
        }

        public String mText;
    }
}

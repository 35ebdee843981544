/*
 * Turns the raw update-check response into an UpdatePluginResponseData. A "result" equal to
 * "success" is handed to UpdatePluginResponseData.parseRawData. Any other result produces an empty
 * object carrying the business error code and message. Text that is not valid JSON returns null.
 */
package com.sybelio.library.extplugin.api;

import android.util.Log;

import com.sybelio.network.api.ApiDataParser;
import com.sybelio.network.api.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePluginDataParse<R extends UpdatePluginResponseData> implements ApiDataParser<R> {


    enum CommonResponse {
        RES_RESULT_CODE("result"), RES_ERROR_ERROR_CODE("error_code"), RES_ERROR_MESSAGE("message");
        public String mText;

        CommonResponse(String text) {
            mText = text;
        }
    }

    @Override
    public final R parse(String responseString) throws ApiException {
        Log.d("updatePluginData", responseString);
        JSONObject responseJSON = null;
        try {
            responseJSON = new JSONObject(responseString);
        } catch (JSONException e1) {
            e1.printStackTrace();
            return null;
        }
        String resultCode = responseJSON.optString(CommonResponse.RES_RESULT_CODE.mText);
        UpdatePluginResponseData exception = new UpdatePluginResponseData();
        // optString returns "" for a missing "result", so that case takes the error branch.
        if (resultCode.equals(RESULT_STATE_SUCCESS)) {
            exception = UpdatePluginResponseData.parseRawData(responseString);
        } else {
            int businessErrorCode = -1;
            try {
                // Example: "404" gives business code 404. Values such as "fail" or "" throw
                // NumberFormatException and leave -1.
                businessErrorCode = Integer.valueOf(resultCode);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            exception.setErrorCode(0);
            exception.setBusinessErrorCode(businessErrorCode);
            exception.setErrorMsg(responseJSON.optString(CommonResponse.RES_ERROR_MESSAGE.mText));
        }
        return (R) exception;
    }

    private static final String RESULT_STATE_SUCCESS = "success";

}

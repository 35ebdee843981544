/*
 * Turns the JSON body of an upload-config or commit response into a
 * CommonAliUploadApiResponseData. The "result" field decides the path. "success" hands the whole
 * body to CommonAliUploadApiResponseData.parseRawData. Any other value yields an empty object with
 * error code 0. A body that is not valid JSON yields null.
 */
package com.sybelio.aliupload.api;

import com.sybelio.network.api.ApiDataParser;

import org.json.JSONException;
import org.json.JSONObject;

public class CommitAliDataParse<R extends CommonAliUploadApiResponseData> implements ApiDataParser<R> {

    private static final String RESULT_STATE_SUCCESS = "success";

    @Override
    public R parse(String rawDataString) {
        JSONObject jsonDataObj = null;
        try {
            jsonDataObj = new JSONObject(rawDataString);
        } catch (JSONException e1) {
            e1.printStackTrace();
            return null;
        }
        // optString returns an empty string when "result" is missing, so the equals check never
        // sees null and such a body takes the else branch.
        String statesStr = jsonDataObj.optString(CommonResponse.RES_RESULT_CODE.mText);
        CommonAliUploadApiResponseData resDataM = new CommonAliUploadApiResponseData();
        if (statesStr.equals(RESULT_STATE_SUCCESS)) {
            resDataM = CommonAliUploadApiResponseData.parseRawData(rawDataString);
        } else {
            resDataM.setErrorCode(0);
        }
        return (R) resDataM;
    }

    enum CommonResponse {

        RES_RESULT_CODE ("result"),
        RES_ERROR_ERROR_CODE ("error_code"),
        RES_ERROR_MESSAGE ("message"),;

        public String mText;

        private CommonResponse(String text) {
            mText = text;
        }
    }
}

/*
 * Turns a raw response string into a CheckApiResponseData. Unparseable JSON yields null, and a
 * false or missing success flag yields an empty result with error code 2002. A true flag hands the
 * whole string to CheckApiResponseData.parseRawData.
 */
package com.sybelio.library.checknetwork.http;

import com.sybelio.network.api.ApiDataParser;
import com.sybelio.network.api.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckDataParser<R extends CheckApiResponseData> implements ApiDataParser<R> {
    private static final String RESULT_STATE_SUCCESS = "success";

    enum CommonResponse {

        RES_RESULT_CODE("result"), RES_ERROR_ERROR_CODE("error_code"), RES_ERROR_MESSAGE("message");

        public String mText;

        CommonResponse(String text) {
            this.mText = text;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final R parse(String rawData) throws ApiException {

        JSONObject jsonObj = null;

        try {
            jsonObj = new JSONObject(rawData);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        boolean reqSuc = jsonObj.optBoolean(RESULT_STATE_SUCCESS);

        CheckApiResponseData rawData1 = new CheckApiResponseData();

        if (reqSuc) {
            rawData1 = CheckApiResponseData.parseRawData(rawData);
        } else {
            rawData1.setErrorCode(2002); // 服务器错误码

        }

        // Because R is erased, this cast checks nothing; the value is a plain CheckApiResponseData
        // or null.
        return (R)rawData1;
    }

}

/*
 * Classifies a common-request response by its "result" field. A body that is not JSON, or a
 * "result" other than "success", produces a data object with no resultData, a business error code
 * and a message. "success" keeps the whole body through parseRawData. Error code 0 is set in every
 * path, so failure is recognised by empty resultData, as BaseCommonRequestManager does.
 */
package com.sybelio.base.request;

import com.sybelio.network.api.ApiDataParser;
import com.sybelio.network.api.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseCommonRequestDataParse<R extends BaseCommonRequestApiResponseData> implements ApiDataParser<R> {

    private static final String RESULT_STATE_SUCCESS = "success";

    @Override
    public final R parse(String rawDataString) throws ApiException {
        JSONObject jsonDataObj = null;
        try {
            jsonDataObj = new JSONObject(rawDataString);
        } catch (JSONException e1) {
            e1.printStackTrace();
            BaseCommonRequestApiResponseData errDataM = new BaseCommonRequestApiResponseData();
            errDataM.setErrorCode(0);
            // -1 marks a body that could not be parsed as JSON, and the JSONException message
            // becomes the error message.
            errDataM.setBusinessErrorCode(-1);
            errDataM.setErrorMsg(e1.getMessage());
            return (R)errDataM;
        }
        String statesStr = jsonDataObj.optString(CommonResponse.RES_RESULT_CODE.mText);

        BaseCommonRequestApiResponseData resDataM = new BaseCommonRequestApiResponseData();
        if(statesStr.equals(RESULT_STATE_SUCCESS)) {
            resDataM = BaseCommonRequestApiResponseData.parseRawData(rawDataString);
        } else {
            int businessErrorCode = -1;
            try {
                // Example: "result":"1001" gives business code 1001, while a missing result (empty
                // string) or a word such as "fail" throws NumberFormatException and keeps -1.
                businessErrorCode = Integer.valueOf(statesStr);
            } catch (NumberFormatException e){
                e.printStackTrace();
            }
            resDataM.setErrorCode(0);
            resDataM.setBusinessErrorCode(businessErrorCode);
            // optString gives an empty message when the "message" key is absent.
            String msg = jsonDataObj.optString(CommonResponse.RES_ERROR_MESSAGE.mText);
            resDataM.setErrorMsg(msg);
        }
        return (R)resDataM;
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

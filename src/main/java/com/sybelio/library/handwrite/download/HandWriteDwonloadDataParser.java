/*
 * Parses the update response by its result field. A result of "success" hands the whole text to
 * HandWriteDwonloadApiResponseData.parseRawData, and any other value must be an integer, which
 * becomes the business error code alongside the server message.
 */
package com.sybelio.library.handwrite.download;

import com.sybelio.network.api.ApiDataParser;
import com.sybelio.network.api.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * json解析类
 * 
 */

public class HandWriteDwonloadDataParser<R extends HandWriteDwonloadApiResponseData>  implements ApiDataParser<R> {

    /**
     * 该接口返回状态为success,表示没有任何错误
     */
    private static final String RESULT_STATE_SUCCESS = "success";

    /**
     * Maps response fields to their JSON key names.
     */
    enum CommonResponse {
        // 返回状态结果字段
        RES_RESULT_CODE("result"),
        // 错误提示编码
        RES_ERROR_ERROR_CODE("error_code"),
        // 错误提示信息
        RES_ERROR_MESSAGE("message");

        public String mText;

        CommonResponse(String text) {
            mText = text;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final R parse(String jsonString) throws ApiException {
        JSONObject root = null;
        try {
            root = new JSONObject(jsonString);
        } catch (JSONException e) {
            e.printStackTrace();
            // Text that is not JSON yields null instead of a response object.
            return null;
        }

        String result = root.optString(CommonResponse.RES_RESULT_CODE.mText);
        HandWriteDwonloadApiResponseData responseData = new HandWriteDwonloadApiResponseData();
        if (result.equals(RESULT_STATE_SUCCESS)) {
            responseData = HandWriteDwonloadApiResponseData.parseRawData(jsonString);
        } else {
            int code = 0;
            try {
                // A missing result reads as "" and fails here too, so it gets error code 2002,
                // while a result of "401" gives business code 401 with error code 0.
                code = Integer.valueOf(result);
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
                responseData.setErrorCode(2002);
                return (R) responseData;
            }
            responseData.setErrorCode(0);
            responseData.setBusinessErrorCode(code);
            responseData.setErrorMsg(root.optString(CommonResponse.RES_ERROR_MESSAGE.mText));
        }
        return (R) responseData;
    }

}

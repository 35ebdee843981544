/*
 * Parses the update API response. The text must be a JSON object whose "result" field equals
 * "success". If so, the whole text is handed reflectively to UpdateApiResponseData.parseRawData.
 * Otherwise an empty UpdateApiResponseData with error code 2002 is returned, and text that is not
 * JSON yields null.
 */
package com.sybelio.download.update.request;

import com.sybelio.network.api.ApiDataParser;
import com.sybelio.network.api.ApiException;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;

public class BaseDataParser<R extends ApiResponseData> implements ApiDataParser<R> {

    private static final String RESULT_STATE_SUCCESS = "success";

    @Override
    @SuppressWarnings("unchecked")
    public final R parse(String rawRespData) throws ApiException {
        ApiResponseData response = null;

        response = new ApiResponseData();
        response.setErrorCode(0);

        JSONObject rootJson = null;
        try {
            rootJson = new JSONObject(rawRespData);
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON returns null rather than an error-coded response, so callers must
            // handle null.
            return null;
        }
        UpdateApiResponseData responseData = new UpdateApiResponseData();

        // optString gives "" when "result" is absent. That fails the check and leads to the 2002
        // branch.
        final String result = rootJson.optString(CommonResponse.RES_RESULT_CODE.mText);
        if (!Utils.isStringEmpty(result) && result.equals(RESULT_STATE_SUCCESS)) {
            ApiResponseData data = parseBodyByType(rawRespData);

            // The whole raw string, not a sub-object, is parsed again. If reflection fails, data
            // is null and null is returned.
            responseData = (UpdateApiResponseData) data;
            return (R) responseData;
        } else {
            // 2002 is the same code UpdateApiResponseData uses for a JSON parse error.
            responseData.setErrorCode(2002);
        }
        return (R) responseData;
    }

    /**
     * parse the rawRespData INTO Data to RespData.
     */
    public static ApiResponseData parseBodyByType(String resp) {
        ApiResponseData data = null;
        try {
            // Looks up the public static parseRawData(String) by reflection and invokes it with a
            // null receiver. Any reflection or invocation exception is printed and yields null.
            Method method = UpdateApiResponseData.class.getMethod("parseRawData", String.class);
            data = (ApiResponseData) method.invoke(null, resp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Response fields corresponding to the meaning of the string.
     */
    enum CommonResponse {

        RES_RESULT_CODE("result"),

        RES_ERROR_ERROR_CODE("error_code"),

        RES_ERROR_MESSAGE("message"),

        RES_VERSION("version"),

        RES_DEVICE("device"),

        RES_DATA("data"),
        ;

        /**
         * The Constructor.
         *
         * @param text the text
         */
        private CommonResponse(String text) {
            mText = text;
        }

        /** The string. */
        public String mText;
    }

}

/*
 * Turns the image-domain endpoint's raw JSON text into an ImgDomainResponseData. The "result"
 * field decides the path: "success" hands the whole text to ImgDomainResponseData.parseRawData,
 * which also stores the domain and CDN list. Any other value becomes a numeric result code
 * together with the server's message.
 */
package com.sybenor.sybenor.cdn;

import com.sybelio.network.api.ApiDataParser;
import com.sybelio.network.api.ApiException;
import com.sybelio.network.api.ApiResponseData;

import org.json.JSONException;
import org.json.JSONObject;

public class ImgDomainDataParse<R extends ImgDomainResponseData>
    implements ApiDataParser {

    private static final String SUCCESS_CODE = "success";

    /**
     * JSON keys of the common response envelope, each held in mText.
     */
    enum CommonResponse {
        RES_RESULT_CODE("result"),
        RES_ERROR_ERROR_CODE("error_code"),
        RES_ERROR_MESSAGE("message");

        public String mText;

        CommonResponse(String text) {
            mText = text;
        }
    }

    @Override
    public ApiResponseData parse(String response) throws ApiException {
        return parseResponse(response);
    }

    /**
     * Returns null when the text is not a JSON object. For a non-success result, a numeric string
     * such as "403" becomes resultCode 403. A non-numeric value, or a missing field (optString
     * gives ""), leaves resultCode at -1.
     */
    public final R parseResponse(String response) throws ApiException {
        JSONObject jsonData = null;

        try {
            jsonData = new JSONObject(response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonData == null) {
            return null;
        }

        String resultCode = jsonData.optString(CommonResponse.RES_RESULT_CODE.mText);
        ImgDomainResponseData responseData = new ImgDomainResponseData();
        if (resultCode.equals(SUCCESS_CODE)) {
            responseData = ImgDomainResponseData.parseRawData(response);
        } else {
            int resultCodeInt = -1;
            try {
                resultCodeInt = Integer.valueOf(resultCode);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            responseData.setErrorCode(0);
            responseData.setResultCode(resultCodeInt);
            responseData.setErrorMessage(jsonData.optString(CommonResponse.RES_ERROR_MESSAGE.mText));
        }

        return (R)responseData;
    }

}

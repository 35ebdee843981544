/*
 * Holds the update response: the download URL and MD5 from its data object, plus the transport
 * error code and the server's business code and message. These are filled by parseRawData or by
 * HandWriteDwonloadDataParser.
 */
package com.sybelio.library.handwrite.download;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

/**
 * 响应数据
 */

public class HandWriteDwonloadApiResponseData extends ApiResponseData {

    private String mErrorMsg = "";

    /**
     * Stays -1 unless the parser saw a numeric result field.
     */
    private int mBusinessErrorCode = -1;

    private String url = "";

    private String md5 = "";

    /**
     * Returns null when Utils.isStrValid rejects the text. A missing data object still yields
     * error code 0 with an empty URL and MD5, and text that is not JSON gives error code 2002.
     */
    public static HandWriteDwonloadApiResponseData parseRawData(String rawData) {
        if (!Utils.isStrValid(rawData)) {
            return null;
        }
        HandWriteDwonloadApiResponseData apiResponseData = new HandWriteDwonloadApiResponseData();
        try {
            JSONObject jsonObj = new JSONObject(rawData);
            JSONObject object = jsonObj.optJSONObject("data");
            if (object != null) {
                String url = object.optString("cdnUrl");
                String md5 = object.optString("md5");
                apiResponseData.setUrl(url);
                apiResponseData.setMd5(md5);
            }
            apiResponseData.setErrorCode(0);
        } catch (Exception e) {
            apiResponseData.setErrorCode(2002);
        }
        return apiResponseData;
    }

    public String getErrorMsg() {
        return mErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        mErrorMsg = errorMsg;
    }

    public int getBusinessErrorCode() {
        return mBusinessErrorCode;
    }

    public void setBusinessErrorCode(int errorCode) {
        mBusinessErrorCode = errorCode;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getMd5() {
        return md5;
    }

}

/*
 * Response holder for common requests. It keeps the raw response text as resultData. It also holds
 * a message and a business error code that the parser fills on failure. The inherited error code
 * is set to 0 in every path shown here and in BaseCommonRequestDataParse.
 */
package com.sybelio.base.request;

import com.sybelio.logger.YrLogger;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.utils.Utils;

public class BaseCommonRequestApiResponseData extends ApiResponseData{

    private static YrLogger mYrLogger = new YrLogger("BaseCommonRequestApiResponseData");

    private String resultData;
    private String mErrorMsg = "";
    /**
     * Separate from the inherited error code: holds the numeric "result" value of a failed
     * response, or -1.
     */
    private int mBusinessErrorCode; //业务error_code

    /**
     * Logs the raw text before checking it; invalid input returns null, otherwise the whole body
     * is stored unparsed as resultData, so callers read their fields from that string.
     */
    public static BaseCommonRequestApiResponseData parseRawData(String rawdata) {
        mYrLogger.i(rawdata);
        if (!Utils.isStrValid(rawdata)) {
            return null;
        }
        BaseCommonRequestApiResponseData resultM = new BaseCommonRequestApiResponseData();
        resultM.setResultData(rawdata);
        resultM.setErrorCode(0);
        return resultM;
    }

    public String getErrorMsg() {
        return mErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.mErrorMsg = errorMsg;
    }

    public int getBusinessErrorCode() {
        return mBusinessErrorCode;
    }

    public void setBusinessErrorCode(int businessErrorCode) {
        this.mBusinessErrorCode = businessErrorCode;
    }

    public String getResultData() {
        return resultData;
    }

    public void setResultData(String resultData) {
        this.resultData = resultData;
    }
}

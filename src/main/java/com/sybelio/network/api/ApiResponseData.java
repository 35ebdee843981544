package com.sybelio.network.api;

/**
 * A parsed reply. Error code 0 means the reply was understood; another code, set by a parser for
 * a reply it can't use, sends an ApiListener to onApiError.
 */
public class ApiResponseData {

    private int mErrorCode;

    public int getErrorCode() {
        return mErrorCode;
    }

    public void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }
}

package com.sybelio.network.api;

/**
 * A parsed reply. Error code 0 means the reply was understood; parsers keep business errors in
 * their own fields.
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

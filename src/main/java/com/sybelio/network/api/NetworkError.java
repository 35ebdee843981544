package com.sybelio.network.api;

/**
 * A failed request: a message and an error code (an HTTP status, or one of the library's codes
 * such as 3001 server error, 3002 bad request, 2004 empty reply), with the reply when there was
 * one.
 */
public class NetworkError extends Exception {

    public final NetworkResponse networkResponse;
    public int mErrorCode;
    public String mErrorMessage;

    public NetworkError(String message, int errorCode) {
        this(null, message, errorCode);
    }

    public NetworkError(NetworkResponse response, String message, int errorCode) {
        super(message);
        networkResponse = response;
        mErrorCode = errorCode;
        mErrorMessage = message;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}

package com.sybelio.network.api;

/**
 * The older listener form: the parsed data, or an error code.
 */
public interface ApiListener {
    void onApiCompleted(ApiResponseData data);

    void onApiError(int errorCode);
}

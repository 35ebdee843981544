/*
 * Carries one server reply: status code, raw body text, headers, a not-modified flag and a typed
 * result of R. Every field except the parsed result is set once in the constructor, and the parsed
 * result can be attached after construction.
 */
package com.sybelio.network.api;

import java.util.Map;

/**
 * A server reply: status, body text, the data parsed from it and the headers.
 */
public class NetworkResponse<R> {

    private final int mStatusCode;
    private final String mData;
    /**
     * Not final, because the short constructor leaves it null and a parser fills it later through
     * setApiResponseData.
     */
    private R mApiResponseData;
    private final Map<String, String> mHeaders;
    private final boolean mNotModified;

    public NetworkResponse(int statusCode, String data, R apiResponseData, Map<String, String> headers,
                           boolean notModified) {
        mStatusCode = statusCode;
        mData = data;
        mApiResponseData = apiResponseData;
        mHeaders = headers;
        mNotModified = notModified;
    }

    /**
     * A 200 reply with its body and headers.
     */
    public NetworkResponse(String data, Map<String, String> headers) {
        this(200, data, null, headers, false);
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public String getData() {
        return mData;
    }

    public R getApiResponseData() {
        return mApiResponseData;
    }

    public void setApiResponseData(R apiResponseData) {
        mApiResponseData = apiResponseData;
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    public boolean isNotModified() {
        return mNotModified;
    }

    @Override
    public String toString() {
        // Only the status code is printed; body and headers are left out of the text.
        return "NetworkResponse{statusCode=" + mStatusCode + "}";
    }
}

/*
 * Update-check request bound to a caller-given URL and a BaseDataParser, with an empty cookie
 * header. Sending is delegated unchanged to ApiRequest.request.
 */
package com.sybelio.download.update.request;

import android.net.Uri;

import com.sybelio.network.api.ApiDataParser;
import com.sybelio.network.api.ApiListener;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.network.api.ApiRequest;
import com.sybelio.network.api.ApiResponseData;

public class AppUpdateRequest<P extends ApiParameter, R extends ApiResponseData>
        extends ApiRequest<P, R> {

    private ApiListener mApiListener = null;
    private String mRequestUrl;

    /**
     * Falls back to a default BaseDataParser when parser is null. A null requestUrl throws
     * NullPointerException.
     */
    public AppUpdateRequest(String requestUrl, BaseDataParser<R> parser, ApiListener listener) {
        super(null, null);
        super.setParams(parser == null ? new BaseDataParser<R>() : parser, listener);
        if (requestUrl == null) {
            throw new NullPointerException("Smblog Api request type is null");
        }
        mRequestUrl = requestUrl;
    }

    public AppUpdateRequest(ApiDataParser<R> parser) {
        super(parser);
    }

    @Override
    protected Uri getBaseReqUri() {
        return Uri.parse(new StringBuilder(mRequestUrl).toString());
    }

    @Override
    protected String getCookies() {

        return "";
    }

    @Override
    public void request(P params) {
        super.request(params);
    }

}

/*
 * Sends the record-mode request to the configured host's record-mode path, with the cookies stored
 * for that host. The reply text is turned into GetRecordResponseData by one shared parser. That
 * parser is given to the superclass and to setParams, together with the listener that receives the
 * result.
 */
package com.sybelio.library.recordengine.request;

import android.net.Uri;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.network.YrCookieManager;
import com.sybelio.network.api.ApiDataParser;
import com.sybelio.network.api.ApiException;
import com.sybelio.network.api.ResponseListener;
import com.sybelio.network.api.ApiRequest;

/**
 * Asks the api host which scoring mode the recorder uses.
 */
public class GetRecordModeRequest extends ApiRequest<GetRecordApiParameter, GetRecordResponseData> {

    /**
     * This path is joined to the host by plain string concatenation, so the host value must supply
     * everything that comes before it.
     */
    private static final String RECORD_MODE_URL = "/v1/record/engine/mode.vpage";

    private static final ApiDataParser<GetRecordResponseData> PARSER = new ApiDataParser<GetRecordResponseData>() {
        @Override
        public GetRecordResponseData parse(String raw) throws ApiException {
            return GetRecordResponseData.parseRawData(raw);
        }
    };

    public GetRecordModeRequest(ResponseListener<GetRecordResponseData> listener) {
        super(PARSER);
        setParams(PARSER, listener);
    }

    @Override
    protected String getCookies() {
        // Cookies are looked up by the same host the request goes to, so the session cookies
        // stored for it are sent along.
        return YrCookieManager.getCookiesByUrl(BaseAppInfoConfig.getHost());
    }

    @Override
    protected Uri getBaseReqUri() {
        return Uri.parse(BaseAppInfoConfig.getHost() + RECORD_MODE_URL);
    }
}

/*
 * Ignores the raw response text and returns a new ApiResponseData with error code 0, cast
 * unchecked to the caller's type R.
 */
package com.sybelio.download.update.request;

import com.sybelio.network.api.ApiDataParser;
import com.sybelio.network.api.ApiException;
import com.sybelio.network.api.ApiResponseData;

public class AppUpdateApiDataParser<R extends ApiResponseData> implements ApiDataParser<R> {

    @Override
    @SuppressWarnings("unchecked")
    public final R parse(String rawRespData) throws ApiException {    ApiResponseData response = null;

        response = new ApiResponseData();
        response.setErrorCode(0);

        return (R) response;
    }

}

/*
 * Turns any log-upload reply into a new response whose error code is 0, without reading the reply
 * text.
 */
package com.sybelio.library.handwrite.upload;

import com.sybelio.network.api.ApiDataParser;
import com.sybelio.network.api.ApiException;
import com.sybelio.network.api.ApiResponseData;

public class HandWriteUpLoadLogApiDataParser<R extends ApiResponseData> implements ApiDataParser<R> {

	@Override
	public final R parse(String apiResult) throws ApiException {
		ApiResponseData response = new ApiResponseData();
		response.setErrorCode(0);
		return (R) response;
	}
}

/*
 * Points the generic ApiRequest at one fixed log endpoint, with its query string built into the
 * constant, and supplies an empty cookie string. The base URI is parsed again from that constant
 * on every getBaseReqUri call, and the parser and listener go straight to the superclass.
 */
package com.sybelio.library.handwrite.upload;

import android.net.Uri;

import com.sybelio.network.api.ApiDataParser;
import com.sybelio.network.api.ApiListener;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.network.api.ApiRequest;
import com.sybelio.network.api.ApiResponseData;

public class HandWriteUploadLogRequest<P extends ApiParameter, R extends ApiResponseData> extends ApiRequest<P, R> {

	private static String LOG_UPLOAD_PATH = "https://log.handwrite.example/log?_l=alert&_type=2&_c=vox_logs:mental_handwriting";

	public HandWriteUploadLogRequest(ApiDataParser<R> parser, ApiListener listener) {
		super(parser, listener);
	}

	@Override
	protected Uri getBaseReqUri() {
		StringBuilder temp = new StringBuilder(LOG_UPLOAD_PATH);
		return Uri.parse(temp.toString());
	}

	@Override
	protected String getCookies() {
		return "";
	}

}

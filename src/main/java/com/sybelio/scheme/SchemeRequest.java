/*
 * Request for the scheme endpoint: the URL is the configured host followed by the fixed fetch
 * path, and cookies are looked up for that host. SchemeDataParser decodes the responses.
 */
package com.sybelio.scheme;

import android.net.Uri;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.network.YrCookieManager;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.network.api.ApiRequest;
import com.sybelio.network.api.ResponseListener;

public class SchemeRequest<P extends ApiParameter, R extends SchemeApiResponseData> extends ApiRequest<P, R> {

	public static final String    FETCH_SCHEME_API_PATH                       = "v1/user/fetchschema.vpage";

	public SchemeRequest(ResponseListener listener) {
		super(new SchemeDataParser());
		setParams(new SchemeDataParser(), listener);
	}

	@Override
	protected String getCookies() {
		return YrCookieManager.getCookiesByUrl(BaseAppInfoConfig.getHost());
	}

	@Override
	protected Uri getBaseReqUri() {
		
		/**
		 * 获取scheme接口
		 */
		StringBuilder buffer = new StringBuilder(BaseAppInfoConfig.getHost());
		// The path is appended with no separator and has no leading slash, so the host string must
		// end in a slash.
		buffer.append(FETCH_SCHEME_API_PATH);
		return Uri.parse(buffer.toString());
	}

}

/*
 * Wraps WebResourceResponse behind IWebResourceResponse. Mime type and encoding are forwarded on
 * every level. Status, reason phrase and headers need Lollipop; below it they return 0, an empty
 * string and a new empty map. Data needs Honeycomb; otherwise it is null.
 */
package com.sybelio.webkit;

import android.os.Build;
import android.webkit.WebResourceResponse;

import com.sybelio.webkit.hydra.IWebResourceResponse;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class WebViewResourceResponse implements IWebResourceResponse {

	private WebResourceResponse mWebResourceResponse;

	public WebViewResourceResponse(WebResourceResponse webResourceResponse) {
		mWebResourceResponse = webResourceResponse;
	}

	@Override
	public String getMimeType() {
		return mWebResourceResponse.getMimeType();
	}

	@Override
	public String getEncoding() {
		return mWebResourceResponse.getEncoding();
	}

	@Override
	public int getStatusCode() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			return mWebResourceResponse.getStatusCode();
		}
		// 0 is not an HTTP status, so callers can tell that the code is unknown.
		return 0;
	}

	@Override
	public String getReasonPhrase() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			return mWebResourceResponse.getReasonPhrase();
		}
		return "";
	}

	@Override
	public Map<String, String> getResponseHeaders() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			return mWebResourceResponse.getResponseHeaders();
		}
		return new HashMap<String, String>();
	}

	@Override
	public InputStream getData() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			return mWebResourceResponse.getData();
		}
		return null;
	}
}

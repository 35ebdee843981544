/*
 * WebViewJumpFilter calls this with an http, https, ftp or ftps URL that contains new_page, and
 * then reports the load as handled.
 */
package com.sybelio.webkit;

public interface OnInterceptloadurlListener {
	void onInterceptUrl(String url);
}

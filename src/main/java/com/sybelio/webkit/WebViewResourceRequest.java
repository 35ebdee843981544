/*
 * Wraps WebResourceRequest behind IWebResourceRequest and checks the API level in each getter.
 * Below Lollipop it returns neutral values instead of calling the wrapped request: Uri.EMPTY,
 * false, an empty string or a new empty map. Callers therefore need no null checks.
 */
package com.sybelio.webkit;

import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceRequest;

import com.sybelio.webkit.hydra.IWebResourceRequest;

import java.util.HashMap;
import java.util.Map;

public class WebViewResourceRequest implements IWebResourceRequest {

	private WebResourceRequest resourceRequest;

	public WebViewResourceRequest(WebResourceRequest resourceRequest) {
		this.resourceRequest = resourceRequest;
	}

	@Override
	public Uri getUrl() {
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
			return resourceRequest.getUrl();
		}
		return Uri.EMPTY;
	}

	@Override
	public boolean isForMainFrame() {
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
			return resourceRequest.isForMainFrame();
		}
		return false;
	}

	@Override
	public boolean isRedirect() {
		// isRedirect needs Nougat. Before that it reports false even for a redirected request.
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
			return resourceRequest.isRedirect();
		}
		return false;
	}

	@Override
	public boolean hasGesture() {
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
			return resourceRequest.hasGesture();
		}
		return false;
	}

	@Override
	public String getMethod() {
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
			return resourceRequest.getMethod();
		}
		return "";
	}

	@Override
	public Map<String, String> getRequestHeaders() {
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
			return resourceRequest.getRequestHeaders();
		}
		return new HashMap<String, String>();
	}
}

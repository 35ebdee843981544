/*
 * Adapts WebChromeClient.CustomViewCallback to the hydra ICustomViewCallback by forwarding
 * onCustomViewHidden to the wrapped callback. That callback must not be null when the method is
 * called.
 */
package com.sybelio.webkit;

import android.webkit.WebChromeClient;

import com.sybelio.webkit.hydra.ICustomViewCallback;

public class WebCustomViewCallback implements ICustomViewCallback{

	private WebChromeClient.CustomViewCallback customViewCallback;

	public WebCustomViewCallback(WebChromeClient.CustomViewCallback callback){
		this.customViewCallback = callback;
	}

	@Override
	public void onCustomViewHidden() {
		customViewCallback.onCustomViewHidden();
	}
}

/*
 * Adapts a raw android ValueCallback to IValueCallback, passing each value unchecked to the
 * wrapped callback. If the value has the wrong type, the failure happens inside the receiver. It
 * can also carry FileChooserParams, which a caller sets; this class only stores them and returns
 * them.
 */
package com.sybelio.webkit;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.sybelio.webkit.hydra.IValueCallback;

public class WebValueCallBack implements IValueCallback {

	private ValueCallback valueCallback;
	private WebChromeClient.FileChooserParams fileChooserParams;

	public WebValueCallBack(ValueCallback callBack) {
		this.valueCallback = callBack;
	}

	@Override
	public void onReceiveValue(Object value) {
		valueCallback.onReceiveValue(value);
	}

	public WebChromeClient.FileChooserParams getFileChooserParams() {
		return fileChooserParams;
	}

	public void setFileChooserParams(WebChromeClient.FileChooserParams fileChooserParams) {
		this.fileChooserParams = fileChooserParams;
	}
}

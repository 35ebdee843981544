/*
 * A WebChromeClient that passes WebView page events on to two optional listeners, and skips each
 * one when that listener is null. Titles, file chooser requests and fullscreen custom views go to
 * the OnLocalJsCallBack, and load progress goes to the AbstractWebClientCallback. JavaScript
 * console errors are saved or shown as a toast, depending on config flags. Alerts on a destroyed
 * BaseWebView are cancelled, and permission requests are denied on Lollipop and later.
 */
package com.sybelio.webkit;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

public class BaseWebChromeClient extends WebChromeClient {

	private YrLogger mLogger = new YrLogger("InternalWebChromeClient");

	private final OnLocalJsCallBack mCallBackObject;

	private AbstractWebClientCallback mWebClientCallBack;

	public BaseWebChromeClient(OnLocalJsCallBack callbackObject,
			AbstractWebClientCallback webClientCallback, WebView view) {
		mCallBackObject = callbackObject;
		mWebClientCallBack = webClientCallback;
		mLogger.i("init");
	}

	@Override
	public boolean onConsoleMessage(ConsoleMessage cm) {
		if (cm != null) {
			String sourceId = cm.sourceId();
			int lineNumber = cm.lineNumber();

			if (!Utils.isStringEmpty(cm.sourceId())) {
				int i = cm.sourceId().lastIndexOf("/");
				if (i != -1 && cm.sourceId().length() > (i + 1)) {
					sourceId = cm.sourceId().substring(i + 1);
				}
			}

			switch (cm.messageLevel()) {
			case ERROR:

				// The crash record uses the untrimmed source id. The two flags are checked
				// separately, so an error can be saved, toasted, both or neither.
				if(BaseAppInfoConfig.isAuthLicence()){
					YrLogger.saveJsCrash(cm.message() + " : "
							+ cm.sourceId());
				}

				if (BaseAppInfoConfig.isTestEnv()) {

					YQZYToast.getCustomToast("js_error:" + cm.message()).show();
				}

				break;
			default:
				break;
			}
		}
		// Returning the superclass result leaves the message to the default console handling.
		return super.onConsoleMessage(cm);
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message,
			JsResult result) {
		// Once the view is destroyed, the alert is cancelled so the page's alert() call returns
		// without a dialog. Returning true tells the WebView the alert was handled.
		if (view instanceof BaseWebView) {
			if (((BaseWebView) view).mIsDestroy) {
				result.cancel();
				return true;
			}
		}
		return super.onJsAlert(view, url, message, result);
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		if (mCallBackObject != null) {
			mLogger.i("openFileChooser openFileChooser");
			mCallBackObject.onReceivedTitle(title);
		}
		// This runs on every title change, so the trigger function is injected again after each
		// page load.
		NativeCallJsUtils.injectionTriggerFunction(view);
		super.onReceivedTitle(view, title);
	}

	/**
	 * These openFileChooser overloads are not overrides. Older WebView versions look them up by
	 * signature, and each one wraps the single-Uri callback.
	 */
	public void openFileChooser(ValueCallback<Uri> uploadMsg,
			String acceptType) {
		if (mCallBackObject != null) {
			mLogger.i("openFileChooser openFileChooser");
			WebValueCallBack localValueCallBack = new WebValueCallBack(
					uploadMsg);
			mCallBackObject.openFileChooser(localValueCallBack, acceptType);
		}
	}

	// For Android < 3.0
	public void openFileChooser(final ValueCallback<Uri> valueCallback) {
		mLogger.i("openFileChooser For Android < 3.0");
		openFileChooser(valueCallback, "");
	}

	// For Android > 4.1.1
	public void openFileChooser(final ValueCallback<Uri> valueCallback,
			final String acceptType, final String capture) {
		mLogger.i("openFileChooser  For Android > 4.1.1");
		// The capture hint is dropped.
		openFileChooser(valueCallback, acceptType);
	}

	@Override
	public boolean onShowFileChooser(WebView webView,
			ValueCallback<Uri[]> filePathCallback,
			FileChooserParams fileChooserParams) {
		if (mCallBackObject != null) {
			WebValueCallBack localValueCallBack = new WebValueCallBack(
					filePathCallback);
			localValueCallBack.setFileChooserParams(fileChooserParams);
			mCallBackObject.openFileChooser(localValueCallBack);
		}
		// Returning true tells the WebView the app owns filePathCallback, even when there is no
		// listener.
		return true;
	}

	@Override
	public void onShowCustomView(View view, CustomViewCallback callback) {
		if (mCallBackObject != null) {
			WebCustomViewCallback webCustomViewCallback = new WebCustomViewCallback(
					callback);
			mCallBackObject.onShowCustomView(view, webCustomViewCallback);
		}
	}

	@Override
	public void onHideCustomView() {
		if (mCallBackObject != null) {
			mCallBackObject.onHideCustomView();
		}
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		mLogger.i("onProgressChanged progress = "
				+ Integer.toString(newProgress));
		if (mWebClientCallBack != null) {
			mWebClientCallBack.onProgressChanged(view, newProgress);
		}
	}

	@Override
	public Bitmap getDefaultVideoPoster() {
		Bitmap bitmap = super.getDefaultVideoPoster();
		if (bitmap == null) {
			// If the platform has no poster, a 10x10 bitmap is returned instead of null. A new
			// ARGB_8888 bitmap starts fully transparent.
			return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		}
		return bitmap;
	}

	@Override
	public void onPermissionRequest(PermissionRequest request) {
		// PermissionRequest exists only from Lollipop, so the guard keeps older devices off that
		// API.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			request.deny();
	
	}

	/**
	 * Its methods are empty, so a subclass overrides only the events it needs.
	 */
	public static class AbstractWebClientCallback {
		public void onProgressChanged(WebView view, int progress) {
		}
	}
}

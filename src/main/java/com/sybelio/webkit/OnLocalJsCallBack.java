/*
 * Callbacks a web view host implements for fullscreen changes, file choosing, custom views and
 * page titles. Files and custom views go through the hydra wrapper interfaces, not android.webkit
 * types. One openFileChooser delivers an array of Uris; the other delivers a single Uri and takes
 * an accept type.
 */
package com.sybelio.webkit;

import android.net.Uri;
import android.view.View;

import com.sybelio.webkit.hydra.ICustomViewCallback;
import com.sybelio.webkit.hydra.IValueCallback;

/**
 * WebView 本地JS调用
 * */
public interface OnLocalJsCallBack {
	//切换全屏
	void onFullscreenToggled(boolean enableFullscreen);

	void openFileChooser(IValueCallback<Uri[]> uriValueCallback);

	void openFileChooser(IValueCallback<Uri> uriValueCallback, String acceptType);

	void onShowCustomView(View view, ICustomViewCallback customViewCallback);

	void onHideCustomView();

	void onReceivedTitle(String title);
}

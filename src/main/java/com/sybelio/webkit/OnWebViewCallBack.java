/*
 * Callbacks that report, by URL, whether a page finished loading or failed.
 */
package com.sybelio.webkit;

public interface OnWebViewCallBack {
	public void onPageLoadSuccess(String url);//页面加载成功回调
	public void onPageLoadError(String url);//页面加载失败回调
}

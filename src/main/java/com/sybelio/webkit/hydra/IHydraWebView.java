package com.sybelio.webkit.hydra;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.sybelio.webkit.OnLocalJsCallBack;
import com.sybelio.webkit.OnWebViewCallBack;

/**
 * The web view a page container works with, whatever engine is behind it.
 */
public interface IHydraWebView {
    void loadUrl(String url);

    void loadUrl(String url, java.util.Map<String, String> additionalHttpHeaders);

    void postUrl(String url, byte[] postData);

    String getUrl();

    void reload();

    boolean canGoBack();

    void clearHistory();

    void stopLoading();

    void onPause();

    void onResume();

    void destroy();

    void removeAllViews();

    void setBackgroundColor(int color);

    Drawable getBackground();

    ViewParent getParent();

    void setSystemUiVisibility(int visibility);

    void setOnTouchListener(View.OnTouchListener listener);

    /** Puts the web view into parent, filling it. */
    void addParentView(ViewGroup parent);

    /** Takes the web view out of parent, or out of its current parent when parent is null. */
    void removeParentView(ViewGroup parent);

    void setOnLocalJsCallBackListener(OnLocalJsCallBack listener);

    void setOnWebViewCallBackListener(OnWebViewCallBack listener);

    /** With true, only links to the filter urls' hosts load inside the web view. */
    void setOpenFilterUrl(boolean filter);
}

/*
 * Hosts web pages with JavaScript and DOM storage turned on, and passes their events to
 * overridable hooks and to two listeners. The inner WebViewClient sends each link through the jump
 * filter after refreshing its host list. It also tracks whether the main frame failed between page
 * start and finish, and serves local streams in place of network loads. The chrome client gets
 * this view as its OnLocalJsCallBack, and those methods hand each chrome event on to the listener
 * set by setOnLocalJsCallBackListener.
 */
package com.sybelio.webkit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sybelio.config.YrConfig;
import com.sybelio.utils.Utils;
import com.sybelio.webkit.hydra.ICustomViewCallback;
import com.sybelio.webkit.hydra.IHydraWebView;
import com.sybelio.webkit.hydra.IValueCallback;

import java.io.InputStream;

/**
 * The app's WebView. Links go through WebViewJumpFilter (other schemes open outside; with the
 * filter on, only the filter urls' hosts load inside); while isOpenLoadLocalRes, requests are
 * answered from getLocalInputStream when it has the resource. Page events reach the subclass
 * (onPageStarted, onPageFinished, onPageLoadProgress) and the OnWebViewCallBack; chrome events
 * reach the OnLocalJsCallBack.
 */
public class BaseWebView extends WebView implements IHydraWebView, OnLocalJsCallBack {

    /**
     * Becomes true once destroy has been called and then stays true; it is public so callers can
     * tell that the view is destroyed.
     */
    public boolean mIsDestroy = false;

    private OnLocalJsCallBack mLocalJsCallBack;
    private OnWebViewCallBack mWebViewCallBack;
    private final WebViewJumpFilter mJumpFilter;
    /**
     * True once the main frame has failed during the current load; it is cleared at each page
     * start so that onPageFinished can tell success from failure.
     */
    private boolean mLoadError;

    public BaseWebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mJumpFilter = new WebViewJumpFilter(context);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Appends the configured suffix to the engine's default user agent instead of replacing
        // it; when Utils.isStringEmpty reports the value empty, the default is kept.
        if (!Utils.isStringEmpty(YrConfig.sUserAngent)) {
            settings.setUserAgentString(settings.getUserAgentString() + " " + YrConfig.sUserAngent);
        }
        setWebViewClient(new BaseWebViewClient());
        // The progress callback forwards the engine's 0 to 100 progress to onPageLoadProgress.
        setWebChromeClient(new BaseWebChromeClient(this, new BaseWebChromeClient.AbstractWebClientCallback() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                onPageLoadProgress(progress);
            }
        }, this));
    }

    private class BaseWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The filter urls are read again for every link, so a change in what getFilterUrls
            // returns takes effect on the next navigation without rebuilding the filter.
            mJumpFilter.setFilterUrls(getFilterUrls());
            return mJumpFilter.shouldOverrideUrlLoadingImp(BaseWebView.this, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Clears the error left by the previous load; a failure reported later in this load
            // sets it again.
            mLoadError = false;
            BaseWebView.this.onPageStarted(url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            BaseWebView.this.onPageFinished(url);
            // Success is reported only when no main-frame error has arrived since onPageStarted.
            // For example, a page whose main request failed gets onPageLoadError and then the
            // subclass's onPageFinished, but no onPageLoadSuccess.
            if (mWebViewCallBack != null && !mLoadError) {
                mWebViewCallBack.onPageLoadSuccess(url);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Errors in subresources such as images or scripts are ignored; only a failure of the
            // main document marks the load as failed.
            if (request != null && request.isForMainFrame()) {
                mLoadError = true;
                if (mWebViewCallBack != null) {
                    mWebViewCallBack.onPageLoadError(String.valueOf(request.getUrl()));
                }
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Requests are offered to getLocalInputStream only while local resources are turned
            // on; a null stream falls through to the engine's normal network load.
            if (isOpenLoadLocalRes() && request != null && request.getUrl() != null) {
                InputStream in = getLocalInputStream(request.getUrl());
                if (in != null) {
                    return new WebResourceResponse(mimeTypeOf(request.getUrl()), "UTF-8", in);
                }
            }
            return super.shouldInterceptRequest(view, request);
        }
    }

    private static String mimeTypeOf(Uri uri) {
        // Matching uses only the lowercased path, so query strings play no part. For example,
        // /static/App.JS?v=2 has the path /static/App.JS, which matches .js and gives
        // application/javascript. A null path or an unlisted extension gives
        // application/octet-stream.
        String path = uri.getPath() == null ? "" : uri.getPath().toLowerCase();
        if (path.endsWith(".js")) {
            return "application/javascript";
        } else if (path.endsWith(".css")) {
            return "text/css";
        } else if (path.endsWith(".png")) {
            return "image/png";
        } else if (path.endsWith(".jpg") || path.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (path.endsWith(".html") || path.endsWith(".htm")) {
            return "text/html";
        }
        return "application/octet-stream";
    }

    /**
     * Hooks for subclasses, empty by default; onPageStarted and onPageFinished run from the client
     * callbacks for every page, whether it loaded or failed.
     */
    public void onPageStarted(String url, Bitmap favicon) {
    }

    public void onPageFinished(String url) {
    }

    public void onPageLoadProgress(int newProgress) {
    }

    /**
     * A local copy of the resource at uri, or null to load it from the network.
     */
    public InputStream getLocalInputStream(Uri uri) {
        // Returns no local copy by default, so every request loads from the network.
        return null;
    }

    /**
     * Hosts that load inside the web view while the url filter is on.
     */
    public String[] getFilterUrls() {
        // Returns null by default, and that null is handed to the jump filter on each link.
        return null;
    }

    public boolean isOpenLoadLocalRes() {
        // Returns false by default, so shouldInterceptRequest never consults getLocalInputStream
        // unless a subclass returns true.
        return false;
    }

    @Override
    public void addParentView(ViewGroup parent) {
        // A null parent is ignored and the view stays where it is.
        if (parent == null) {
            return;
        }
        // Detaches the view from any current parent first, because Android rejects adding a view
        // that already has a parent.
        removeParentView(null);
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void removeParentView(ViewGroup parent) {
        ViewParent current = getParent();
        // When a parent is given, the view is removed only if it really is that parent's child;
        // otherwise nothing changes.
        if (parent != null) {
            if (current == parent) {
                parent.removeView(this);
            }
        } else if (current instanceof ViewGroup) {
            ((ViewGroup) current).removeView(this);
        }
    }

    @Override
    public void setOnLocalJsCallBackListener(OnLocalJsCallBack listener) {
        mLocalJsCallBack = listener;
    }

    @Override
    public void setOnWebViewCallBackListener(OnWebViewCallBack listener) {
        mWebViewCallBack = listener;
    }

    @Override
    public void setOpenFilterUrl(boolean filter) {
        mJumpFilter.setOpenFilterUrl(filter);
    }

    public WebViewJumpFilter getJumpFilter() {
        return mJumpFilter;
    }

    @Override
    public void destroy() {
        // Set before the engine is torn down, so the flag already reads true while super.destroy()
        // runs.
        mIsDestroy = true;
        super.destroy();
    }

    @Override
    public void onFullscreenToggled(boolean enableFullscreen) {
        if (mLocalJsCallBack != null) {
            mLocalJsCallBack.onFullscreenToggled(enableFullscreen);
        }
    }

    @Override
    public void openFileChooser(IValueCallback<Uri[]> uriValueCallback) {
        // Without a listener, the callback is still answered, with null.
        if (mLocalJsCallBack != null) {
            mLocalJsCallBack.openFileChooser(uriValueCallback);
        } else if (uriValueCallback != null) {
            uriValueCallback.onReceiveValue(null);
        }
    }

    @Override
    public void openFileChooser(IValueCallback<Uri> uriValueCallback, String acceptType) {
        if (mLocalJsCallBack != null) {
            mLocalJsCallBack.openFileChooser(uriValueCallback, acceptType);
        } else if (uriValueCallback != null) {
            uriValueCallback.onReceiveValue(null);
        }
    }

    /**
     * Without a listener, the request is dropped and customViewCallback is never called.
     */
    @Override
    public void onShowCustomView(View view, ICustomViewCallback customViewCallback) {
        if (mLocalJsCallBack != null) {
            mLocalJsCallBack.onShowCustomView(view, customViewCallback);
        }
    }

    @Override
    public void onHideCustomView() {
        if (mLocalJsCallBack != null) {
            mLocalJsCallBack.onHideCustomView();
        }
    }

    @Override
    public void onReceivedTitle(String title) {
        if (mLocalJsCallBack != null) {
            mLocalJsCallBack.onReceivedTitle(title);
        }
    }
}

package com.sybenor.sybenor.webkit.view;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class PureWebViewActivity$2 extends WebViewClient {
    final PureWebViewActivity activity;

    PureWebViewActivity$2(PureWebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * Returning true after loadUrl keeps every link inside this WebView instead of handing it to
     * another app.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}

/*
 * AspectJ around closure whose run reads the four state slots set by the constructor and casts
 * each to its expected type.
 */
package com.sybenor.sybenor.webkit.view;

import android.webkit.WebView;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class PureWebViewPageFinishedAdvice extends AroundClosure {
    public PureWebViewPageFinishedAdvice(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        // Dispatches to onReceivedTitleAdvice; slots are the PureWebViewActivity.TitleChromeClient
        // instance, WebView, String, join point.
        PureWebViewActivity.TitleChromeClient.onReceivedTitleAdvice((PureWebViewActivity.TitleChromeClient) this.state[0], (WebView) this.state[1], (String) this.state[2], (JoinPoint) this.state[3]);
        // A slot of the wrong type throws ClassCastException before the handler runs; on success
        // the closure always returns null.
        return null;
    }
}

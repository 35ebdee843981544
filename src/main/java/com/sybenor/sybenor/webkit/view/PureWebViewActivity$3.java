package com.sybenor.sybenor.webkit.view;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.sybenor.sybenor.common.titlebar.CustomTitleBar;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Chrome client that copies page titles into the title bar given at construction.
 */
class PureWebViewActivity$3 extends WebChromeClient {
    private static JoinPoint.StaticPart onReceivedTitlePart;
    final PureWebViewActivity activity;
    final CustomTitleBar titleBar;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PureWebViewActivity.java", PureWebViewActivity$3.class);
        onReceivedTitlePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onReceivedTitle", "com.sybenor.sybenor.webkit.view.PureWebViewActivity$3",
                "android.webkit.WebView:java.lang.String", "view:title", "", "void"), 80);
    }

    PureWebViewActivity$3(PureWebViewActivity activity, CustomTitleBar titleBar) {
        this.activity = activity;
        this.titleBar = titleBar;
    }

    /**
     * Null or empty titles keep the current text. Any title containing "http" is skipped too, so a
     * page whose title is its URL keeps the intent title. The check is case-sensitive and matches
     * anywhere, so "Learn http today" is also skipped.
     */
    static final void onReceivedTitleAdvice(PureWebViewActivity$3 chromeClient, WebView view, String title, JoinPoint joinPoint) {
        chromeClient.superOnReceivedTitle(view, title);
        if (!TextUtils.isEmpty(title)) {
            if (title.contains("http")) {
                return;
            }
            chromeClient.titleBar.setMiddleTitle(title);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onReceivedTitlePart, this, this, view, title);
            Hugo aspect = Hugo.aspectOf();
            Object[] args = {this, view, title, joinPoint};
            aspect.logAndExecute(new PureWebViewPageFinishedAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static advice reach the parent implementation.
     */
    private void superOnReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
}

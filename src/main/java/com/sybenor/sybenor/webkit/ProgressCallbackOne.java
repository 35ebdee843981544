/*
 * Progress callback installed by the one-argument CommonWebView constructor. Each
 * onProgressChanged goes through Hugo's logAndExecute and forwards the value to the view's
 * onPageLoadProgress. On API 18 or lower it also unblocks network images once loading completes.
 */
package com.sybenor.sybenor.webkit;

import android.os.Build;
import android.webkit.WebView;

import com.sybelio.webkit.BaseWebChromeClient;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ProgressCallbackOne extends BaseWebChromeClient.AbstractWebClientCallback {
    private static JoinPoint.StaticPart progressChangedPoint;
    /**
     * The owning view, which receives every progress value.
     */
    final CommonWebView webView;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CommonWebView.java", ProgressCallbackOne.class);
        progressChangedPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onProgressChanged", "com.sybenor.sybenor.webkit.CommonWebView$1", "android.webkit.WebView:int",
                "view:newProgress", "", "void"), 49);
    }

    ProgressCallbackOne(CommonWebView webView) {
        this.webView = webView;
    }

    // Body of onProgressChanged, run by the aspect closure
    static final void onProgressChangedAroundBody(ProgressCallbackOne callback, WebView view, int newProgress, JoinPoint joinPoint) {
        // Applies only on JELLY_BEAN_MR2 and older. Since WebView progress runs from 0 to 100,
        // only 100 passes the > 99 test.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (newProgress > 99) {
                callback.webView.getSettings().setBlockNetworkImage(false);
            }
        }
        // Runs on every API level and for every value, after any image change.
        callback.webView.onPageLoadProgress(newProgress);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        try {
            // The int is boxed so it fits the Object-typed join point arguments.
            JoinPoint joinPoint = Factory.makeJP(progressChangedPoint, this, this, view, Conversions.intObject(newProgress));
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, view, Conversions.intObject(newProgress), joinPoint};
            aspect.logAndExecute(new WebViewClosureOne(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Unchecked rethrow; it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Extends BaseWebView with a PermissionChromeClient, load-progress reporting and URL tracking.
 * Progress flows from the chrome client's ProgressCallbackOne or ProgressCallbackTwo into
 * onPageLoadProgress and on to an optional LoadingProgressListener. onPageFinished records the URL
 * that getCurrentUrl returns. onPageStarted calls TitleBarUtils.handleHwIdRedirect for URLs
 * containing "hw_id" when TitleBarUtils.hasHwIdRedirect is true. The filter list, shared by all
 * instances, feeds PermissionChromeClient's origin check. Each lifecycle override builds a join
 * point and passes a closure to Hugo's logAndExecute, with the logic in the static AroundBody
 * methods.
 */
package com.sybenor.sybenor.webkit;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.sybelio.library.source.SourceLoader;
import com.sybelio.library.whitepage.StaticResourceDataManager;
import com.sybelio.webkit.BaseWebView;
import com.sybenor.sybenor.aspect.EnvironmentConfig;
import com.sybenor.sybenor.common.titlebar.TitleBarUtils;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;

public class CommonWebView extends BaseWebView {

    private static JoinPoint.StaticPart pageFinishedPoint;
    private static JoinPoint.StaticPart pageLoadProgressPoint;
    private static JoinPoint.StaticPart pageStartedPoint;
    /**
     * Static, so every instance shares it and sees domains added by any getFilterUrls call.
     */
    private static final HashSet<String> filterUrlSet;
    /**
     * Null until the first onPageFinished.
     */
    private String currentUrl;

    /**
     * May stay null, and progress is then dropped.
     */
    private LoadingProgressListener loadingProgressListener;

    static {
        ajc$preClinit();
        // An entry with a leading dot matches a host and its subdomains. An entry with a trailing
        // dot is matched anywhere in the host by PermissionChromeClient.
        filterUrlSet = new HashSet<String>(Arrays.asList(new String[]{".learnsite-one.example", "qiyukf.", ".learnsite-two.example", ".learnsite-three.example", ".learnsite-four.example"}));
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CommonWebView.java", CommonWebView.class);
        pageFinishedPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPageFinished", "com.sybenor.sybenor.webkit.CommonWebView", "java.lang.String", "url", "",
                "void"), 87);
        pageLoadProgressPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPageLoadProgress", "com.sybenor.sybenor.webkit.CommonWebView", "int", "progress", "", "void"),
                104);
        pageStartedPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPageStarted", "com.sybenor.sybenor.webkit.CommonWebView",
                "java.lang.String:android.graphics.Bitmap", "url:favicon", "", "void"), 110);
    }

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setWebContentsDebuggingEnabled needs API 19 (KITKAT), and it is switched on only in the
        // test environment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && EnvironmentConfig.isTestEnvironment()) {
            setWebContentsDebuggingEnabled(true);
        }
        // The view itself serves as both the local JS callback and the host WebView. This
        // constructor uses ProgressCallbackTwo.
        PermissionChromeClient webkitChromeClient = new PermissionChromeClient(this, new ProgressCallbackTwo(this), this);
        // Must be set before a page asks for audio or camera, because the permission walk passes
        // this context to PermissionHelper.requestPermissions.
        webkitChromeClient.setContext(context);
        setWebChromeClient(webkitChromeClient);
    }

    public CommonWebView(Context context) {
        // Unlike the two-argument constructor, this one uses ProgressCallbackOne and lowers both
        // minimum font sizes to 1.
        super(context, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && EnvironmentConfig.isTestEnvironment()) {
            setWebContentsDebuggingEnabled(true);
        }
        PermissionChromeClient permissionChromeClient = new PermissionChromeClient(this, new ProgressCallbackOne(this), this);
        permissionChromeClient.setContext(context);
        setWebChromeClient(permissionChromeClient);
        getSettings().setMinimumFontSize(1);
        getSettings().setMinimumLogicalFontSize(1);
    }

    public void setLoadingProgressListener(LoadingProgressListener progressListener) {
        this.loadingProgressListener = progressListener;
    }

    // Body of onPageFinished, run by the aspect closure
    static final void onPageFinishedAroundBody(CommonWebView view, String url, JoinPoint joinPoint) {
        // The super call runs first, so currentUrl changes only after the base handling returns
        // without throwing.
        view.super$onPageFinished(url);
        view.currentUrl = url;
    }

    @Override
    public void onPageFinished(String url) {
        try {
            JoinPoint joinPoint = Factory.makeJP(pageFinishedPoint, this, this, url);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, url, joinPoint};
            aspect.logAndExecute(new UrlLoadClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getCurrentUrl() {
        return this.currentUrl;
    }

    // Body of onPageLoadProgress, run by the aspect closure
    static final void onPageLoadProgressAroundBody(CommonWebView view, int newProgress, JoinPoint joinPoint) {
        // Read once into a local so the null check and the call see the same listener.
        LoadingProgressListener listener = view.loadingProgressListener;
        if (listener != null) {
            listener.onProgress(newProgress);
        }
    }

    @Override
    public void onPageLoadProgress(int newProgress) {
        try {
            // The int is boxed because join point arguments are Objects.
            JoinPoint joinPoint = Factory.makeJP(pageLoadProgressPoint, this, this, Conversions.intObject(newProgress));
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, Conversions.intObject(newProgress), joinPoint};
            aspect.logAndExecute(new UrlLoadByIdClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Body of onPageStarted, run by the aspect closure
    static final void onPageStartedAroundBody(CommonWebView view, String url, Bitmap favicon, JoinPoint joinPoint) {
        // All three conditions must hold. isEmpty guards the contains call, so no handler runs for
        // a null or empty URL.
        if (TitleBarUtils.hasHwIdRedirect(view.getContext()) && !TextUtils.isEmpty(url) && url.contains("hw_id")) {
            TitleBarUtils.handleHwIdRedirect(view.getContext());
        }
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        try {
            JoinPoint joinPoint = Factory.makeJP(pageStartedPoint, this, this, url, favicon);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, url, favicon, joinPoint};
            aspect.logAndExecute(new BitmapLoadClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public InputStream getLocalInputStream(Uri uri) {
        String path = uri.getPath();
        // Only the URI path is used; the scheme, host and query are ignored.
        return SourceLoader.getInstance().getInputStreamForLocal(path);
    }

    // Local filter list plus the library's white-listed domains
    @Override
    public String[] getFilterUrls() {
        // Adding to a set ignores duplicates, so repeated calls keep the same union. Each call
        // returns a new array.
        filterUrlSet.addAll(Arrays.asList(StaticResourceDataManager.DOMAIN_WHITE_ARRAY));
        return filterUrlSet.toArray(new String[0]);
    }

    @Override
    public boolean isOpenLoadLocalRes() {
        return false;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Same unchecked rethrow helper as in the callbacks; it never returns.
        throw (T) thrown;
    }

    public interface LoadingProgressListener {
        void onProgress(int progress);
    }

    /**
     * Lets the static onPageFinishedAroundBody reach BaseWebView's onPageFinished, which a static
     * method cannot call through super.
     */
    private void super$onPageFinished(String url) {
        super.onPageFinished(url);
    }
}

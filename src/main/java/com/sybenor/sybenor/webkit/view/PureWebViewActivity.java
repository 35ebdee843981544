/*
 * Shows one URL in a WebView under a title bar. start puts the url and title into the Intent. Each
 * lifecycle override builds a JoinPoint from a static part and hands Hugo's logAndExecute a
 * closure holding this and the join point; the static ...Advice methods hold the bodies and reach
 * the framework through private super helpers. onCreateAdvice finishes at once when there is no
 * "load_url" extra; otherwise it sets up the title bar, tags the URL with app_version and
 * client_name, and loads it. The nested listener and clients share the activity's webView field
 * and the title bar.
 */
package com.sybenor.sybenor.webkit.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.Utils;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.activity.XueBaseActivity;
import com.sybenor.sybenor.common.titlebar.CustomTitleBar;
import com.sybenor.sybenor.utils.H5UrlUtils;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PureWebViewActivity extends XueBaseActivity {
    /**
     * Static join point parts, one per intercepted lifecycle method. The static initializer fills
     * them once, so every override can pass them to Factory.makeJP.
     */
    private static JoinPoint.StaticPart onCreatePart;
    private static JoinPoint.StaticPart onStartPart;
    private static JoinPoint.StaticPart onStopPart;
    private static JoinPoint.StaticPart onPausePart;
    private static JoinPoint.StaticPart onRestartPart;
    private static JoinPoint.StaticPart onDestroyPart;

    /**
     * Set only in onCreateAdvice, after the load_url check passes, so it stays null on the
     * early-finish path; the left-click handler checks for that null.
     */
    WebView webView;

    static {
        // Must run before any instance exists, because each lifecycle override passes these static
        // parts to Factory.makeJP and they would otherwise be null.
        initJoinPoints();
    }

    // Static join point data for the lifecycle methods that run through the aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("PureWebViewActivity.java", PureWebViewActivity.class);
        // The modifier strings follow java.lang.reflect.Modifier values, "4" for protected and "1"
        // for public, matching each override's declared access; the name, type and parameter
        // strings describe the same signature.
        onCreatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.sybenor.sybenor.webkit.view.PureWebViewActivity", "android.os.Bundle",
                "savedInstanceState", "", "void"), 38);
        onStartPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onStart", "com.sybenor.sybenor.webkit.view.PureWebViewActivity", "", "", "", "void"), 95);
        onStopPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onStop", "com.sybenor.sybenor.webkit.view.PureWebViewActivity", "", "", "", "void"), 100);
        onPausePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onPause", "com.sybenor.sybenor.webkit.view.PureWebViewActivity", "", "", "", "void"), 106);
        onRestartPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onRestart", "com.sybenor.sybenor.webkit.view.PureWebViewActivity", "", "", "", "void"), 111);
        onDestroyPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.sybenor.sybenor.webkit.view.PureWebViewActivity", "", "", "", "void"), 117);
    }

    /**
     * Any exception from building or starting the Intent is printed and swallowed, so the caller
     * gets no sign of failure. A null url is not rejected here, but onCreateAdvice then finishes
     * the screen at once.
     */
    public static void start(Context context, String url, String title) {
        try {
            Intent intent = new Intent(context, PureWebViewActivity.class);
            intent.putExtra("load_url", url);
            intent.putExtra("load_title", title);
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    static final void onCreateAdvice(PureWebViewActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // Super runs first, so the activity is set up even when the next check finishes it.
        activity.superOnCreate(savedInstanceState);
        // A missing intent or load_url finishes the screen without inflating the layout, which
        // leaves webView null.
        if (activity.getIntent() == null || activity.getIntent().getStringExtra("load_url") == null) {
            activity.finish();
            return;
        }
        activity.setContentView(R.layout.activity_pure_webview);
        CustomTitleBar titleBar = activity.findViewById(R.id.pureWebViewtitleBar);
        titleBar.setMiddleTitle(activity.getIntent().getStringExtra("load_title"));
        titleBar.showCloseButton();
        titleBar.setTitleClickListener(new TitleBarClickListener(activity));
        // app_version is appended first, and client_name=ddCoder is appended to that result, so
        // both parameters end up on the URL that loads.
        String url = H5UrlUtils.appendQueryParam(activity.getIntent().getStringExtra("load_url"), "app_version", Utils.getVersionName(ContextProvider.getApplicationContext()));
        url = H5UrlUtils.appendQueryParam(url, "client_name", "ddCoder");
        activity.webView = activity.findViewById(R.id.pure_webview);
        // Link clicks load inside this WebView, and titles reported by the page feed the same
        // title bar.
        activity.webView.setWebViewClient(new InPageWebViewClient(activity));
        activity.webView.setWebChromeClient(new TitleChromeClient(activity, titleBar));
        // JavaScript and DOM storage are switched on before loadUrl, so the first page already has
        // them; LOAD_NO_CACHE makes each load skip the HTTP cache.
        activity.webView.getSettings().setJavaScriptEnabled(true);
        activity.webView.getSettings().setDomStorageEnabled(true);
        activity.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        activity.webView.loadUrl(url);
    }

    // Each woven method hands its body to the aspect's around advice
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // The join point records this as both this and target, with the bundle as its one
            // argument.
            JoinPoint joinPoint = Factory.makeJP(onCreatePart, this, this, savedInstanceState);
            Hugo aspect = Hugo.aspectOf();
            Object[] args = {this, savedInstanceState, joinPoint};
            // The closure carries this, the bundle and the join point, the same values
            // onCreateAdvice takes, and is linked to the join point before logAndExecute receives
            // it.
            aspect.logAndExecute(new PureWebViewActivityBundleAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect is rethrown unchanged rather than wrapped, even when
            // it is a checked exception.
            throw rethrow(throwable);
        }
    }

    static final void onStartAdvice(PureWebViewActivity activity, JoinPoint joinPoint) {
        activity.superOnStart();
    }

    @Override
    public void onStart() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onStartPart, this, this);
            Hugo aspect = Hugo.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.logAndExecute(new PureWebViewActivityAAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onStopAdvice(PureWebViewActivity activity, JoinPoint joinPoint) {
        activity.superOnStop();
    }

    @Override
    public void onStop() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onStopPart, this, this);
            Hugo aspect = Hugo.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.logAndExecute(new PureWebViewActivityBAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onPauseAdvice(PureWebViewActivity activity, JoinPoint joinPoint) {
        activity.superOnPause();
    }

    @Override
    protected void onPause() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onPausePart, this, this);
            Hugo aspect = Hugo.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.logAndExecute(new PureWebViewActivityCAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onRestartAdvice(PureWebViewActivity activity, JoinPoint joinPoint) {
        activity.superOnRestart();
    }

    @Override
    protected void onRestart() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onRestartPart, this, this);
            Hugo aspect = Hugo.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.logAndExecute(new PureWebViewActivityDAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onDestroyAdvice(PureWebViewActivity activity, JoinPoint joinPoint) {
        activity.superOnDestroy();
    }

    @Override
    protected void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDestroyPart, this, this);
            Hugo aspect = Hugo.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.logAndExecute(new PureWebViewActivityEAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T erases to Throwable, so the cast cannot fail and the original object is thrown. The
        // RuntimeException return type lets callers write throw rethrow(...), so their methods end
        // in a throw.
        throw (T) thrown;
    }

    /**
     * Static advice methods cannot call super on an instance, so each private helper exposes one
     * super lifecycle call to them.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void superOnStart() {
        super.onStart();
    }

    private void superOnStop() {
        super.onStop();
    }

    private void superOnPause() {
        super.onPause();
    }

    private void superOnRestart() {
        super.onRestart();
    }

    private void superOnDestroy() {
        super.onDestroy();
    }

    /**
     * Title bar callbacks for the activity. Each click method builds its own join point and goes
     * through Hugo's logAndExecute, the same way the lifecycle overrides do.
     */
    static class TitleBarClickListener implements CustomTitleBar.TitleClickListener {
        private static JoinPoint.StaticPart onLeftClickPart;
        private static JoinPoint.StaticPart onRightClickPart;
        final PureWebViewActivity activity;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("PureWebViewActivity.java", TitleBarClickListener.class);
            onLeftClickPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onLeftClick", "com.sybenor.sybenor.webkit.view.PureWebViewActivity$1", "", "", "", "void"), 51);
            onRightClickPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onRightClick", "com.sybenor.sybenor.webkit.view.PureWebViewActivity$1", "", "", "", "void"), 63);
        }

        TitleBarClickListener(PureWebViewActivity activity) {
            this.activity = activity;
        }

        static final void onLeftClickAdvice(TitleBarClickListener listener, JoinPoint joinPoint) {
            // With no webView, as after an early finish, a left click does nothing. Otherwise it
            // steps back in page history, and finishes the activity only when there is no history
            // left.
            if (listener.activity.webView != null) {
                if (listener.activity.webView.canGoBack()) {
                    listener.activity.webView.goBack();
                } else {
                    listener.activity.finish();
                }
            }
        }

        @Override
        public void onLeftClick() {
            try {
                JoinPoint joinPoint = Factory.makeJP(onLeftClickPart, this, this);
                Hugo aspect = Hugo.aspectOf();
                Object[] args = {this, joinPoint};
                aspect.logAndExecute(new PureWebViewCallbackAdvice(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        @Override
        public void onRightClick() {
            try {
                JoinPoint joinPoint = Factory.makeJP(onRightClickPart, this, this);
                Hugo aspect = Hugo.aspectOf();
                Object[] args = {this, joinPoint};
                aspect.logAndExecute(new PureWebViewCallbackBAdvice(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void onRightClickAdvice(TitleBarClickListener listener, JoinPoint joinPoint) {
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Keeps navigation in the page: each URL the WebView would open is loaded into the same view,
     * and returning true tells the WebView that the load was handled here.
     */
    static class InPageWebViewClient extends WebViewClient {
        final PureWebViewActivity activity;

        InPageWebViewClient(PureWebViewActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Copies page titles into the title bar it was given at construction.
     */
    static class TitleChromeClient extends WebChromeClient {
        private static JoinPoint.StaticPart onReceivedTitlePart;
        final PureWebViewActivity activity;
        final CustomTitleBar titleBar;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("PureWebViewActivity.java", TitleChromeClient.class);
            onReceivedTitlePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onReceivedTitle", "com.sybenor.sybenor.webkit.view.PureWebViewActivity$3",
                    "android.webkit.WebView:java.lang.String", "view:title", "", "void"), 80);
        }

        TitleChromeClient(PureWebViewActivity activity, CustomTitleBar titleBar) {
            this.activity = activity;
            this.titleBar = titleBar;
        }

        static final void onReceivedTitleAdvice(TitleChromeClient chromeClient, WebView view, String title, JoinPoint joinPoint) {
            // Super runs first; a null or empty title then leaves the title from the intent in
            // place.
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
                // The join point records the view and the title as its two arguments.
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
         * Lets the static advice reach super.onReceivedTitle, which it cannot call directly.
         */
        private void superOnReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }
}

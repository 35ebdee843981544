package com.sybenor.sybenor.webkit.view;

import com.sybenor.sybenor.common.titlebar.CustomTitleBar;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Title bar listener: left steps back in the page history or closes the activity, right does
 * nothing.
 */
class PureWebViewActivity$1 implements CustomTitleBar.TitleClickListener {
    private static JoinPoint.StaticPart onLeftClickPart;
    private static JoinPoint.StaticPart onRightClickPart;
    final PureWebViewActivity activity;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PureWebViewActivity.java", PureWebViewActivity$1.class);
        onLeftClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onLeftClick", "com.sybenor.sybenor.webkit.view.PureWebViewActivity$1", "", "", "", "void"), 51);
        onRightClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onRightClick", "com.sybenor.sybenor.webkit.view.PureWebViewActivity$1", "", "", "", "void"), 63);
    }

    PureWebViewActivity$1(PureWebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * If webView is null, meaning the activity finished before setting it up, the click is
     * ignored. A page with history to return to takes priority over closing.
     */
    static final void onLeftClickAdvice(PureWebViewActivity$1 listener, JoinPoint joinPoint) {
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

    /**
     * Empty body, so the right button has no effect.
     */
    static final void onRightClickAdvice(PureWebViewActivity$1 listener, JoinPoint joinPoint) {
    }

    /**
     * Same pass-through rethrow as in PureWebViewActivity.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

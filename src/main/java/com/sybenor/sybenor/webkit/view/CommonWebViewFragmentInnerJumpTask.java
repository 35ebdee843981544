/*
 * Hands a url to the fragment for an in-page jump. It stores the url as the fragment's pendingUrl
 * and opens it at once only when the fragment's FragmentManager can still take changes. run wraps
 * runBody's work in an AspectJ join point and passes a CommonWebViewFragment18Advice closure to
 * Hugo's logAndExecute. staticPart is built once in the static block.
 */
package com.sybenor.sybenor.webkit.view;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommonWebViewFragmentInnerJumpTask implements Runnable {
    private static JoinPoint.StaticPart staticPart;
    final CommonWebViewFragment fragment;
    final String url;

    private static void initStaticPart() {
        Factory factory = new Factory("CommonWebViewFragment.java", CommonWebViewFragmentInnerJumpTask.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run",
                "com.sybenor.sybenor.webkit.view.CommonWebViewFragment$8", "", "", "", "void"), 828);
    }

    static final void runBody(CommonWebViewFragmentInnerJumpTask runnable, JoinPoint joinPoint) {
        // Stored before the check, so a url whose open is skipped below is still held in
        // pendingUrl.
        runnable.fragment.pendingUrl = runnable.url;
        // Skips openPendingUrl when the fragment has no FragmentManager or that manager has
        // already saved its state.
        if (runnable.fragment.getFragmentManager() != null && !runnable.fragment.getFragmentManager().isStateSaved()) {
            runnable.fragment.openPendingUrl();
        }
    }

    @Override
    public void run() {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.logAndExecute(new CommonWebViewFragment18Advice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked throwables from the aspect without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static 
    {
        initStaticPart();
    }

    CommonWebViewFragmentInnerJumpTask(CommonWebViewFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }
}

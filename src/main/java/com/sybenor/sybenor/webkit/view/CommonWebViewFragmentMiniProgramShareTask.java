/*
 * Shares a mini program path through WXManager, using the fragment's host activity. run wraps the
 * share in an AspectJ join point and passes a CommonWebViewFragment10Advice closure to Hugo's
 * logAndExecute. staticPart is built once in the static block before any run.
 */
package com.sybenor.sybenor.webkit.view;

import com.sybenor.sybenor.wxapi.WXManager;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommonWebViewFragmentMiniProgramShareTask implements Runnable {
    private static JoinPoint.StaticPart staticPart;
    final CommonWebViewFragment fragment;
    final String path;

    private static void initStaticPart() {
        Factory factory = new Factory("CommonWebViewFragment.java", CommonWebViewFragmentMiniProgramShareTask.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run",
                "com.sybenor.sybenor.webkit.view.CommonWebViewFragment$18", "", "", "", "void"), 2201);
    }

    static final void runBody(CommonWebViewFragmentMiniProgramShareTask runnable, JoinPoint joinPoint) {
        // requireActivity throws IllegalStateException when the fragment has no host activity, and
        // runBody does not catch it.
        WXManager.Companion.shareMiniProgram(runnable.path, runnable.fragment.requireActivity());
    }

    @Override
    public void run() {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.logAndExecute(new CommonWebViewFragment10Advice(state).linkClosureAndJoinPoint(69648));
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

    CommonWebViewFragmentMiniProgramShareTask(CommonWebViewFragment fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }
}

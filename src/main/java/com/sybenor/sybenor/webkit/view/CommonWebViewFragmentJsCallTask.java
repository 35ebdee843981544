/*
 * Calls a named JavaScript function in the fragment's web view through NativeCallJsUtils, passing
 * the stored arguments. run wraps the call in an AspectJ join point and passes a
 * CommonWebViewFragment15Advice closure holding this task and the join point to Hugo's
 * logAndExecute. The static block sets staticPart when the class loads.
 */
package com.sybenor.sybenor.webkit.view;

import com.sybelio.webkit.NativeCallJsFunctionName;
import com.sybelio.webkit.NativeCallJsUtils;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommonWebViewFragmentJsCallTask implements Runnable {
    private static JoinPoint.StaticPart staticPart;
    final CommonWebViewFragment fragment;
    /**
     * Kept by reference as given to the constructor, so changes the caller makes to the array
     * before run executes are what the script receives.
     */
    final Object customParams[];
    final NativeCallJsFunctionName name;

    private static void initStaticPart() {
        Factory factory = new Factory("CommonWebViewFragment.java", CommonWebViewFragmentJsCallTask.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run",
                "com.sybenor.sybenor.webkit.view.CommonWebViewFragment$5", "", "", "", "void"), 661);
    }

    static final void runBody(CommonWebViewFragmentJsCallTask runnable, JoinPoint joinPoint) {
        // If the web view is null when the task runs, the call is skipped and nothing else
        // happens.
        if (runnable.fragment.webView != null)
            NativeCallJsUtils.invokeJsFunction(runnable.fragment.webView, runnable.name, runnable.customParams);
    }

    @Override
    public void run() {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.logAndExecute(new CommonWebViewFragment15Advice(state).linkClosureAndJoinPoint(69648));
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

    CommonWebViewFragmentJsCallTask(CommonWebViewFragment fragment, NativeCallJsFunctionName name, Object customParams[]) {
        this.fragment = fragment;
        this.name = name;
        this.customParams = customParams;
    }
}

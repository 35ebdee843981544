/*
 * Applies a title sent by the page. The fragment's titleBarCallback is told first. When the host
 * is a CommonWebViewActivity, its middle title is set as well, and the title is saved in the
 * fragment arguments. run wraps runBody in an AspectJ join point and passes a
 * CommonWebViewFragment2Advice closure to Hugo's logAndExecute.
 */
package com.sybenor.sybenor.webkit.view;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommonWebViewFragmentTitleTask implements Runnable {
    private static JoinPoint.StaticPart staticPart;
    final CommonWebViewFragment fragment;
    final String title;

    private static void initStaticPart() {
        Factory factory = new Factory("CommonWebViewFragment.java", CommonWebViewFragmentTitleTask.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run",
                "com.sybenor.sybenor.webkit.view.CommonWebViewFragment$10", "", "", "", "void"), 1478);
    }

    static final void runBody(CommonWebViewFragmentTitleTask runnable, JoinPoint joinPoint) {
        // The callback hears of the title even when the fragment is not added or its host is
        // another activity.
        if (runnable.fragment.titleBarCallback != null)
            runnable.fragment.titleBarCallback.onTitleChanged(runnable.title);
        // Any other host activity, or a detached fragment, gets no middle title and no stored
        // argument.
        if (runnable.fragment.isAdded() && runnable.fragment.getActivity() != null
                && (runnable.fragment.getActivity() instanceof CommonWebViewActivity)) {
            ((CommonWebViewActivity) runnable.fragment.getActivity()).setMiddleTitle(runnable.title);
            // Without an arguments bundle the title is shown but not stored.
            if (runnable.fragment.getArguments() == null) {
                return;
            }
            // Overwrites any earlier value under the title key in the fragment's own arguments.
            runnable.fragment.getArguments().putString("title", runnable.title);
        }
    }

    @Override
    public void run() {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.logAndExecute(new CommonWebViewFragment2Advice(state).linkClosureAndJoinPoint(69648));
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

    CommonWebViewFragmentTitleTask(CommonWebViewFragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }
}

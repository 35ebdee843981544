/*
 * Carries out the pop recorded in the fragment's back stack fields and clears pendingUrl. A
 * recorded tag or index pops back to that entry. A recorded flag instead finishes the host
 * activity. Nothing is popped while the FragmentManager is missing or has saved its state. run
 * wraps runBody in an AspectJ join point for Hugo's logAndExecute.
 */
package com.sybenor.sybenor.webkit.view;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommonWebViewFragmentPopBackStackTask implements Runnable {
    private static JoinPoint.StaticPart staticPart;
    final CommonWebViewFragment fragment;

    private static void initStaticPart() {
        Factory factory = new Factory("CommonWebViewFragment.java", CommonWebViewFragmentPopBackStackTask.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run",
                "com.sybenor.sybenor.webkit.view.CommonWebViewFragment$7", "", "", "", "void"), 740);
    }

    static final void runBody(CommonWebViewFragmentPopBackStackTask runnable, JoinPoint joinPoint) {
        // Cleared before the state check, so it is empty even when the pop below is skipped.
        runnable.fragment.pendingUrl = "";
        // When this check fails, the tag, index and flag stay set, because the clearing below is
        // inside this block.
        if (runnable.fragment.getFragmentManager() != null && !runnable.fragment.getFragmentManager().isStateSaved()) {
            if (runnable.fragment.popBackStackTag != null) {
                // With flags 0, popBackStack pops the entries above the named one and leaves the
                // named entry in place.
                runnable.fragment.getFragmentManager().popBackStack(runnable.fragment.popBackStackTag, 0);
            } else if (runnable.fragment.popBackStackIndex != null) {
                // The stored Integer is passed as a back stack entry id to the int overload, again
                // keeping that entry.
                runnable.fragment.getFragmentManager().popBackStack(runnable.fragment.popBackStackIndex.intValue(), 0);
            } else if (runnable.fragment.popBackStackFlag != null) {
                // Unlike CommonWebViewFragmentPageQueueBackTask, where the flag triggers a plain
                // popBackStack, here it closes the whole host activity.
                runnable.fragment.getActivity().finish();
            }
            runnable.fragment.popBackStackTag = null;
            runnable.fragment.popBackStackIndex = null;
            runnable.fragment.popBackStackFlag = null;
        }
    }

    @Override
    public void run() {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.logAndExecute(new CommonWebViewFragment17Advice(state).linkClosureAndJoinPoint(69648));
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

    CommonWebViewFragmentPopBackStackTask(CommonWebViewFragment fragment) {
        this.fragment = fragment;
    }
}

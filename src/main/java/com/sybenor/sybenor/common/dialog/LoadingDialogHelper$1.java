package com.sybenor.sybenor.common.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

final class LoadingDialogHelper$1 implements LoadingDialogFragment.DismissListener {
    private static JoinPoint.StaticPart dismissedPart;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("LoadingDialogHelper.java", LoadingDialogHelper$1.class);
        dismissedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "", "", "", "", "", "void"), 38);
    }

    static final void resetShowing(LoadingDialogHelper$1 listener, JoinPoint joinPoint) {
        LoadingDialogHelper.isShowing = false;
    }

    @Override
    public void onDismissed() {
        try {
            JoinPoint joinPoint = Factory.makeJP(dismissedPart, this, this);
            Hugo hugo = Hugo.aspectOf();
            Object[] closureArgs = {this, joinPoint};
            hugo.logAndExecute(new LoadingDismissClosure(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

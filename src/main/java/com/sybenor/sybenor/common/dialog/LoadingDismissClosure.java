/*
 * Runs the loading dialog's dismiss callback under Hugo's logging: run reads the
 * ShowingResetListener and the join point from the closure state and calls resetShowing, which
 * clears LoadingDialogHelper.isShowing.
 */
package com.sybenor.sybenor.common.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoadingDismissClosure extends AroundClosure {

    public LoadingDismissClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LoadingDialogHelper.ShowingResetListener target = (LoadingDialogHelper.ShowingResetListener) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        LoadingDialogHelper.ShowingResetListener.resetShowing(target, joinPoint);
        return null;
    }
}

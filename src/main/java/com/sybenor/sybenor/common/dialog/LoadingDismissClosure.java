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
        LoadingDialogHelper$1 target = (LoadingDialogHelper$1) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        LoadingDialogHelper$1.resetShowing(target, joinPoint);
        return null;
    }
}

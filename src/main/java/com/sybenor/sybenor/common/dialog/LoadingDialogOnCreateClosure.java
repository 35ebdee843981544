/*
 * Runs CommonLoadingDialog's onCreate body under Hugo's logging: run reads the dialog, the
 * saved-state Bundle and the join point from the closure state and calls onCreate_aroundBody0.
 */
package com.sybenor.sybenor.common.dialog;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoadingDialogOnCreateClosure extends AroundClosure {

    public LoadingDialogOnCreateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonLoadingDialog target = (CommonLoadingDialog) state[0];
        Bundle savedInstanceState = (Bundle) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        CommonLoadingDialog.onCreate_aroundBody0(target, savedInstanceState, joinPoint);
        return null;
    }
}

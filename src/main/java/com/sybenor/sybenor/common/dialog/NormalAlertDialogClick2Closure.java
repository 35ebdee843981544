/*
 * Runs a click handled by CommonNormalAlertDialog$2 under Hugo's logging: run reads the target,
 * the clicked View and the join point from state and calls negativeClickBody.
 */
package com.sybenor.sybenor.common.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NormalAlertDialogClick2Closure extends AroundClosure {

    public NormalAlertDialogClick2Closure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonNormalAlertDialog$2 target = (CommonNormalAlertDialog$2) state[0];
        View v = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        CommonNormalAlertDialog$2.negativeClickBody(target, v, joinPoint);
        return null;
    }
}

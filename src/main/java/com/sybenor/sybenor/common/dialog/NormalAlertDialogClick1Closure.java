/*
 * Runs a click handled by CommonNormalAlertDialog$1 under Hugo's logging: run reads the target,
 * the clicked View and the join point from state and calls positiveClickBody.
 */
package com.sybenor.sybenor.common.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NormalAlertDialogClick1Closure extends AroundClosure {

    public NormalAlertDialogClick1Closure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonNormalAlertDialog$1 target = (CommonNormalAlertDialog$1) state[0];
        View v = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        CommonNormalAlertDialog$1.positiveClickBody(target, v, joinPoint);
        return null;
    }
}

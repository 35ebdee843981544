/*
 * Runs CommonNormalAlertDialog's onAttachedToWindow body under Hugo's logging: run reads the
 * dialog and the join point from the closure state and calls onAttachedToWindow_aroundBody2.
 */
package com.sybenor.sybenor.common.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnAttachedToWindowClosure extends AroundClosure {

    public OnAttachedToWindowClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonNormalAlertDialog target = (CommonNormalAlertDialog) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        CommonNormalAlertDialog.onAttachedToWindow_aroundBody2(target, joinPoint);
        return null;
    }
}

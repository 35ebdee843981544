/*
 * Runs CommonWhiteTipsDialog's click handler under Hugo's logging: run reads the dialog, the
 * clicked View and the join point from the closure state and calls onClick_aroundBody2.
 */
package com.sybenor.sybenor.common.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WhiteTipsDialogOnClickClosure extends AroundClosure {

    public WhiteTipsDialogOnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonWhiteTipsDialog target = (CommonWhiteTipsDialog) state[0];
        View v = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        CommonWhiteTipsDialog.onClick_aroundBody2(target, v, joinPoint);
        return null;
    }
}

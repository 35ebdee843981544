/*
 * Around closure for back presses: run hands state[0] and its join point state[1] to
 * XueBaseActivity.handleOnBackPressed and returns null.
 */
package com.sybenor.sybenor.base.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class XueBaseOnBackPressedClosure extends AroundClosure {
    public XueBaseOnBackPressedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        XueBaseActivity.handleOnBackPressed((XueBaseActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

/*
 * Around closure that calls XueBaseActivity.createSystemBarTintController with state[0] as the
 * activity and state[1] as the join point, returning the new controller as the advice's result.
 */
package com.sybenor.sybenor.base.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class XueBaseCreateTintControllerClosure extends AroundClosure {
    public XueBaseCreateTintControllerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return XueBaseActivity.createSystemBarTintController((XueBaseActivity) state[0], (JoinPoint) state[1]);
    }
}

/*
 * Around closure for onResume: run passes state[0] and join point state[1] to
 * XueBaseActivity.handleOnResume and returns null.
 */
package com.sybenor.sybenor.base.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class XueBaseOnResumeClosure extends AroundClosure {
    public XueBaseOnResumeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        XueBaseActivity.handleOnResume((XueBaseActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

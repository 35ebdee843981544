/*
 * Around closure for the opening slide transition: run calls
 * XueBaseActivity.overrideStartAnimation on state[0] with join point state[1], returning null.
 */
package com.sybenor.sybenor.base.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class XueBaseStartAnimationClosure extends AroundClosure {
    public XueBaseStartAnimationClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        XueBaseActivity.overrideStartAnimation((XueBaseActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

/*
 * Around closure that applies the closing slide transition: run calls
 * XueBaseActivity.overrideFinishAnimation on state[0] with join point state[1] and returns null.
 */
package com.sybenor.sybenor.base.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class XueBaseFinishAnimationClosure extends AroundClosure {
    public XueBaseFinishAnimationClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        XueBaseActivity.overrideFinishAnimation((XueBaseActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

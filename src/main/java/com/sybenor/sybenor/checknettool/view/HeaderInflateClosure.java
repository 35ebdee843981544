/*
 * Closure that holds a header view and its join point; run calls that view's handleFinishInflate,
 * so the inflate work happens inside the aspect's advice.
 */
package com.sybenor.sybenor.checknettool.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HeaderInflateClosure extends AroundClosure {
    public HeaderInflateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((XueCommonHeaderView) state[0]).handleFinishInflate((JoinPoint) state[1]);
        return null;
    }
}

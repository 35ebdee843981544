/*
 * Around closure holding only the view and join point; run passes both to
 * CommonEmptyView.resetAdvice and returns null, ignoring the args array it receives.
 */
package com.sybenor.sybenor.widget;

import org.aspectj.runtime.internal.AroundClosure;

public class CommonEmptyViewResetClosure extends AroundClosure
{

    public CommonEmptyViewResetClosure(Object[] as) {
        super(as);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonEmptyView.resetAdvice((CommonEmptyView) state[0], (org.aspectj.lang.JoinPoint) state[1]);
        return null;
    }
}

/*
 * Around closure that unboxes state[1] to an int with Conversions.intValue and passes it, with the
 * view at state[0] and the join point, to CommonEmptyView.setIconResAdvice.
 */
package com.sybenor.sybenor.widget;

import org.aspectj.runtime.internal.AroundClosure;

public class CommonEmptyViewIntClosure extends AroundClosure
{

    public CommonEmptyViewIntClosure(Object[] as) {
        super(as);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonEmptyView.setIconResAdvice((CommonEmptyView) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}

/*
 * Around closure for measuring: its state holds the DashView, two boxed ints unboxed through
 * Conversions.intValue, and the join point, all passed to DashView.onMeasureAdvice.
 */
package com.sybenor.sybenor.widget;

import org.aspectj.runtime.internal.AroundClosure;

public class DashViewSizeClosure extends AroundClosure
{

    public DashViewSizeClosure(Object[] as) {
        super(as);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DashView.onMeasureAdvice((DashView) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), org.aspectj.runtime.internal.Conversions.intValue(state[2]), (org.aspectj.lang.JoinPoint) state[3]);
        return null;
    }
}

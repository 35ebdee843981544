/*
 * Around closure carrying the scroll view, four boxed ints and the join point. Run unboxes each
 * int through Conversions.intValue, passes all six values in order to
 * HorizonScrollView.onScrollChangedAdvice, and returns null.
 */
package com.sybenor.sybenor.widget;

import org.aspectj.runtime.internal.AroundClosure;

public class HorizonScrollViewClosure extends AroundClosure
{

    public HorizonScrollViewClosure(Object[] as) {
        super(as);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HorizonScrollView.onScrollChangedAdvice((HorizonScrollView) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), org.aspectj.runtime.internal.Conversions.intValue(state[2]), org.aspectj.runtime.internal.Conversions.intValue(state[3]), org.aspectj.runtime.internal.Conversions.intValue(state[4]), (org.aspectj.lang.JoinPoint) state[5]);
        return null;
    }
}

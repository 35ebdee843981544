/*
 * Lets around advice proceed into MathUtil.computeValue; slot 0 is a boxed double unboxed by
 * Conversions.doubleValue and slot 1 is the JoinPoint, and the result is returned unchanged.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MathUtilComputeValueClosure extends AroundClosure {
    public MathUtilComputeValueClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MathUtil.computeValue(Conversions.doubleValue(state[0]), (JoinPoint) state[1]);
    }
}

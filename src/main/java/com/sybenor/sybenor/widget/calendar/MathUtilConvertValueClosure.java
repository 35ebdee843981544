/*
 * Lets around advice proceed into MathUtil.convertValue with a double unboxed from slot 0 and the
 * JoinPoint from slot 1, returning the call's result as is.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MathUtilConvertValueClosure extends AroundClosure {
    public MathUtilConvertValueClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MathUtil.convertValue(Conversions.doubleValue(state[0]), (JoinPoint) state[1]);
    }
}

/*
 * Lets around advice proceed into MathUtil.fillValues with a double from slot 0 and the same
 * double array object held in slot 1, returning null because the call yields nothing.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MathUtilFillValuesClosure extends AroundClosure {
    public MathUtilFillValuesClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MathUtil.fillValues(Conversions.doubleValue(state[0]), (double[]) state[1], (JoinPoint) state[2]);
        return null;
    }
}

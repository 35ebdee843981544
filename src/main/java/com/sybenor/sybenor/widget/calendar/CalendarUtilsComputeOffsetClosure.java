/*
 * Lets around advice proceed into CalendarUtils.computeOffset; state holds two boxed ints and then
 * the JoinPoint, and the result is returned as is.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarUtilsComputeOffsetClosure extends AroundClosure {
    public CalendarUtilsComputeOffsetClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are read by fixed index, so a JoinPoint that is not in slot 2 fails its cast here.
        return CalendarUtils.computeOffset(Conversions.intValue(state[0]), Conversions.intValue(state[1]), (JoinPoint) state[2]);
    }
}

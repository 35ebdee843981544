/*
 * AspectJ around closure that unpacks the state captured by TimeUtils.longToTrimIntData and
 * returns longToTrimIntDataBody's string.
 */
package com.sybenor.sybenor.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TimeUtilsTrimClosure extends AroundClosure {
    public TimeUtilsTrimClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 holds the boxed time and is unboxed back to long here.
        return TimeUtils.longToTrimIntDataBody(Conversions.longValue(state[0]), (String) state[1], (JoinPoint) state[2]);
    }
}

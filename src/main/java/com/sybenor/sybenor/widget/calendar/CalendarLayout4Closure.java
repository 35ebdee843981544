package com.sybenor.sybenor.widget.calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Hugo 生成的
 */
public class CalendarLayout4Closure extends AroundClosure {
    public CalendarLayout4Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] must be the CollapseAnimationCallback instance and state[1] its JoinPoint; run
        // casts by position and always returns null.
        CollapseAnimationCallback.tracedRun((CollapseAnimationCallback) state[0], (JoinPoint) state[1]);
        return null;
    }
}

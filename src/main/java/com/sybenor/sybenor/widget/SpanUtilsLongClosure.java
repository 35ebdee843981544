package com.sybenor.sybenor.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around closure: unpacks the captured arguments and runs the original method body.
public class SpanUtilsLongClosure extends AroundClosure {
    /**
     * State is kept as given. A wrong order fails at the casts.
     */
    public SpanUtilsLongClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects state ordered utils, boxed float, join point. The body's result goes back
        // through the advice unchanged.
        return SpanUtils.resolveLong((SpanUtils) state[0], Conversions.floatValue(state[1]), (JoinPoint) state[2]);
    }
}

package com.sybenor.sybenor.widget;

import android.text.Layout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around closure: unpacks the captured arguments and runs the original method body.
public class SpanUtilsAlignmentClosure extends AroundClosure {
    /**
     * State is kept as given. A wrong order fails at the casts.
     */
    public SpanUtilsAlignmentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects state ordered utils, alignment, join point. The body's result goes back through
        // the advice unchanged.
        return SpanUtils.resolveAlignment((SpanUtils) state[0], (Layout.Alignment) state[1], (JoinPoint) state[2]);
    }
}

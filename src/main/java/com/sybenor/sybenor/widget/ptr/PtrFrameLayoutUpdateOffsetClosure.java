/*
 * A closure through which Hugo's logging advice runs PtrFrameLayout.updateOffsetImpl with a
 * captured layout and boolean flag.
 */
package com.sybenor.sybenor.widget.ptr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PtrFrameLayoutUpdateOffsetClosure extends AroundClosure {
    public PtrFrameLayoutUpdateOffsetClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] is a boxed boolean that Conversions.booleanValue unboxes. state[2] is the join
        // point, and null is returned in place of a result.
        PtrFrameLayout.updateOffsetImpl((PtrFrameLayout) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}

/*
 * Lets around advice run PtrFrameLayout.onPositionChangeBody: run ignores its args and returns
 * null.
 */
package com.sybenor.sybenor.widget.ptr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PtrFrameLayoutSecondClosure extends AroundClosure {
    public PtrFrameLayoutSecondClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots must hold, in order: layout, boxed touch flag, boxed status byte, indicator, join
        // point; the two primitives are unboxed here.
        PtrFrameLayout.onPositionChangeBody((PtrFrameLayout) state[0], Conversions.booleanValue(state[1]),
                Conversions.byteValue(state[2]), (PtrIndicator) state[3], (JoinPoint) state[4]);
        return null;
    }
}

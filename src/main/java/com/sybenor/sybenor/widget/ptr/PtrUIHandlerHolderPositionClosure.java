/*
 * Lets around advice run the position-change walk: run ignores its args and returns null.
 */
package com.sybenor.sybenor.widget.ptr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PtrUIHandlerHolderPositionClosure extends AroundClosure {
    public PtrUIHandlerHolderPositionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots must hold, in order: holder, frame, boxed touch flag, boxed status byte,
        // indicator, join point; the primitives are unboxed here.
        PtrUIHandlerHolder.onUIPositionChangeBody((PtrUIHandlerHolder) state[0], (PtrFrameLayout) state[1],
                Conversions.booleanValue(state[2]), Conversions.byteValue(state[3]), (PtrIndicator) state[4],
                (JoinPoint) state[5]);
        return null;
    }
}

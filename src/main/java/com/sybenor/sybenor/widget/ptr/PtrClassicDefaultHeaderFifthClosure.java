/*
 * Lets around advice run a header's position-change handling: run ignores its args and forwards
 * the captured state to PtrClassicDefaultHeader.onUIPositionChangeAdvice, returning null.
 */
package com.sybenor.sybenor.widget.ptr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PtrClassicDefaultHeaderFifthClosure extends AroundClosure {
    public PtrClassicDefaultHeaderFifthClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots must hold, in order: header, frame, boxed touch flag, boxed status byte,
        // indicator, join point.
        PtrClassicDefaultHeader.onUIPositionChangeAdvice((PtrClassicDefaultHeader) state[0],
                (PtrFrameLayout) state[1], Conversions.booleanValue(state[2]), Conversions.byteValue(state[3]),
                (PtrIndicator) state[4], (JoinPoint) state[5]);
        return null;
    }
}

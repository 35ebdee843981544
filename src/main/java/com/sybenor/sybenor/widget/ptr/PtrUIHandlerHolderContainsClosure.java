/*
 * Lets around advice run the identity test on one node: run ignores its args, passes the holder,
 * handler and join point from slots 0 to 2 to containsBody, and boxes the boolean result.
 */
package com.sybenor.sybenor.widget.ptr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PtrUIHandlerHolderContainsClosure extends AroundClosure {
    public PtrUIHandlerHolderContainsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(PtrUIHandlerHolder.containsBody((PtrUIHandlerHolder) state[0],
                (PtrUIHandler) state[1], (JoinPoint) state[2]));
    }
}

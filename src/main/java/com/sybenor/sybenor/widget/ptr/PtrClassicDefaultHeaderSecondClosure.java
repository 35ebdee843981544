/*
 * Lets around advice prepare a header for refresh: run ignores its args, casts the header, frame
 * and join point from slots 0 to 2, calls onUIRefreshPrepareAdvice and returns null.
 */
package com.sybenor.sybenor.widget.ptr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PtrClassicDefaultHeaderSecondClosure extends AroundClosure {
    public PtrClassicDefaultHeaderSecondClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PtrClassicDefaultHeader.onUIRefreshPrepareAdvice((PtrClassicDefaultHeader) state[0],
                (PtrFrameLayout) state[1], (JoinPoint) state[2]);
        return null;
    }
}

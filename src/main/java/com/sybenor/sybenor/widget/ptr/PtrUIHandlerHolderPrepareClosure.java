/*
 * Lets around advice run the refresh-prepare walk: run ignores its args, passes the holder, frame
 * and join point from slots 0 to 2 to onUIRefreshPrepareBody, and returns null.
 */
package com.sybenor.sybenor.widget.ptr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PtrUIHandlerHolderPrepareClosure extends AroundClosure {
    public PtrUIHandlerHolderPrepareClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PtrUIHandlerHolder.onUIRefreshPrepareBody((PtrUIHandlerHolder) state[0], (PtrFrameLayout) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}

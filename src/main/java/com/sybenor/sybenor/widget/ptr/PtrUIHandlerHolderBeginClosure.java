package com.sybenor.sybenor.widget.ptr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Lets around advice run the refresh-begin walk: run ignores its args, passes the holder, frame
 * and join point from slots 0 to 2 to onUIRefreshBeginBody, and returns null.
 */
public class PtrUIHandlerHolderBeginClosure extends AroundClosure {
    public PtrUIHandlerHolderBeginClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PtrUIHandlerHolder.onUIRefreshBeginBody((PtrUIHandlerHolder) state[0], (PtrFrameLayout) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}

/*
 * AspectJ around-closure. run calls updateSessionKeyBody with the manager and JoinPoint from slots
 * 0 and 1 for its side effect, and returns null because that method yields nothing.
 */
package com.sybenor.sybenor.request;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RequestVoidCall extends AroundClosure {
    public RequestVoidCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RequestManager.updateSessionKeyBody((RequestManager) state[0], (JoinPoint) state[1]);
        return null;
    }
}

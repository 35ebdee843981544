/*
 * Closure Hugo's logging advice runs for ProfileStreamHandler.onCancel; it unpacks the captured
 * state and calls the empty afterCancel body.
 */
package com.sybenor.sybenor.flutter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProfileOnCancelAdvice extends AroundClosure {

    public ProfileOnCancelAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Reads slots in the order ProfileStreamHandler.onCancel fills them.
        ProfileStreamHandler handler = (ProfileStreamHandler)this.state[0];
        Object o = (Object)this.state[1];
        JoinPoint joinPoint = (JoinPoint)this.state[2];
        ProfileStreamHandler.afterCancel(handler, o, joinPoint);
        return null;
    }

}

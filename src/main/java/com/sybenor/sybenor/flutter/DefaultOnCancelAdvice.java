/*
 * Closure Hugo's logging advice runs for DefaultStreamHandler.onCancel; it unpacks the captured
 * state and calls the empty cancel body.
 */
package com.sybenor.sybenor.flutter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DefaultOnCancelAdvice extends AroundClosure {

    public DefaultOnCancelAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Index order must match the state array DefaultStreamHandler.onCancel builds.
        DefaultStreamHandler handler = (DefaultStreamHandler)this.state[0];
        Object o = (Object)this.state[1];
        JoinPoint joinPoint = (JoinPoint)this.state[2];
        DefaultStreamHandler.afterCancel(handler, o, joinPoint);
        return null;
    }

}

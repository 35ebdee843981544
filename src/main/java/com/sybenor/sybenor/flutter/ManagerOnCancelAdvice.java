/*
 * Closure that Hugo's logging advice runs for EventChannelManager.onCancel; it unpacks the
 * captured state and calls the empty afterCancel body.
 */
package com.sybenor.sybenor.flutter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ManagerOnCancelAdvice extends AroundClosure {

    public ManagerOnCancelAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Indices follow the array EventChannelManager.onCancel builds.
        EventChannelManager manager = (EventChannelManager)this.state[0];
        Object o = this.state[1];
        JoinPoint joinPoint = (JoinPoint)this.state[2];
        EventChannelManager.afterCancel(manager, o, joinPoint);
        return null;
    }

}

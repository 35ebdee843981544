/*
 * AspectJ around-closure. run calls PushManager.readPushConfigStopped with the manager and the
 * JoinPoint from state slots 0 and 1, then boxes the boolean result.
 */
package com.sybenor.sybenor.push;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PushRouteAdvice extends AroundClosure {
    public PushRouteAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return org.aspectj.runtime.internal.Conversions.booleanObject(PushManager.readPushConfigStopped((PushManager) state[0], (JoinPoint) state[1]));
    }
}

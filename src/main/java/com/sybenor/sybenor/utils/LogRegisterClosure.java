/*
 * AspectJ around-closure whose run passes the JoinPoint in state[0] to YLogUtil.doRegisterConsole,
 * ignoring its args and returning null.
 */
package com.sybenor.sybenor.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LogRegisterClosure extends AroundClosure {
    public LogRegisterClosure(Object[] states) {
        super(states);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        YLogUtil.doRegisterConsole((JoinPoint) state[0]);

        return null;
    }
}

/*
 * Lets the Hugo aspect run CrashHandler.handleUncaughtException, unpacking handler, thread,
 * throwable and join point from state slots 0 to 3 as packed by uncaughtException, and returns
 * null.
 */
package com.sybenor.sybenor.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrashHandlerClosure extends AroundClosure {

    public CrashHandlerClosure(final Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(final Object[] data) {
        final Object[] state = this.state;
        CrashHandler.handleUncaughtException((CrashHandler) state[0], (Thread) state[1], (Throwable) state[2], (JoinPoint) state[3]);
        return null;
    }
}

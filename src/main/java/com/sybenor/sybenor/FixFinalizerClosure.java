/*
 * Around closure whose run passes the join point in state slot 0 to
 * SybeNorApp.stopFinalizerWatchdog and returns null.
 */
package com.sybenor.sybenor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FixFinalizerClosure extends AroundClosure {
    public FixFinalizerClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        SybeNorApp.stopFinalizerWatchdog((JoinPoint)this.state[0]);
        return null;
    }
}

package com.sybenor.sybenor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * state order must be {app, boxed level, joinPoint}, and the level is unboxed here.
 */
public class TrimMemoryClosure extends AroundClosure {
    public TrimMemoryClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        SybeNorApp.onTrimMemoryBody((SybeNorApp)this.state[0], Conversions.intValue(this.state[1]), (JoinPoint)this.state[2]);
        return null;
    }
}

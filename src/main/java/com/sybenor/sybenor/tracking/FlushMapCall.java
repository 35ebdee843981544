/*
 * Around-closure whose run casts a Map and a JoinPoint out of its state array, calls
 * StatsUtil.flushBody with them, and returns null.
 */
package com.sybenor.sybenor.tracking;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FlushMapCall extends AroundClosure {
    public FlushMapCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StatsUtil.flushBody((Map) state[0], (JoinPoint) state[1]);
        return null;
    }
}

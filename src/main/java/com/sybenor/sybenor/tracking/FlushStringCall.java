/*
 * Around-closure whose run passes the String and JoinPoint held in its state array to
 * StatsUtil.flushBody and returns null.
 */
package com.sybenor.sybenor.tracking;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FlushStringCall extends AroundClosure {
    public FlushStringCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StatsUtil.flushBody((String) state[0], (JoinPoint) state[1]);
        return null;
    }
}

/*
 * Around-closure whose run passes the String and JoinPoint in its state array to
 * StatsUtil.trackBody and returns null.
 */
package com.sybenor.sybenor.tracking;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TrackStringCall extends AroundClosure {
    public TrackStringCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StatsUtil.trackBody((String) state[0], (JoinPoint) state[1]);
        return null;
    }
}

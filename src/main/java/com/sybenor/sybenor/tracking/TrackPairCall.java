/*
 * Around-closure whose run casts two Strings and a JoinPoint from its state array, calls that
 * StatsUtil.trackBody overload, and returns null.
 */
package com.sybenor.sybenor.tracking;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TrackPairCall extends AroundClosure {
    public TrackPairCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StatsUtil.trackBody((String) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}

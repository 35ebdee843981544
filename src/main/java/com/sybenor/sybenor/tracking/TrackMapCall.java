/*
 * Around-closure whose run casts a String, a Map and a JoinPoint from its state array, calls
 * StatsUtil.trackBody, and returns null.
 */
package com.sybenor.sybenor.tracking;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TrackMapCall extends AroundClosure {
    public TrackMapCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StatsUtil.trackBody((String) state[0], (Map) state[1], (JoinPoint) state[2]);
        return null;
    }
}

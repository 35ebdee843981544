/*
 * Around-closure whose run casts four Strings and a JoinPoint from state slots 0 to 4 and calls
 * the matching StatsUtil.trackBody overload.
 */
package com.sybenor.sybenor.tracking;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TrackFourCall extends AroundClosure {
    public TrackFourCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StatsUtil.trackBody((String) state[0], (String) state[1], (String) state[2], (String) state[3],
                (JoinPoint) state[4]);
        return null;
    }
}

/*
 * Around-closure whose run reads three Strings, a boxed boolean, a String array and a JoinPoint
 * from state. It unboxes the boolean with Conversions.booleanValue and then calls
 * StatsUtil.trackBody.
 */
package com.sybenor.sybenor.tracking;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TrackFullCall extends AroundClosure {
    public TrackFullCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StatsUtil.trackBody((String) state[0], (String) state[1], (String) state[2],
                Conversions.booleanValue(state[3]), (String[]) state[4], (JoinPoint) state[5]);
        return null;
    }
}

/*
 * Around-closure whose run reads a JSONArray, a String, a boxed boolean, a String array and a
 * JoinPoint from state. It unboxes the boolean with Conversions.booleanValue and passes the values
 * to StatsUtil.trackBody.
 */
package com.sybenor.sybenor.tracking;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.json.JSONArray;

public class TrackJsonCall extends AroundClosure {
    public TrackJsonCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StatsUtil.trackBody((JSONArray) state[0], (String) state[1], Conversions.booleanValue(state[2]),
                (String[]) state[3], (JoinPoint) state[4]);
        return null;
    }
}

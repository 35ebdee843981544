/*
 * Lets around advice proceed into LocationInfo's getLongitude body: run passes the captured target
 * and join point and boxes the double result with Conversions.doubleObject.
 */
package com.sybenor.sybenor.model;

import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the woven LocationInfo.getLongitude body
public class LocationInfoGetLongitudeClosure extends AroundClosure {

    public LocationInfoGetLongitudeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The target is read from state[0] and the join point from state[1]; the run argument
        // array is not used.
        Object[] state = this.state;
        return org.aspectj.runtime.internal.Conversions.doubleObject(LocationInfo.getLongitudeBody((LocationInfo) state[0],
                (org.aspectj.lang.JoinPoint) state[1]));
    }
}

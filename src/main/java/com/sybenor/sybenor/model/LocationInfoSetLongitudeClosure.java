/*
 * Lets around advice proceed into LocationInfo's setLongitude body. The new value arrives boxed in
 * state[1] and is unboxed with Conversions.doubleValue before the call.
 */
package com.sybenor.sybenor.model;

import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the woven LocationInfo.setLongitude body
public class LocationInfoSetLongitudeClosure extends AroundClosure {

    public LocationInfoSetLongitudeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LocationInfo.setLongitudeBody((LocationInfo) state[0], org.aspectj.runtime.internal.Conversions.doubleValue(state[1]),
                (org.aspectj.lang.JoinPoint) state[2]);
        // The setter body returns nothing, so run returns null.
        return null;
    }
}

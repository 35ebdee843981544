/*
 * Lets around advice proceed into LocationDetailData's getLocation body; run ignores its own
 * argument array and passes the target and join point captured at construction.
 */
package com.sybenor.sybenor.model;

import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the woven LocationDetailData.getLocation body
public class LocationDetailGetLocationClosure extends AroundClosure {

    public LocationDetailGetLocationClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result is returned as is, since getLocationBody already returns an object.
        return LocationDetailData.getLocationBody((LocationDetailData) state[0], (org.aspectj.lang.JoinPoint) state[1]);
    }
}

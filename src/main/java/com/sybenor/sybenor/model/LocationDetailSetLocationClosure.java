/*
 * Lets around advice proceed into LocationDetailData's setLocation body, passing the target, the
 * new LocationInfo and the join point held in state at indices 0, 1 and 2.
 */
package com.sybenor.sybenor.model;

import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the woven LocationDetailData.setLocation body
public class LocationDetailSetLocationClosure extends AroundClosure {

    public LocationDetailSetLocationClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LocationDetailData.setLocationBody((LocationDetailData) state[0], (LocationInfo) state[1],
                (org.aspectj.lang.JoinPoint) state[2]);
        // The body returns nothing, so run returns null to fit the Object result.
        return null;
    }
}

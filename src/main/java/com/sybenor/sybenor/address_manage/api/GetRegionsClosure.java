/*
 * Lets Hugo's aspect run AddressRequest.requestRegions. run ignores its parameter, unboxes code
 * and level from this.state indexes 0 and 1, and passes the join point from index 2.
 */
package com.sybenor.sybenor.address_manage.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Runs the original getRegions body when the aspect proceeds
public class GetRegionsClosure extends AroundClosure {
    public GetRegionsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state1 = this.state;
        return AddressRequest.requestRegions(Conversions.intValue(state1[0]), Conversions.intValue(state1[1]), (JoinPoint) state1[2]);
    }
}

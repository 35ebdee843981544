/*
 * Lets around advice proceed into AddressModel.Region's describeContents body: the constructor
 * stores the target and join point, and run passes both and boxes the int.
 */
package com.sybenor.sybenor.model;

import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the woven AddressModel.Region.describeContents body
public class RegionDescribeClosure extends AroundClosure {

    public RegionDescribeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The run argument array is ignored; the target is state[0] and the join point is
        // state[1].
        Object[] state = this.state;
        return org.aspectj.runtime.internal.Conversions.intObject(AddressModel.Region.describeContentsBody((AddressModel.Region) state[0],
                (org.aspectj.lang.JoinPoint) state[1]));
    }
}

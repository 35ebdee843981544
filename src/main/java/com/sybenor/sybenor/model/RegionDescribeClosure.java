package com.sybenor.sybenor.model;

import org.aspectj.b.a.a_2;

// Around-closure that runs the woven AddressModel.Region.describeContents body
public class RegionDescribeClosure extends a_2 {

    public RegionDescribeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state is [0] the Region instance, [1] the join point, in the order describeContents
        // packed them.
        Object[] state = this.state;
        return org.aspectj.b.a.e.a(AddressModel.Region.describeContents_aroundBody0((AddressModel.Region) state[0],
                (org.aspectj.lang.c) state[1]));
    }
}

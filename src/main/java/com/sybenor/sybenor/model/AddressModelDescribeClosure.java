package com.sybenor.sybenor.model;

import org.aspectj.b.a.a_2;

// Around-closure that runs the woven AddressModel.describeContents body
public class AddressModelDescribeClosure extends a_2 {

    public AddressModelDescribeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state is what describeContents packed: [0] the instance, [1] the join point. The order
        // must match.
        Object[] state = this.state;
        return org.aspectj.b.a.e.a(AddressModel.describeContents_aroundBody0((AddressModel) state[0],
                (org.aspectj.lang.c) state[1]));
    }
}

package com.sybenor.sybenor.model;

import org.aspectj.b.a.a_2;

// Around-closure that runs the woven CustomerServerInfo.describeContents body
public class CustomerServerInfoDescribeClosure extends a_2 {

    public CustomerServerInfoDescribeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state is [0] the CustomerServerInfo instance, [1] the join point, in the order
        // describeContents packed them.
        Object[] state = this.state;
        return org.aspectj.b.a.e.a(CustomerServerInfo.describeContents_aroundBody0((CustomerServerInfo) state[0],
                (org.aspectj.lang.c) state[1]));
    }
}

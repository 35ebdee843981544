package com.sybenor.sybenor.model;

import org.aspectj.b.a.a_2;

// Around-closure that runs the woven MyOrderInfo.Order.describeContents body
public class OrderDescribeClosure extends a_2 {

    public OrderDescribeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state is [0] the Order instance, [1] the join point, in packing order.
        return org.aspectj.b.a.e.a(MyOrderInfo.Order.describeContents_aroundBody0((MyOrderInfo.Order) state[0],
                (org.aspectj.lang.c) state[1]));
    }
}

package com.sybenor.sybenor.model;

import org.aspectj.b.a.a_2;

// Around-closure that runs the woven MyOrderInfo.Order.Product.describeContents body
public class ProductDescribeClosure extends a_2 {

    public ProductDescribeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state is [0] the Product instance, [1] the join point, in the order describeContents
        // packed them.
        return org.aspectj.b.a.e.a(MyOrderInfo.Order.Product.describeContents_aroundBody0(
                (MyOrderInfo.Order.Product) state[0], (org.aspectj.lang.c) state[1]));
    }
}

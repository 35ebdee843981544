/*
 * Lets the Hugo advice proceed into Product.describeContents_aroundBody0 with the stored product
 * and join point, boxing the 0 it returns with Conversions.intObject.
 */
package com.sybenor.sybenor.model;

import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the woven MyOrderInfo.Order.Product.describeContents body
public class ProductDescribeClosure extends AroundClosure {

    public ProductDescribeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Index 0 holds the product and index 1 the join point, matching the args array built in
        // Product.describeContents.
        Object[] state = this.state;
        return org.aspectj.runtime.internal.Conversions.intObject(MyOrderInfo.Order.Product.describeContents_aroundBody0(
                (MyOrderInfo.Order.Product) state[0], (org.aspectj.lang.JoinPoint) state[1]));
    }
}

/*
 * Lets the Hugo advice proceed into Order.describeContents_aroundBody0 with the stored order and
 * join point, boxing the 0 it returns for logAndExecute's Object result.
 */
package com.sybenor.sybenor.model;

import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the woven MyOrderInfo.Order.describeContents body
public class OrderDescribeClosure extends AroundClosure {

    public OrderDescribeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Index 0 holds the order and index 1 the join point, matching the args array built in
        // Order.describeContents.
        Object[] state = this.state;
        return org.aspectj.runtime.internal.Conversions.intObject(MyOrderInfo.Order.describeContents_aroundBody0((MyOrderInfo.Order) state[0],
                (org.aspectj.lang.JoinPoint) state[1]));
    }
}

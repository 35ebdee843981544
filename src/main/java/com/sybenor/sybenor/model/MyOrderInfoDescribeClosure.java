/*
 * Lets the Hugo advice proceed into MyOrderInfo.describeContents_aroundBody0 with the instance and
 * join point captured at construction. The 0 it returns is boxed with Conversions.intObject.
 */
package com.sybenor.sybenor.model;

import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the woven MyOrderInfo.describeContents body
public class MyOrderInfoDescribeClosure extends AroundClosure {

    public MyOrderInfoDescribeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The target is read from state[0] and the join point from state[1]; the run argument
        // array is not used.
        Object[] state = this.state;
        return org.aspectj.runtime.internal.Conversions.intObject(MyOrderInfo.describeContents_aroundBody0((MyOrderInfo) state[0],
                (org.aspectj.lang.JoinPoint) state[1]));
    }
}

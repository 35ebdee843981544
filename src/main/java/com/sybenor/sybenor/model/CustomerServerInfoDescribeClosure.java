/*
 * Lets around advice proceed into CustomerServerInfo's describeContents body: the constructor
 * stores the target and join point, and run passes both to describeContentsBody and boxes the int
 * it returns.
 */
package com.sybenor.sybenor.model;

import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the woven CustomerServerInfo.describeContents body
public class CustomerServerInfoDescribeClosure extends AroundClosure {

    public CustomerServerInfoDescribeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The run argument array is ignored; the target is state[0] and the join point is
        // state[1].
        Object[] state = this.state;
        return org.aspectj.runtime.internal.Conversions.intObject(CustomerServerInfo.describeContentsBody((CustomerServerInfo) state[0],
                (org.aspectj.lang.JoinPoint) state[1]));
    }
}

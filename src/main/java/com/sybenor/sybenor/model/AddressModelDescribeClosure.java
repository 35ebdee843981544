/*
 * Lets around advice proceed into AddressModel's describeContents body: the constructor stores the
 * target and join point, and run passes both to describeContentsBody and boxes the int result.
 */
package com.sybenor.sybenor.model;

import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the woven AddressModel.describeContents body
public class AddressModelDescribeClosure extends AroundClosure {

    public AddressModelDescribeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is ignored; the target and join point come from the state captured at
        // construction, at index 0 and 1.
        Object[] state = this.state;
        return org.aspectj.runtime.internal.Conversions.intObject(AddressModel.describeContentsBody((AddressModel) state[0],
                (org.aspectj.lang.JoinPoint) state[1]));
    }
}

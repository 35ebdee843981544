/*
 * Same pattern for ResponseAddress: run casts this.state to the response and its join point, calls
 * describeContentsBody, and boxes the int so the aspect can return it as an Object.
 */
package com.sybenor.sybenor.address_manage.body;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Runs the original ResponseAddress.describeContents body when the aspect proceeds
public class ResponseDescribeClosure extends AroundClosure {
    public ResponseDescribeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(ResponseAddress.describeContentsBody((ResponseAddress)state[0], (JoinPoint)state[1]));
    }
}

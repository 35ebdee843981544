/*
 * Lets the Hugo aspect call OpenSecondWebViewBody.describeContentsBody. run ignores its argument,
 * takes the instance and join point from the array given at construction, and boxes the int
 * result.
 */
package com.sybenor.sybenor.webkit.model;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OpenSecondWebViewBodyDescribeClosure extends AroundClosure {
    public OpenSecondWebViewBodyDescribeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] stored = this.state;
        OpenSecondWebViewBody body = (OpenSecondWebViewBody) stored[0];

        return Conversions.intObject(OpenSecondWebViewBody.describeContentsBody(body, (JoinPoint) stored[1]));
    }
}

/*
 * Wraps the body of WebDetailBody.describeContents so the Hugo aspect can run it: run unpacks the
 * instance and join point and boxes the int result for AroundClosure.
 */
package com.sybenor.sybenor.course.detail.body;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DescribeContentsClosure extends AroundClosure {
    public DescribeContentsClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        return Conversions.intObject(WebDetailBody.describeContents_aroundBody0((WebDetailBody) state[0], (JoinPoint) state[1]));
    }
}

/*
 * Lets Hugo's logging advice proceed into TabTitleBody.describeContentsBody, unpacking the
 * instance and join point from state and boxing the int result.
 */
package com.sybenor.sybenor.base;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DescribeContentsClosure extends AroundClosure {
    public DescribeContentsClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order must match what TabTitleBody.describeContents passes in: the instance first,
        // then the join point.
        return Conversions.intObject(TabTitleBody.describeContentsBody((TabTitleBody) state[0], (JoinPoint) state[1]));
    }
}

/*
 * Closure the Hugo aspect runs for UserConfigBody.describeContents: it takes the instance and join
 * point from state indices 0 and 1, calls describeContentsBody and boxes its int.
 */
package com.sybenor.sybenor.mine.personprofile.body;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UserConfigDescribeClosure extends AroundClosure {

    public UserConfigDescribeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return Conversions.intObject(UserConfigBody.describeContentsBody((UserConfigBody)this.state[0], (JoinPoint) this.state[1]));
    }
}

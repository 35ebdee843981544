/*
 * Closure the Hugo aspect runs for Gender.describeContents: it casts state[0] to the Gender and
 * state[1] to the join point, calls describeContentsBody and boxes the int result.
 */
package com.sybenor.sybenor.mine.personprofile.body;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GenderDescribeClosure extends AroundClosure {

    public GenderDescribeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return Conversions.intObject(UserConfigBody.Gender.describeContentsBody((UserConfigBody.Gender)this.state[0], (JoinPoint) this.state[1]));
    }
}

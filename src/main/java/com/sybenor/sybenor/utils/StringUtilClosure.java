/*
 * An AspectJ around-closure that reads the rate string and join point from its saved state and
 * returns StringUtil.getIntegerPartWithDot for them.
 */
package com.sybenor.sybenor.utils;

import org.aspectj.lang.JoinPoint;

public class StringUtilClosure extends org.aspectj.runtime.internal.AroundClosure {

    /** Wrapper Constructor.
     */
    public StringUtilClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state_ = this.state;
        return StringUtil.getIntegerPartWithDot((String) state_[0], (JoinPoint) state_[1]);
    }
}

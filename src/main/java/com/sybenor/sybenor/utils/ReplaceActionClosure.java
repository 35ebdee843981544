/*
 * An AspectJ around-closure whose run reads the username, the pattern and the join point saved in
 * its state array, and returns StringReplaceUtils.replaceWithStars applied to them.
 */
package com.sybenor.sybenor.utils;

import org.aspectj.lang.JoinPoint;

public class ReplaceActionClosure extends org.aspectj.runtime.internal.AroundClosure {

    /** Wrapper Constructor.
     */
    public ReplaceActionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state_ = this.state;
        return StringReplaceUtils.replaceWithStars((String) state_[0], (String) state_[1], (JoinPoint) state_[2]);
    }
}

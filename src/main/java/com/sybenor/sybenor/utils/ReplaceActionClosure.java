package com.sybenor.sybenor.utils;

import org.aspectj.lang.c;

public class ReplaceActionClosure extends org.aspectj.b.a.a_2 {

    /** Wrapper Constructor.
     */
    public ReplaceActionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state_ = this.state;
        // Indexes 0, 1 and 2 must match the order the state array is built in replaceAction.
        return StringReplaceUtils.replaceWithStars((String) state_[0], (String) state_[1], (c) state_[2]);
    }
}

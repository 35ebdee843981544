/*
 * An AspectJ around-closure that holds a ClockTimerTask and its join point in its state array. run
 * ignores its argument, reads the stored state, calls advanceOneSecond and returns null.
 */
package com.sybenor.sybenor.utils;

import org.aspectj.lang.JoinPoint;

public class ClockTimerTaskClosure extends org.aspectj.runtime.internal.AroundClosure {

    /** Wrapper Constructor.
     */
    public ClockTimerTaskClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state_ = this.state;
        StudyTaskTimerHelper.ClockTimerTask.advanceOneSecond((StudyTaskTimerHelper.ClockTimerTask) state_[0], (JoinPoint) state_[1]);
        return null;
    }
}

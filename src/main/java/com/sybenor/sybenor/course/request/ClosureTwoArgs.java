/*
 * Around-closure that replays fetchMainKingKongAd with a string in slot 0 and the join point in
 * slot 1.
 */
package com.sybenor.sybenor.course.request;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClosureTwoArgs extends AroundClosure {
    public ClosureTwoArgs(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CourseRequestManager.fetchMainKingKongAd((String) state[0], (JoinPoint) state[1]);
    }
}

/*
 * Around-closure that replays fetchSeasonClasses from its packed state: a string in slot 0, two
 * boxed longs in slots 1 and 2, and the join point in slot 3.
 */
package com.sybenor.sybenor.course.request;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClosureFourArgs extends AroundClosure {
    public ClosureFourArgs(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CourseRequestManager.fetchSeasonClasses((String) state[0], Conversions.longValue(state[1]), Conversions.longValue(state[2]), (JoinPoint) state[3]);
    }
}

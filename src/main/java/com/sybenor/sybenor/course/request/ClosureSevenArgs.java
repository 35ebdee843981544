/*
 * Around-closure that replays fetchCourseBySeason from its packed state: two strings, two boxed
 * longs, two boxed ints, then the join point in slot 6. A mismatch in slot order would break the
 * String casts.
 */
package com.sybenor.sybenor.course.request;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClosureSevenArgs extends AroundClosure {
    public ClosureSevenArgs(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CourseRequestManager.fetchCourseBySeason((String) state[0], (String) state[1], Conversions.longValue(state[2]), Conversions.longValue(state[3]), Conversions.intValue(state[4]), Conversions.intValue(state[5]), (JoinPoint) state[6]);
    }
}

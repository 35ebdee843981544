/*
 * Around-closure that replays fetchSmallClassSeasons with the string in slot 0 and the join point
 * in slot 1, passing the result back without conversion.
 */
package com.sybenor.sybenor.course.request;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClosureStringArg extends AroundClosure {
    public ClosureStringArg(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CourseRequestManager.fetchSmallClassSeasons((String) state[0], (JoinPoint) state[1]);
    }
}

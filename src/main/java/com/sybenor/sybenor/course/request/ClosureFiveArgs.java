/*
 * Around-closure that replays fetchSmallSeasonClassList from its packed state: two strings, then
 * two boxed ints unboxed through Conversions, then the join point, each read by fixed slot index.
 */
package com.sybenor.sybenor.course.request;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClosureFiveArgs extends AroundClosure {
    public ClosureFiveArgs(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CourseRequestManager.fetchSmallSeasonClassList((String) state[0], (String) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
    }
}

/*
 * Around-closure that replays fetchParentConfig; its packed state holds only the join point.
 */
package com.sybenor.sybenor.course.request;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NoArgClosure extends AroundClosure {
    public NoArgClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return CourseRequestManager.fetchParentConfig((JoinPoint) this.state[0]);
    }
}

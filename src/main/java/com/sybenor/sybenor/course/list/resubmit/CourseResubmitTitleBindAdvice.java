/*
 * Wraps an intercepted bindItem call as an AspectJ around-closure: run casts the three captured
 * state entries to holder, title body and JoinPoint, calls the static
 * CourseResubmitTitleHolder.bindItem with them, and returns null.
 */
package com.sybenor.sybenor.course.list.resubmit;

import org.aspectj.runtime.internal.AroundClosure;

public class CourseResubmitTitleBindAdvice extends AroundClosure {

    public CourseResubmitTitleBindAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object state[] = this.state;
        CourseResubmitTitleHolder.bindItem(
                        (CourseResubmitTitleHolder)
                        state[0],
                        (CourseReSubmitTitleBody)
                                state[1],
                        (org.aspectj.lang.JoinPoint)
                                state[2]);
        return null;
    }
}
